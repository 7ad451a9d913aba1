/*
 * Loads the series a class can be bought with, then the user's active packages and contracts kept
 * only if they belong to those series, and books a spot or waitlist place, reporting every outcome
 * to the attached view. A series fetch stores its ids in validSeriesId and then calls
 * getActivePackagesAndContracts, which sends the filtered packages to the view and then requests
 * contracts. Each request carries a bearer token and region id read from the model. Callbacks
 * check the view first, so results that arrive after detachView are dropped.
 */
package uk.co.zalvano.ui.book.fragments.choose_package;

import java.util.ArrayList;
import java.util.Map;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.BookSpotResponse;
import uk.co.zalvano.data.network.responses.success.ContractModel;
import uk.co.zalvano.data.network.responses.success.ContractsResponse;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.PackagesResponse;
import uk.co.zalvano.data.network.responses.success.SeriesModel;

public class ChoosePackageFragmentPresenter implements ChoosePackageFragmentMVP.Presenter {

    private ChoosePackageFragmentMVP.View view;
    private final DataManagerHelperImpl model;
    /**
     * Ids from the latest successful series fetch; they are the filter for packages and contracts.
     * It starts empty, so calling getActivePackagesAndContracts before any series fetch filters
     * out every package and contract.
     */
    private ArrayList<String> validSeriesId = new ArrayList<>();
    /**
     * Attendance id from the most recent successful spot or waitlist booking.
     */
    private String attendanceId;

    public ChoosePackageFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(ChoosePackageFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getPurchasableSeriesByClassId(String classId) {
        // Without a model or an attached view the call does nothing, and no loading indicator is
        // shown.
        if (model == null || view == null) return;

        view.showLoading();
        model.getPurchasableSeriesByClassId("Bearer " + model.getUserToken(), model.getRegionId(), classId, new InnerPackageFragmentOnFinishListener<ArrayList<SeriesModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<SeriesModel> result) {
                if (view == null) return;
                // A new list replaces the old one rather than adding to it, so ids from a
                // previously viewed class cannot let its packages through.
                ChoosePackageFragmentPresenter.this.validSeriesId =
                new ArrayList<>();
                for (SeriesModel seriesModel: result){
                    ChoosePackageFragmentPresenter.this.validSeriesId.add(seriesModel.getId());
                }
                // The loading indicator stays up here; the next request shows it again and only
                // the contracts step or an error hides it.
                getActivePackagesAndContracts();
            }

            @Override
            public void onError(GeneralErrorResponse errorBody) {
                if (view == null) return;
                view.hideLoading();
                view.onError(errorBody.getError());
            }
        });
    }

    @Override
    public void getActivePackagesAndContracts() {
        if (model == null || view == null) return;

        view.showLoading();
        model.getActivePackages("Bearer " + model.getUserToken(), model.getRegionId(), new InnerPackageFragmentOnFinishListener<PackagesResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(PackagesResponse result) {
                if (view == null) return;
                ArrayList<PackageModel> finalPackageModelsList = new ArrayList<>();

                for (PackageModel packageModel: result.getContent()){
                    // For example, with valid ids [a, b] and packages in series a and c, only the
                    // series-a package reaches the view; contains scans the list linearly.
                    if(validSeriesId.contains(packageModel.getSeriesId())){
                        finalPackageModelsList.add(packageModel);
                    }
                }

                // Packages are delivered before contracts are requested, so a later contract
                // failure still leaves the packages on screen.
                view.onFetchAvailablePackagesSuccess(finalPackageModelsList);
                getActiveContractsList();
            }

            @Override
            public void onError(GeneralErrorResponse errorBody) {
                if (view == null) return;
                view.hideLoading();
                view.onError(errorBody.getError());
            }
        });
    }

    private void getActiveContractsList() {
        if (model == null || view == null) return;

        view.showLoading();

        model.getActiveContracts("Bearer " + model.getUserToken(), model.getRegionId(), new InnerPackageFragmentOnFinishListener<ContractsResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ContractsResponse result) {
                if (view == null) return;
                view.hideLoading();
                ArrayList<ContractModel> finalContractList = new ArrayList<>();

                for (ContractModel contractModel: result.getContent()) {
                    // A contract is matched through the series id of its package rather than one
                    // of its own.
                    if(validSeriesId.contains(contractModel.getPackage().getSeriesId())) {
                        finalContractList.add(contractModel);
                    }
                }
                view.onFetchAvailableContractsSuccess(finalContractList);
            }

            @Override
            public void onError(GeneralErrorResponse errorBody) {
                if (view == null) return;
                view.hideLoading();
                view.onError(errorBody.getError());
            }

        });
    }

    @Override
    public void bookSpot(String classId, Map<String, String> bookSpotRequestBody) {
        if (model == null || view == null) return;

        // A separate booking indicator is shown, but both outcomes end it with the same
        // hideLoading call.
        view.showLoadingForBook();

        model.bookSpot("Bearer " + model.getUserToken(), model.getRegionId(), classId, bookSpotRequestBody, new InnerPackageFragmentOnFinishListener<BookSpotResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(BookSpotResponse result) {
                if (view == null) return;
                view.hideLoading();
                // Stored on the presenter before being passed to the view.
                attendanceId = result.getAttendanceId();
                if (view != null)
                    view.onBookSpotOrWaitlistSuccess(attendanceId);
            }

            @Override
            public void onError(GeneralErrorResponse errorBody) {
                if (view == null) return;
                view.hideLoading();
                view.onError(errorBody.getError());
            }
        });
    }

    @Override
    public void bookWaitlist(String classId, Map<String, String> bookSpotRequestBody) {
        if (model == null || view == null) return;

        view.showLoadingForBook();

        model.bookWaitlist("Bearer " + model.getUserToken(), model.getRegionId(), classId, bookSpotRequestBody, new InnerPackageFragmentOnFinishListener<BookSpotResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(BookSpotResponse result) {
                // Unlike bookSpot, this callback does not return on a detached view, so
                // attendanceId is still recorded after detachView.
                if (view != null) view.hideLoading();
                attendanceId = result.getAttendanceId();
                if (view != null)
                    view.onBookSpotOrWaitlistSuccess(attendanceId);
            }

            @Override
            public void onError(GeneralErrorResponse errorBody) {
                if (view == null) return;
                view.hideLoading();
                view.onError(errorBody.getError());
            }
        });
    }


    /**
     * The class is not static, so each callback reads the presenter's view field when it fires,
     * not when the request was made; the three failure kinds each hide loading and report once.
     */
    abstract class InnerPackageFragmentOnFinishListener<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onAuthenticationError() {
            if (view == null) return;
            view.hideLoading();
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) return;
            view.hideLoading();
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (view == null) return;
            view.hideLoading();
            // A thrown failure carries no error message for the view, so null is passed.
            view.onError(null);
        }
    }
}
