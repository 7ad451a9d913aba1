/*
 * Contract between the splash fragment and its presenter: the presenter reports login and region
 * state and picks one of the view's three navigation targets.
 */
package uk.co.zalvano.ui.on_boarding.fragments.splash_screen;

public interface SplashScreenFragmentMVP {

    interface View {

        void goToHomeActivity();
        void goToOnBoardingActivity();
        void goToLoginActivity();

    }

    interface Presenter {
        void attachView(View view);
        void detachView();
        void checkNavigation();
        boolean isUserLoggedIn();
        boolean isSaudiRegion();
        boolean isUkRegion();
        boolean isAuRegion();
    }

}
