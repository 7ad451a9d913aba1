/*
 * Fetches a user's stats through the data manager and turns each outcome into a View callback.
 * getStats shows the loader, builds the request URL from the region's data-layer base, the user ID
 * and from/to query parameters, and passes an anonymous listener. The inner abstract listener
 * supplies the shared error, authentication, network and failure handling, so the anonymous
 * subclass only implements onSuccess. Each callback returns early when no view is attached, and
 * otherwise hides the loader before reporting.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.StatsResponse;
import uk.co.zalvano.utils.MyDataUrlBuilder;

public class StatsFragmentPresenter implements StatsFragmentMVP.Presenter {

    private DataManagerHelperImpl model;
    private StatsFragmentMVP.View view;

    public StatsFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void getStats(String userID, String start_dateStr, String end_dateStr) {
        // attachView must have been called before this, since the view is used without a null
        // check.
        view.showLoading(true);

        // With user ID "42", start S and end E, this gives the data-layer base followed by
        // "customers/42/stats?from=S&to=E".
        String url = MyDataUrlBuilder.GetDataLayerUrl(model.getRegionId())
                + "customers/" + userID + "/stats?from=" + start_dateStr + "&to=" + end_dateStr;

        model.getUserStats(model.getUserToken(), url, new OnInnerFinishListenerFragment<StatsResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(StatsResponse statsResponse) {
                if (view == null) return;

                view.showLoading(false);
                view.onStatsSuccess(statsResponse);
            }
        });
    }

    abstract class OnInnerFinishListenerFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onError(B errorBody) {
            if (view == null) return;

            view.showLoading(false);
            try {
                // A null error body makes getError throw NullPointerException, which falls back to
                // a fixed message.
                GeneralErrorResponse generalErrorResponse = (GeneralErrorResponse) errorBody;
                view.onError(generalErrorResponse.getError());
            } catch (NullPointerException e) {
                view.onError("An error occurred");
            }
        }

        @Override
        public void onAuthenticationError() {
            if (view == null) return;

            view.showLoading(false);
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) return;

            view.showLoading(false);
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (view == null) return;

            view.showLoading(false);
            // Passing null makes the view show its generic error message.
            view.onError(null);
        }
    }

    @Override
    public void attachView(StatsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public String getRegionID() {
        // Returns a fixed default region ID string when no data manager was supplied.
        if(model == null){
            return "30200000001";
        }
        return model.getRegionId();
    }
}
