/*
 * Saves a chosen region into the data manager, then either logs the user out for a fresh login or
 * looks up the gateway for the new region before closing the screen. The fragment attaches and
 * detaches the view, and the callbacks check it for null, so responses that arrive after detach
 * are dropped. Shared failure handling lives in the inner handler class.
 */
package uk.co.zalvano.ui.profile.fragments.region_select;

import java.util.ArrayList;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.data.network.responses.success.RegionModel;

public class SelectRegionProfilePresenter implements SelectRegionProfileMVP.Presenter {

    private SelectRegionProfileMVP.View view;
    private DataManagerHelper model;
    /**
     * Created empty in the constructor and not filled by any method here.
     */
    private ArrayList<RegionModel> regions;

    public SelectRegionProfilePresenter(DataManagerHelperImpl dataManager) {
        this.model = dataManager;
        this.regions = new ArrayList<>();
    }

    @Override
    public void attachView(SelectRegionProfileMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * The request reads the client token and region id back from the model, so saveRegion must
     * store the new region before calling this.
     */
    private void getGateWays() {
        model.getGateways("Bearer " + model.getClientToken(), model.getRegionId(), new InnerPackageFragment<ArrayList<GatewayModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<GatewayModel> object) {
                // Only the first gateway is kept. An empty list is reported as a generic error.
                if (object == null || object.isEmpty()) {
                    if (view != null)
                        view.onError(null);
                    return;
                }
                model.setGatewayId(object.get(0).getId());

                if (view != null)
                    view.goToPreviousScreen();
            }

            @Override
            public void onError(GeneralErrorResponse response) {
                if (view != null)
                    view.onError(response);
            }
        });
    }

    @Override
    public void saveRegion(String region, boolean isEmptyUserToken) {
        if (model == null || view == null)
            return;

        model.setRegionId(region);
        model.setRegionNameStringId(RegionModel.getRegionNameStringId(region));

        if (isEmptyUserToken) {
            model.setClientToken("");
            model.setUserToken("");
            model.logOutUser();
            if (view != null)
                view.goToLoginScreen();
        } else
            getGateWays();
    }

    @Override
    public boolean isAURegion() {
        return model != null && model.isAustraliaRegion();
    }

    @Override
    public String getCurrentRegionId() {
        if (model == null)
            return "30200000001";  // Fallback region id when there is no model

        return model.getRegionId();
    }

    /**
     * Base response handler with the shared error actions for every request.
     *
     * @param <V> Return object type
     * @param <B> Error object type
     */
    abstract class InnerPackageFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        /**
         * Each failure hides the loading state before reporting. onFailure passes null, which the
         * fragment shows as the generic error text.
         */
        @Override
        public void onAuthenticationError() {
            if (view == null)
                return;

            view.showLoading(false);
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null)
                return;

            view.showLoading(false);
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (view == null)
                return;

            view.showLoading(false);
            view.onError(null);
        }
    }
}
