/*
 * Fetches a series by id for the buy screen and tells the attached view where to go next.
 * getPackageById shows the loader and calls the data manager with "Bearer " plus the user token,
 * the region id and the package id. The callback hides the loader before it navigates or reports
 * an error. Every callback re-reads the view field and returns once detachView has cleared it, so
 * a response that arrives after the fragment has left is ignored.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_fragment;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.SeriesModel;

public class BuyFragmentNewPresenter implements BuyFragmentNewMVP.Presenter {

    private DataManagerHelperImpl model;
    private BuyFragmentNewMVP.View view;

    public BuyFragmentNewPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(BuyFragmentNewMVP.View view) {
        this.view = view;
    }

    @Override
    public void getPackageById(String pId) {
        // With no view to report to, no request is made.
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        model.getSeriesById(
                "Bearer " + model.getUserToken(),
                model.getRegionId(), pId,
                new OnInnerFinishListenerFragment<SeriesModel, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(SeriesModel object) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        // A series with no link goes straight to the session screen; a series with
                        // a link goes to the terms screen with its id.
                        if (object.getLink() == null)
                            view.goToSession(object);
                        else
                            view.goToTermsFragment(object.getId());
                    }
                });
    }

    /**
     * Shared error handling for the request callbacks; as an inner class, it reads the presenter's
     * current view field at callback time.
     */
    abstract class OnInnerFinishListenerFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onError(B errorObject) {
            if (view == null) {
                return;
            }

            view.showLoading(false);
            // A null errorObject makes getError throw NullPointerException, which is replaced here
            // by a fixed message.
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
            // Passing null makes the view fall back to its generic error message.
            view.onError(null);
        }
    }
}
