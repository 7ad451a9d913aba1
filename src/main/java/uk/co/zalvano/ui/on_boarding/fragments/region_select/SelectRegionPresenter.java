/*
 * Presenter for the region picker. It keeps the data manager and whichever view is attached,
 * answers whether a region id is already stored, and writes a newly chosen id together with its
 * name string id. SelectRegionFragment attaches itself in onAttach, so calls made after that find
 * a view.
 */
package uk.co.zalvano.ui.on_boarding.fragments.region_select;

import android.text.TextUtils;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.ClientTokenResponse;
import uk.co.zalvano.data.network.responses.success.RegionModel;

public class SelectRegionPresenter implements SelectRegionFragmentMVP.Presenter {
    /**
     * The data manager passed to the constructor. If it is null, hasRegionId returns false and
     * saveRegion does nothing.
     */
    private DataManagerHelperImpl model;
    /**
     * Set by attachView and cleared by detachView; methods that need the view return early while
     * it is null.
     */
    private SelectRegionFragmentMVP.View view;
    private ArrayList<RegionModel> regions;

    public SelectRegionPresenter(DataManagerHelperImpl model) {
        this.model = model;
        this.regions = new ArrayList<>();
    }

    @Override
    public void attachView(SelectRegionFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public boolean hasRegionId() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one counts as no
        // stored region.
        return model != null && !TextUtils.isEmpty(model.getRegionId());
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    private void initToken() {
        if (model == null || view == null) {
            return;
        }

        view.showLoading(null);

        model.getClientToken(model.isAustraliaRegion(), new ApiHelper.OnFinishedListener<ClientTokenResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ClientTokenResponse data) {
                model.setClientToken(data.getAccessToken());
                if (view != null) {
                    view.hideLoading();
                    view.goToSplashScreen();
                }
            }

            @Override
            public void onError(GeneralErrorResponse data) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showErrorMessage(R.string.popup_global_error_message, R.string.errorTitle);
            }

            @Override
            public void onAuthenticationError() {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showErrorMessage(R.string.popup_global_error_message, R.string.errorTitle);
            }

            @Override
            public void onNetworkFailure() {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showErrorMessage(R.string.popup_global_error_message,R.string.errorTitle);
            }

            @Override
            public void onFailure(Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showErrorMessage(R.string.popup_global_error_message,R.string.errorTitle);
            }
        });
    }

    @Override
    public void saveRegion(String regionId) {

        // Nothing is saved unless a view is attached, so a call made after detachView is silently
        // dropped.
        if (model == null || view == null) {
            return;
        }

        model.setRegionId(regionId);
        // The name string id is derived from the same region id, so the stored id and its display
        // name stay in step.
        model.setRegionNameStringId(RegionModel.getRegionNameStringId(regionId));
    }
}
