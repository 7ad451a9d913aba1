/*
 * Contract between the pick-a-spot screen and its presenter. The view attaches the presenter, asks
 * it to fetch spot details for a class id, and asks it to book with a body that either holds a
 * spotId or is empty. The presenter answers through the View callbacks for loading, errors, fetch
 * success, booking success, and the multiple-series case that leads to a package choice.
 */
package uk.co.zalvano.ui.book.fragments.pick_a_spot;

import java.util.ArrayList;
import java.util.Map;

import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.SpotsDetailsResponse;

public interface PickSpotFragmentMVP {


    //    Presenter Interface
    interface Presenter {
        //        Base logic methods
        void attachView(View view);

        void detachView();

        //        Action methods
        void fetchSpotsDetails(String classId);

        void bookSpot(String classId, Map<String, String> body);
    }


    //    View Interface
    interface View {

        void showLoading();

        void showLoadingForBook();

        void hideLoading();

        void onError(Object message);

        void onNetworkError();

        void onAuthenticationError();

        void onBookSpotSuccess(String attendanceId);

        void onBookSpotMultipleSeries(ArrayList<PackageModel> packages);

        /**
         * spotTypeIcons maps each spot-type label to its image URL.
         */
        void onFetchSpotsDetailsSuccess(SpotsDetailsResponse mSpotsDetailsResponse, Map<String, String> spotTypeIcons);
    }
}
