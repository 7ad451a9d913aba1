/*
 * Contract for the splash screen: the presenter reads stored login and onboarding state and calls
 * one of three View navigations.
 */
package uk.co.zalvano.ui.splash;

public interface SplashActivityMVP {
    interface View {
        void goToLoginActivity();

        void goToHomeActivity();

        void goToOnBoardingActivity();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void checkNavigation();

        boolean isFirstTime();

        boolean isUserLoggedIn();

    }
}
