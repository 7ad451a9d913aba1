/*
 * Loads the site list for the current region and reports the outcome to the attached view.
 * getSites optionally shows the full loader, then sends one authenticated request; every response
 * callback first checks that a view is still attached, then stops whichever loader the request
 * started with and passes on the sites or the error. Region questions are answered straight from
 * the data manager.
 */
package uk.co.zalvano.ui.home_tabs.locations;

import java.util.ArrayList;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.SiteModel;

public class LocationsFragmentPresenter implements LocationsFragmentMVP.Presenter {

    private final DataManagerHelperImpl model;
    /**
     * Null before attachView and after detachView; responses that arrive while it is null are
     * dropped.
     */
    private LocationsFragmentMVP.View view;

    public LocationsFragmentPresenter(final DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(final LocationsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getSites(final boolean showNormalLoader) {
        if (view == null) {
            return;
        }
        if (showNormalLoader) {
            view.showLoading();
        }
        startLocationsRequest(showNormalLoader);
    }

    @Override
    public boolean isUkRegion() {
        // Without a model the UK region is assumed
        return model == null || model.isUKRegion();
    }

    @Override
    public boolean isAustralianRegion() {
        return model.isAustraliaRegion();
    }

    private void startLocationsRequest(final boolean showNormalLoader) {
        if (model == null) {
            return;
        }
        getLocationsRequest(showNormalLoader);
    }

    private void getLocationsRequest(final boolean showNormalLoader) {
        if (model == null) {
            return;
        }
        // The client token is sent as a Bearer authorization value together with the region id.
        model.getSites("Bearer " + model.getClientToken(), model.getRegionId(),
                new ApiHelper.OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(final ArrayList<SiteModel> data) {
                if (view == null) {
                    return;
                }
                // showNormalLoader is captured per request, so a load started by swiping stops the
                // swipe spinner and one started on becoming visible stops the full loader.
                if (showNormalLoader) {
                    view.hideLoading();
                } else {
                    view.hideSwipeRefreshLoading();
                }
                view.onFetchSitesSuccess(data);
            }

            @Override
            public void onAuthenticationError() {
            }

            @Override
            public void onError(final GeneralErrorResponse obj) {
                if (view == null) {
                    return;
                }
                if (showNormalLoader) {
                    view.hideLoading();
                } else {
                    view.hideSwipeRefreshLoading();
                }
                // The error value reaches the view as an Object, which shows it directly only if
                // it is a String or a string resource id.
                view.onError(obj.getError());
            }

            @Override
            public void onNetworkFailure() {
                if (view == null) {
                    return;
                }
                if (showNormalLoader) {
                    view.hideLoading();
                } else {
                    view.hideSwipeRefreshLoading();
                }
                view.onNetworkError();
            }

            @Override
            public void onFailure(final Throwable t) {
                if (view == null) {
                    return;
                }
                if (showNormalLoader) {
                    view.hideLoading();
                } else {
                    view.hideSwipeRefreshLoading();
                }
                // null makes the view fall back to its generic error message.
                view.onError(null);
            }
        });
    }
}
