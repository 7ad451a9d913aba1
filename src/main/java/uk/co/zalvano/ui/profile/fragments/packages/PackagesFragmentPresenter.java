/*
 * Loads the user's packages and contracts through four authenticated requests in a fixed chain:
 * active packages, then expired packages, then active contracts, then expired contracts. Each
 * request starts only from the previous request's success callback. It can also expire a single
 * contract. Every request sends a header built from the model's stored token, plus the model's
 * region id, and reports through one listener base that handles authentication, network and
 * unexpected failures in the same way. The view reference is shared state: attachView sets it,
 * detachView clears it, and every callback checks it first so that responses arriving after detach
 * are dropped.
 */
package uk.co.zalvano.ui.profile.fragments.packages;

import okhttp3.ResponseBody;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.ContractsResponse;
import uk.co.zalvano.data.network.responses.success.PackagesResponse;

public class PackagesFragmentPresenter implements PackagesFragmentMVP.Presenter {

    // Data
    private final DataManagerHelperImpl model;
    /**
     * Null before attachView and again after detachView, so every callback must test it before
     * use.
     */
    private PackagesFragmentMVP.View view;

    /**
     * CONSTRUCTOR
     */
    public PackagesFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    /*
     *    VIEW INTERFACE METHODS
     * */
    @Override
    public void attachView(PackagesFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clearing the reference does not cancel requests in flight; their callbacks see null and
        // return, which also stops the chain at whatever step it had reached.
        this.view = null;
    }

    @Override
    public void getActivePackagesList() {
        // If either dependency is missing, the call does nothing at all: no loading indicator, no
        // request and no callback.
        if (model == null || view == null) {
            return;
        }

        // On the success path the indicator turns on here and stays on through the next three
        // requests; only the expired-contracts success or a failure turns it off.
        view.showLoading(true);

        // The header is the literal prefix "Bearer " followed by the token, so a token abc is sent
        // as "Bearer abc".
        model.getActivePackages("Bearer " + model.getUserToken(),
                model.getRegionId(),
                new InnerPackageFragmentOnFinishListener<PackagesResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(PackagesResponse packages) {
                        if (view == null) return;

                        // The view receives the active list before the next request starts, so it
                        // can render partial results while loading is still shown.
                        view.onFetchActivePackagesSuccess(packages.getContent());

                        // After getting active packages success, we now retrieve expired packages list
                        getExpiredPackagesList();
                    }

                    @Override
                    public void onError(GeneralErrorResponse bodyError) {
                        if (view == null) return;

                        // An error body ends the chain here; for example, a failure on active
                        // packages leaves expired packages and both contract lists unrequested.
                        view.showLoading(false);
                        view.onError(bodyError.getError());
                    }
                });
    }

    @Override
    public void getExpiredPackagesList() {
        if (model == null || view == null) {
            return;
        }

        // When this is reached from the active-packages success, the indicator is already on;
        // calling this method directly still continues into both contract requests.
        view.showLoading(true);

        model.getExpiredPackages("Bearer " + model.getUserToken(),
                model.getRegionId(),
                new InnerPackageFragmentOnFinishListener<PackagesResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(PackagesResponse packages) {
                        if (view == null) return;

                        view.onFetchExpiredPackagesSuccess(packages.getContent());

                        // After getting user expired packages list, we now get active contracts
                        getActiveContractsList();
                    }

                    @Override
                    public void onError(GeneralErrorResponse bodyError) {
                        if (view == null) return;

                        view.showLoading(false);
                        view.onError(bodyError.getError());
                    }
                });
    }

    @Override
    public void getActiveContractsList() {
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        model.getActiveContracts("Bearer " + model.getUserToken(),
                model.getRegionId(),
                new InnerPackageFragmentOnFinishListener<ContractsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ContractsResponse contracts) {
                        if (view == null) return;

                        view.onFetchActiveContractsSuccess(contracts.getContent());

                        // After getting active contracts, we now get expired contracts list
                        getExpiredContractsList();
                    }

                    @Override
                    public void onError(GeneralErrorResponse bodyError) {
                        if (view == null) return;

                        view.showLoading(false);
                        view.onError(bodyError.getError());
                    }
                });
    }

    @Override
    public void getExpiredContractsList() {
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        model.getExpiredContracts("Bearer " + model.getUserToken(),
                model.getRegionId(),
                new InnerPackageFragmentOnFinishListener<ContractsResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ContractsResponse contracts) {
                        if (view == null) return;

                        // This is the only success in the four-step chain that hides the loading
                        // indicator.
                        view.showLoading(false);
                        view.onFetchExpiredContractsSuccess(contracts.getContent());
                    }

                    @Override
                    public void onError(GeneralErrorResponse bodyError) {
                        if (view == null) return;

                        view.showLoading(false);
                        view.onError(bodyError.getError());
                    }
                });
    }

    /**
     * contractId is final so the anonymous listener can hand it back to the view, telling it which
     * contract was expired.
     */
    @Override
    public void expireContract(final String contractId) {
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        model.expireContract("Bearer " + model.getUserToken(),
                model.getRegionId(), contractId,
                new InnerPackageFragmentOnFinishListener<ResponseBody, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // The response body is not read; only the fact of success is reported.
                        if (view == null) return;

                        view.showLoading(false);
                        view.onContractExpiredSuccess(contractId);
                    }

                    @Override
                    public void onError(GeneralErrorResponse bodyError) {
                        if (view == null) return;

                        view.showLoading(false);
                        view.onError(bodyError.getError());
                    }
                });
    }

    /*
     *    NETWORK INFORMATION LISTENER
     * */
    abstract class InnerPackageFragmentOnFinishListener<V, B> implements ApiHelper.OnFinishedListener<V, B> {

        /**
         * Subclasses supply only onSuccess and onError; these three shared handlers hide loading
         * and call the view's matching error method, so any of them ends a chain.
         */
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
            // Passes null rather than the throwable's message, leaving the wording to the view.
            view.onError(null);
        }
    }
}
