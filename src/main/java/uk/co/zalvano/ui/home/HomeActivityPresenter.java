/*
 * Drives the home screen by turning tab and profile clicks into View navigation and deciding
 * region-dependent tab visibility. getUserID and checkPaymentGateway fill in a missing user id or
 * gateway id in the data manager and leave an existing one alone. checkForUpdate keeps a counter
 * in the data manager so the update pop-up appears only on every third call.
 */
package uk.co.zalvano.ui.home;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.data.network.responses.success.UserModel;

public class HomeActivityPresenter implements HomeActivityMVP.Presenter {
    private final DataManagerHelperImpl model;
    /**
     * Null until attachView and again after detachView; each method that calls the View checks it
     * first.
     */
    private HomeActivityMVP.View view;

    public HomeActivityPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(HomeActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getUserID() {
        // An empty stored id means it must be fetched; otherwise the stored id goes to Crashlytics
        // without any request.
        if (model.getUserID().equals("")) {

            model.getUserInfo(model.getUserToken(), model.getRegionId(), new ApiHelper.OnFinishedListener<UserModel, GeneralErrorResponse>() {
                @Override
                public void onSuccess(UserModel data) {
                    // The id is stored first and then read back for Crashlytics, so crash reports
                    // carry the same value the data manager holds.
                    model.setUserID(data.getId());
                    FirebaseCrashlytics.getInstance().setUserId(model.getUserID());
                }

                // None of the four failure callbacks changes state, so the id stays empty and the
                // next getUserID call requests it again.
                @Override
                public void onError(GeneralErrorResponse errorData) {
                }

                @Override
                public void onFailure(Throwable throwable) {
                }

                @Override
                public void onNetworkFailure() {
                }

                @Override
                public void onAuthenticationError() {
                }
            });
        } else FirebaseCrashlytics.getInstance().setUserId(model.getUserID());
    }

    @Override
    public void onSessionsTabClicked() {
        if (model != null && view != null) view.goToSessionsFragment();
    }

    @Override
    public void onBookTabClicked() {
        if (view == null) return;
        view.goToBookFragment();
    }

    @Override
    public void onLocationTabClicked() {
        if (view == null) return;
        view.goToLocationsFromBottomNav();
    }

    @Override
    public void onBuyTabClicked() {
        if (view == null) return;
        view.goToBuyFragment();
    }

    @Override
    public void onStatsTabClicked() {
        if (view == null) return;
        view.goToStatsFragment();
    }

    @Override
    public void onMoreTabClicked() {
        if (view == null) return;
        view.goToMoreFragment();
    }

    @Override
    public void onProfileClicked() {
        if (model != null && view != null) view.goToProfileActivity();
    }

    @Override
    public void showInitialTab() {
        if (model != null && view != null) view.setCurrentTabByPosition(0);
    }

    @Override
    public void getMixpanelData() {
        if (view == null) return;
        view.setUpMixpanelProfile(model.getRememberUsername(), model.getRegionId());
    }

    // The More tab is shown only for this region
    @Override
    public void isMoreScreenAvailable() {
        if (view == null) return;
        view.showMoreActionInBottomNav(model.getRegionId().equals("30200000001"));
    }

    // Locations are hidden for the same region that shows the More tab
    @Override
    public boolean isLocationsVisible() {
        if (view == null) return false;
        return !model.getRegionId().equals("30200000001");
    }

    @Override
    public void checkForUpdate() {
        if (view != null && model != null) {

            // Tracing the counter from 0: the first call sets it to 1, the second sets it to 2,
            // and the third shows the pop-up and resets it to 0.
            if (model.getUpdateCounter() == 2) {
                // show pop-up
                view.showNeedsUpdatePopUp();
                model.setUpdateCounter(0);
            } else {
                // increment
                model.setUpdateCounter(model.getUpdateCounter() + 1);
            }
        }
    }

    @Override
    public void checkPaymentGateway() {
        // Skips the request once a gateway is stored. This method does not depend on an attached
        // view.
        if (model.gateWayExists()) return;

        model.getGateways("Bearer " + model.getClientToken(), model.getRegionId(), new ApiHelper.OnFinishedListener<ArrayList<GatewayModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<GatewayModel> data) {
                // An empty list leaves no gateway stored, so the next call asks again. Otherwise
                // the first entry's id is taken; for example, with three gateways the id at index
                // 0 is stored.
                if (data.isEmpty()) return;
                model.setGatewayId(data.get(0).getId());
            }

            @Override
            public void onError(GeneralErrorResponse errorData) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onNetworkFailure() {

            }

            @Override
            public void onAuthenticationError() {

            }
        });
    }
}
