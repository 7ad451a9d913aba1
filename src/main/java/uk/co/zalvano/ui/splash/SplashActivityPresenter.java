/*
 * Decides where the app goes after the splash, based on two stored values: the user token and the
 * onboarding flag. It also exposes the same checks as booleans.
 */
package uk.co.zalvano.ui.splash;

import android.text.TextUtils;

import uk.co.zalvano.data.DataManagerHelperImpl;

public class SplashActivityPresenter implements SplashActivityMVP.Presenter {

    private final DataManagerHelperImpl model;
    private SplashActivityMVP.View view;

    public SplashActivityPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(SplashActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void checkNavigation() {
        // Returns silently when detached, so a late or delayed call after onDestroy does nothing.
        if (model == null || view == null)
            return;

        // The token takes priority: any non-empty token goes home. With no token, a seen
        // onboarding goes to login; otherwise onboarding is shown.
        if (!TextUtils.isEmpty(model.getUserToken())) {
            view.goToHomeActivity();
        } else if (model.hasSeenOnBoarding()) {
            view.goToLoginActivity();
        } else {
            view.goToOnBoardingActivity();
        }
    }

    @Override
    public boolean isFirstTime() {
        return model != null && !model.hasSeenOnBoarding();
    }

    @Override
    public boolean isUserLoggedIn() {
        return model != null && !TextUtils.isEmpty(model.getUserToken());
    }
}
