/*
 * Hosts a two-tab screen that swaps a login fragment and a register fragment in one container,
 * with a line shown under the active tab. onCreate binds the views, sets the region's top logo and
 * opens the login tab. Back from the register tab returns to login instead of leaving the screen.
 * The remaining methods are navigation and pop-up entry points for anything holding this view.
 * They can open the register tab with a token error response, open the forgot-password screen or
 * go to the home screen.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.login_register;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.error.FacebookUserTokenErrorResponse;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivity;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragment;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragment;
import uk.co.zalvano.utils.MyNavigationUtils;
import uk.co.zalvano.utils.dialogs.DialogCustom;

/**
 * IMPLEMENTS LOGIN REGISTER ACTIVITY MVP.VIEW
 */
public class LoginRegisterActivity extends BaseActivity implements LoginRegisterActivityMVP.View {

    /**
     * TOP TABS
     */
    // LINES
    @BindView(R.id.activity_loginRegister_login_line)
    View mLoginLine;
    @BindView(R.id.activity_loginRegister_register_line)
    View mRegisterLine;
    @BindView(R.id.rebel_logo)
    ImageView rebelLogo;

    // ----------------------------------------------------------------------------------------- //
    // BINDING ACTIVITY
    // ----------------------------------------------------------------------------------------- //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The logo is set before the first fragment loads; the region comes from getRegionUtil,
        // which the base class supplies.
        changeTopLogo();
        // This runs on every onCreate, including recreation, and replaces whatever fragment the
        // container held with a fresh login tab.
        onLoginClicked();
    }

    @Override
    public void onBackPressed() {
        // The container's current fragment decides where back goes. From register it switches to
        // login, and from login or an empty container the activity handles back as usual.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_loginRegister_container);
        if (fragment instanceof RegisterFragment)
            onLoginClicked();
        else
            super.onBackPressed();
    }

    // ----------------------------------------------------------------------------------------- //
    // ACTIONS
    // ----------------------------------------------------------------------------------------- //

    /**
     * LOGIN
     */
    @OnClick(R.id.activity_loginRegister_login)
    public void onLoginClicked() {
        goToLoginFragment();
    }

    /**
     * REGISTER
     */
    @OnClick(R.id.activity_loginRegister_register)
    public void onRegisterClicked() {
        goToRegisterFragment();
    }

    // ----------------------------------------------------------------------------------------- //
    // NAVIGATION INSIDE FRAGMENTS
    // ----------------------------------------------------------------------------------------- //

    private void goToFragment(Fragment fragment) {
        // No back-stack entry is added, so back never undoes a tab switch; onBackPressed handles
        // the register-to-login step itself.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_loginRegister_container, fragment)
                .commit();
    }

    // ----------------------------------------------------------------------------------------- //
    // IMPLEMENT LOGIN REGISTER ACTIVITY MVP.VIEW
    // ----------------------------------------------------------------------------------------- //

    /**
     * NAVIGATION OUTSIDE FRAGMENTS
     */
    @Override
    public void goToLoginFragment() {
        // The visible line marks the active tab; the other is made INVISIBLE rather than GONE, so
        // it keeps its layout space.
        mLoginLine.setVisibility(View.VISIBLE);
        mRegisterLine.setVisibility(View.INVISIBLE);
        goToFragment(new LoginFragment());
    }

    @Override
    public void goToRegisterFragment() {
        mLoginLine.setVisibility(View.INVISIBLE);
        mRegisterLine.setVisibility(View.VISIBLE);
        goToFragment(new RegisterFragment());
    }

    @Override
    public void goToRegisterFragment(FacebookUserTokenErrorResponse response) {
        mLoginLine.setVisibility(View.INVISIBLE);
        mRegisterLine.setVisibility(View.VISIBLE);
        // Same as the plain register tab, but the error response is handed to the fragment through
        // newInstance.
        goToFragment(RegisterFragment.newInstance(response));
    }

    @Override
    public void goToForgotActivity() {
        MyNavigationUtils.jump(this, ForgotActivity.class, false);
    }

    @Override
    public void goToHomeActivity() {
        MyNavigationUtils.jump(this, HomeActivity.class, false);
        // Only this home path finishes the login screen after the jump; the guest path below does
        // not.
        finish();
    }

    @Override
    public void goToHomeActivityAsGuest() {
        MyNavigationUtils.jump(this, HomeActivity.class, false);
    }

    /**
     * POP UPS
     */
    @Override
    public void showErrorPopUp(String title, String message) {
        showPopUp(title,
                message,
                getString(R.string.ok),
                null,
                SimpleErrorListener);
    }

    @Override
    public void showErrorPopUp(String title, String message, DialogCustom.PopUpClickInterface listener) {
        showPopUp(title,
                message,
                getString(R.string.ok),
                null,
                listener);
    }

    @Override
    public void changeTopLogo() {
        // The drawable id comes from the currently selected region, so calling this again after a
        // region change swaps the logo.
        int ResId = getRegionUtil().getSelectedRegion().getLoginRegisterTopLogoId();
        rebelLogo.setImageDrawable(ContextCompat.getDrawable(this, ResId));
    }

}
