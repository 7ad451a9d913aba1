/*
 * Contract between the buy fragment and its presenter: the view receives loading, navigation and
 * error callbacks, and the presenter is attached, detached, and asked to fetch a package by id.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_fragment;

import uk.co.zalvano.data.network.responses.success.SeriesModel;

public interface BuyFragmentNewMVP {

    interface View {
        void showLoading(boolean show);

        void goToSession(SeriesModel seriesModel);

        void goToTermsFragment(String packageId);

        void onNetworkError();

        void onAuthenticationError();

        void onError(Object errorObject);

    }

    interface Presenter {
        void detachView();

        void attachView(BuyFragmentNewMVP.View view);

        void getPackageById(String pId);

    }
}
