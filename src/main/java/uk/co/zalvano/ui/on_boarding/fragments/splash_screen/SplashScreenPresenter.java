/*
 * Chooses where the splash screen leads from stored user data: a non-empty token goes home,
 * otherwise a seen-onboarding flag goes to login, otherwise to the onboarding tour. It also
 * answers the login and region questions the fragment asks.
 */
package uk.co.zalvano.ui.on_boarding.fragments.splash_screen;

import android.text.TextUtils;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.data.DataManagerHelperImpl;

public class SplashScreenPresenter implements SplashScreenFragmentMVP.Presenter {

    private SplashScreenFragmentMVP.View view;
    private DataManagerHelper model;

    public SplashScreenPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }


    @Override
    public void attachView(SplashScreenFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void checkNavigation() {
        // Does nothing when no view is attached, so a player callback after detachView triggers no
        // navigation.
        if (model != null && view != null) {
            // TextUtils.isEmpty treats a null token and an empty one alike as logged out.
            if (!TextUtils.isEmpty(model.getUserToken()))
                view.goToHomeActivity();
            else if (model.hasSeenOnBoarding())
                view.goToLoginActivity();
            else
                view.goToOnBoardingActivity();
        }
    }

    @Override
    public boolean isUserLoggedIn() {

        return !model.getUserToken().equals("");
    }

    @Override
    public boolean isSaudiRegion() {

        // Compares the stored region id against one fixed id string.
        return model.getRegionId().equals("1120227597842646811");
    }

    @Override
    public boolean isUkRegion() {
        return model.isUKRegion();
    }
    @Override
    public boolean isAuRegion() {
        return model.isAustraliaRegion();
    }

}
