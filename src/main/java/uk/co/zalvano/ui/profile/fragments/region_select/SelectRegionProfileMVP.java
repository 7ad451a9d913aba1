/*
 * Contract between the region-selection screen and its presenter. The View side receives loading,
 * error and navigation calls, and the Presenter is attached and detached with the view's lifecycle
 * and saves the chosen region.
 */
package uk.co.zalvano.ui.profile.fragments.region_select;

public interface SelectRegionProfileMVP {
    interface View {
        void showLoading(boolean show);

        void hideLoading();

        void showErrorMessage(int resIDForMessage, int resIDForTitle);

        void onNetworkError();

        void onAuthenticationError();

        void goToPreviousScreen();

        void goToLoginScreen();

        void onError(Object error);

        void onNewTokenFailed(String region);

        void showLoading(String message);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        /**
         * With emptyUserToken true the presenter clears the tokens and logs out instead of looking
         * up gateways.
         */
        void saveRegion(String regionId, boolean emptyUserToken);

        boolean isAURegion();

        String getCurrentRegionId();
    }
}
