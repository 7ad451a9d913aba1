/*
 * The contract between the region picker fragment and its presenter. The view handles navigation,
 * loading and error dialogs; the presenter attaches a view and checks and saves the stored region
 * id.
 */
package uk.co.zalvano.ui.on_boarding.fragments.region_select;

public interface SelectRegionFragmentMVP {

    interface View {
        void goToSplashScreen();

        void showLoading(String message);

        void hideLoading();

        void showErrorMessage(int message, int title);

    }

    interface Presenter {
        void attachView(uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragmentMVP.View view);

        void detachView();

        boolean hasRegionId();

        void saveRegion(String regionId);
    }
}
