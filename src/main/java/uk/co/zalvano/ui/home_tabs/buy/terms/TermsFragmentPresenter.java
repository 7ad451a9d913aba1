/*
 * Each request first needs the model and an attached view, then shows the loader and passes an
 * anonymous listener that supplies only onSuccess. The error, authentication, network and failure
 * paths are shared in the inner listener class. Every callback reads the presenter's view field
 * when it fires, so calling detachView before a reply arrives silences it.
 */
package uk.co.zalvano.ui.home_tabs.buy.terms;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.data.network.responses.success.TermsResponse;

/**
 * Loads the terms of a series, and once they are accepted loads the series itself for checkout.
 * Every callback hides the loader again, unless the view was detached in the meantime.
 */
public class TermsFragmentPresenter implements TermsFragmentMVP.Presenter {

    private DataManagerHelperImpl model;
    /**
     * Null until attachView and after detachView; checked on entry and again in every callback.
     */
    private TermsFragmentMVP.View view;

    public TermsFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(TermsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getTerms(String seriesId) {
        // With no model or no attached view nothing is requested, so the loader is never left
        // showing.
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        // getTerms names its third parameter userToken, but the request puts it in the path as
        // the series id.
        model.getTerms("Bearer " + model.getUserToken(), model.getRegionId(), seriesId,
                new OnInnerFinishListenerFragment<TermsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(TermsResponse response) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        // A null response becomes "", the value the View contract gives for a
                        // series with no terms.
                        view.onTermsFetched(response == null ? "" : response.getTerms());
                    }
                });
    }

    @Override
    public void onAcceptClicked(String seriesId) {
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        model.getSeriesById("Bearer " + model.getUserToken(), model.getRegionId(), seriesId,
                new OnInnerFinishListenerFragment<SeriesModel, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(SeriesModel seriesModel) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        view.goToCheckout(seriesModel);
                    }
                });
    }

    /**
     * Not static, so it sees the presenter's current view rather than the one present when the
     * request started.
     */
    abstract class OnInnerFinishListenerFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onError(B errorObject) {
            if (view == null) {
                return;
            }

            view.showLoading(false);
            // Both requests pass GeneralErrorResponse as B, so the cast matches; a null
            // errorObject throws on getError and falls back to the generic message.
            try {
                view.onError(((GeneralErrorResponse) errorObject).getError());
            } catch (NullPointerException e) {
                view.onError("An error occurred");
            }
        }

        @Override
        public void onAuthenticationError() {
            if (view == null) {
                return;
            }

            view.showLoading(false);
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) {
                return;
            }

            view.showLoading(false);
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (view == null) {
                return;
            }

            view.showLoading(false);
            // An unexpected throwable reaches the view as onError(null), without its message.
            view.onError(null);
        }
    }
}
