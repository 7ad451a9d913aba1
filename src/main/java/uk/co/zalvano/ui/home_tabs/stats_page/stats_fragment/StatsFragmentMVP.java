/*
 * Contract between the stats fragment and its presenter: the presenter fetches stats for a user
 * and date range and reports through the View callbacks, while attachView and detachView mark when
 * a view may receive them.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment;

import uk.co.zalvano.data.network.responses.success.StatsResponse;

public interface StatsFragmentMVP {

    interface View {

        void showLoading(boolean show);

        void onNetworkError();

        void onAuthenticationError();

        void onError(Object error);

        void onStatsSuccess(StatsResponse statsResponse);

    }

    interface Presenter {

        /**
         * The dates are passed through into the request query unchanged.
         */
        void getStats(String userID, String start_dateStr, String end_dateStr);

        void attachView(StatsFragmentMVP.View view);

        void detachView();

        /**
         * Used by the view to format calories for the current region.
         */
        String getRegionID();

    }

}
