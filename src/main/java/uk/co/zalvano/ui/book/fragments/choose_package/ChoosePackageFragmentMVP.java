/*
 * Links the package-choosing screen to its presenter. The presenter fetches packages and contracts
 * and books a spot or waitlist place; it then reports back through the View's loading, error and
 * success callbacks.
 */
package uk.co.zalvano.ui.book.fragments.choose_package;

import java.util.ArrayList;
import java.util.Map;

import uk.co.zalvano.data.network.responses.success.ContractModel;
import uk.co.zalvano.data.network.responses.success.PackageModel;

public interface ChoosePackageFragmentMVP {
    interface View {
        void showLoading();

        void showLoadingForBook();

        void hideLoading();

        void onError(Object error);

        void onAuthenticationError();

        void onNetworkError();

        void onFetchAvailablePackagesSuccess(ArrayList<PackageModel> packages);

        void onFetchAvailableContractsSuccess(ArrayList<ContractModel> contracts);

        void onBookSpotOrWaitlistSuccess(String attendanceId);

    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void getActivePackagesAndContracts();

        void getPurchasableSeriesByClassId(String id);

        /**
         * The fragment fills params with seriesItemId and, when a spot was picked, spotId.
         */
        void bookSpot(String classId, Map<String, String> params);

        void bookWaitlist(String classId, Map<String, String> params);
    }
}
