/*
 * Declares the contract between the buy screen and its presenter. The View receives package
 * groups, loading state, navigation requests and three kinds of error. The Presenter is attached
 * and detached around the view's lifecycle and loads either all packages or a single package by
 * id.
 */
package uk.co.zalvano.deprecated_screens;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.SeriesLightModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;

public interface BuyFragmentMVP {

    //data layer to activity layer
    interface View {
        /**
         * Called once per package group; BuyFragment appends a new row on each call.
         */
        void addPackageView(ArrayList<SeriesLightModel> list, String packageTitle, String packageDescription);

        void showLoading(boolean show);

        void goToSession(SeriesModel series);

        void goToTermsFragment(String seriesId);

        void onNetworkError();

        void onAuthenticationError();

        /**
         * BuyFragment accepts a String message or an Integer string resource id here.
         */
        void onError(Object errorMsg);
    }

    //activity layer to data layer
    interface Presenter {
        void attachView(BuyFragmentMVP.View view);

        void detachView();

        void getPackages();

        /**
         * The id comes from the tapped card's SeriesLightModel.
         */
        void getPackageById(String packageId);

    }
}
