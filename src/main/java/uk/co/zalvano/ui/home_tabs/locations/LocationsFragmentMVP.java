/*
 * Contract between the locations screen and its presenter: the presenter drives View through these
 * callbacks after attachView until detachView.
 */
package uk.co.zalvano.ui.home_tabs.locations;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.SiteModel;

public interface LocationsFragmentMVP {

    interface View {

        void showLoading();

        void hideLoading();

        void hideSwipeRefreshLoading();

        void onNetworkError();

        void onError(Object message);

        void onFetchSitesSuccess(ArrayList<SiteModel> sites);
    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        /**
         * true shows the full-screen loader first; false relies on the swipe spinner already
         * showing.
         */
        void getSites(boolean showNormalLoader);

        boolean isUkRegion();

        boolean isAustralianRegion();
    }
}
