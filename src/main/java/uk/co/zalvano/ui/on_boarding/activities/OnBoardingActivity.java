/*
 * Hosts the on-boarding flow in a single fragment container, swapping fragments for region
 * selection, splash, tour and region-specific pager screens, then leaving for login or home. The
 * injected presenter supplies the stored region id that picks the pager and records that
 * on-boarding was seen before either exit. Fragments reach these navigation methods through the
 * View interface this activity implements.
 */
package uk.co.zalvano.ui.on_boarding.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.OnBoardingTourFragment;
import uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_australia.OnBoardingAustraliaPagerFragment;
import uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_saudi.OnBoardingSaudiPagerFragment;
import uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_uk.OnBoardingUKPagerFragment;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragment;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenFragment;

public class OnBoardingActivity extends AppCompatActivity implements OnBoardingActivityMVP.View {

    @Inject
    OnBoardingActivityMVP.Presenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any fragment transaction, because each transaction
        // places its fragment in the container that this layout provides.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_on_boarding);

        // inject dependency
        ((MyApplication) getApplication()).getAppComponent().inject(this);

        // Injection has to run first, since later steps in the flow read the region id through the
        // presenter. Each onCreate, including one after the activity is recreated, restarts the
        // flow at region selection.
        goToSelectRegionFragment();
    }


    @Override
    public void goToSplashScreen() {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_onBoarding_container, new SplashScreenFragment()).commit();
    }


    @Override
    public void goToSelectRegionFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_onBoarding_container, new SelectRegionFragment()).commit();
    }


    @Override
    public void goToOnBoardingPagerFragment() {
        // region ids: United Kingdom, Saudi Arabia, Australia
        switch(mPresenter.getRegionId()) {
            // The fragment is chosen by an exact string match on the stored id. If the id matches
            // none of these three cases, no transaction runs and the current fragment stays on
            // screen.
            case "30200000001":
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_onBoarding_container, new OnBoardingUKPagerFragment()).commit();
                break;
            case "1120227597842646811":
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_onBoarding_container, new OnBoardingSaudiPagerFragment()).commit();
                break;
            case "1327619843247047917":
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_onBoarding_container, new OnBoardingAustraliaPagerFragment()).commit();
                break;
        }
    }


    @Override
    public void goToOnBoardingTourFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_onBoarding_container, new OnBoardingTourFragment()).commit();
    }


    @Override
    public void goToLoginActivity() {
        // The seen flag is written before leaving, so that the stored state shows on-boarding was
        // done. finish() removes this activity, so pressing back from the next screen does not
        // return here.
        if (mPresenter != null) {
            mPresenter.onOnBoardingSeen();
        }

        startActivity(new Intent(this, LoginRegisterActivity.class));
        finish();
    }


    @Override
    public void goToHomeActivity() {
        // Same order as the login exit: mark on-boarding as seen, start the next screen, then
        // finish this one.
        if (mPresenter != null) {
            mPresenter.onOnBoardingSeen();
        }

        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
