/*
 * Defines the contract between the packages screen and its presenter. The presenter receives a
 * view through attachView, then runs list fetches and contract expiry. It reports back through the
 * View methods: one success callback per list kind, plus network, authentication and general
 * errors. detachView ends that link.
 */
package uk.co.zalvano.ui.profile.fragments.packages;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.ContractModel;
import uk.co.zalvano.data.network.responses.success.PackageModel;

public interface PackagesFragmentMVP {

    /**
     * Represents the View in an MVP pattern
     */
    interface View {
        void showLoading(boolean state);

        void onNetworkError();

        void onAuthenticationError();

        /**
         * The shown fragment accepts a String message or an Integer string resource id, and uses a
         * generic message otherwise.
         */
        void onError(Object error);

        void onFetchActivePackagesSuccess(ArrayList<PackageModel> items);

        void onFetchExpiredPackagesSuccess(ArrayList<PackageModel> items);

        void onFetchActiveContractsSuccess(ArrayList<ContractModel> items);

        void onFetchExpiredContractsSuccess(ArrayList<ContractModel> items);

        void onContractExpiredSuccess(String contractId);
    }

    //--------------------------------------------------------------------------------

    /**
     * Represents the Presenter in an MVP pattern
     */
    interface Presenter {
        /**
         * The presenter holds this view until detachView, and the fragment calls these two from
         * onAttach and onDetach.
         */
        void attachView(View mvpView);

        void detachView();

        void getActivePackagesList();

        void getExpiredPackagesList();

        void getActiveContractsList();

        void getExpiredContractsList();

        void expireContract(String contractId);

    }
}
