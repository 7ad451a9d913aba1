/*
 * Fetches the site list for the model's region with the model's client token and routes the
 * outcome to the attached view. getSites shows the full-screen loader when asked and starts the
 * request. Each callback checks that a view is still attached, hides the same kind of loader the
 * request began with, then reports the sites or an error. The view field is the only mutable
 * state: attachView sets it and detachView clears it, so results arriving after detach are
 * dropped.
 */
package uk.co.zalvano.ui.home_tabs.book;

import java.util.ArrayList;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.SiteModel;

public class BookFragmentPresenter implements BookFragmentMVP.Presenter {

    private final DataManagerHelperImpl model;
    /**
     * This is null while detached, and every callback checks it before use.
     */
    private BookFragmentMVP.View view;

    public BookFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    private void startLocationsRequest(boolean regularLoader) {
        if (this.model == null)
            return;

        getLocationsRequest(regularLoader);
    }

    private void getLocationsRequest(boolean regularLoader) {
        if (this.model == null)
            return;

        // The token is sent as a Bearer authorization value, together with the region id held by
        // the model.
        this.model.getSites("Bearer " + this.model.getClientToken(), this.model.getRegionId(), new ApiHelper.OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse>() {

            @Override
            public void onSuccess(ArrayList<SiteModel> sites) {
                if (view == null)
                    return;
                if (regularLoader)
                    view.hideLoading();
                else view.hideSwipeRefreshLoading();

                view.onFetchSitesSuccess(sites);
            }

            @Override
            public void onError(GeneralErrorResponse errorResponse) {
                if (view == null)
                    return;
                if (regularLoader)
                    view.hideLoading();
                else view.hideSwipeRefreshLoading();

                // The value from getError is passed on as it is. The fragment accepts either a
                // String or a string resource id.
                view.onError(errorResponse.getError());
            }

            @Override
            public void onAuthenticationError() {
                // Hides whichever loader started the request.
                if (view != null) {
                    if (regularLoader)
                        view.hideLoading();
                    else view.hideSwipeRefreshLoading();
                }
            }

            @Override
            public void onNetworkFailure() {
                if (view == null)
                    return;
                if (regularLoader)
                    view.hideLoading();
                else view.hideSwipeRefreshLoading();

                view.onNetworkError();
            }

            @Override
            public void onFailure(Throwable t) {
                if (view == null)
                    return;
                if (regularLoader)
                    view.hideLoading();
                else view.hideSwipeRefreshLoading();

                // Passing null makes the fragment show its generic error message.
                view.onError(null);
            }
        });
    }

    @Override
    public void attachView(BookFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getSites(boolean showLoader) {
        // With no view attached, no request starts, so a call made before attachView does nothing.
        if (view == null)
            return;
        if (showLoader)
            view.showLoading();
        startLocationsRequest(showLoader);
    }
}
