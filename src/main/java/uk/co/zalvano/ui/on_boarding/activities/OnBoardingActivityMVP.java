/*
 * Sets the navigation contract that the activity offers its fragments and the two presenter calls
 * the activity makes, for the seen flag and the stored region id.
 */
package uk.co.zalvano.ui.on_boarding.activities;

public interface OnBoardingActivityMVP {

    interface View {
        void goToSplashScreen();

        void goToSelectRegionFragment();

        void goToOnBoardingPagerFragment();

        void goToOnBoardingTourFragment();

        void goToLoginActivity();

        void goToHomeActivity();
    }


    interface Presenter {
        void onOnBoardingSeen();

        String getRegionId();
    }
}
