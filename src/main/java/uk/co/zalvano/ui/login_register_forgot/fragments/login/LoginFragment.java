/*
 * Runs the login screen, which collects an email, a password, a remember-me choice and a region,
 * and leaves each decision to an injected presenter. The fragment is injected and attaches itself
 * to the presenter in onAttach. In onCreateView it binds its views and asks the presenter to
 * refill remembered credentials, and in onViewCreated it clears stored tokens and fills the region
 * spinner. The presenter calls back through the View methods to read fields, show field errors,
 * toggle the loader and report results. Those results go on to the hosting activity when it
 * implements LoginRegisterActivityMVP.View.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.error.FacebookUserTokenErrorResponse;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivityMVP;
import uk.co.zalvano.utils.MyNetworkUtils;

public class LoginFragment extends BaseLoadingFragment implements LoginFragmentMVP.View {

    @Inject
    LoginFragmentMVP.Presenter mPresenter;

    @BindView(R.id.fragment_login_emailWrapper)
    TextInputLayout mEmailWrapper;
    @BindView(R.id.fragment_login_passwordWrapper)
    TextInputLayout mPasswordWrapper;
    @BindView(R.id.fragment_login_rememberMe)
    CheckBox mRememberMeCheckBox;
    @BindView(R.id.fragment_login_email)
    TextInputEditText mEmailEt;
    @BindView(R.id.fragment_login_password)
    TextInputEditText mPasswordEt;
    /**
     * Null when the host activity does not implement the login/register view, and again after
     * onDetach; the callbacks that check it then do nothing.
     */
    @Nullable
    private LoginRegisterActivityMVP.View mParentView;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    @Nullable
    private Unbinder unbinder;

    @BindView(R.id.fragment_register_region_spinner)
    Spinner regionSpinner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // The presenter is already injected and attached at this point, because onAttach runs
        // before onCreateView, so checkRememberMeValues below can write into the newly bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        if(getContext()!=null)
            mRememberMeCheckBox.setTypeface(ResourcesCompat.getFont(getContext(), R.font.brandon_reg));
        // Fields are validated when they lose focus, not on every keystroke.
        setUpFocusValidation();

        if (mPresenter != null)
            mPresenter.checkRememberMeValues();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wipes the user and client tokens every time the view is created, so a stored session is
        // emptied when this screen is shown.
        mPresenter.clearTokens();
        setRegions();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);

        // A host that is not a LoginRegisterActivityMVP.View leaves mParentView null instead of
        // failing.
        try {
            mParentView = (LoginRegisterActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once the presenter's view is null, request callbacks that arrive later return without
        // touching this fragment.
        if (mPresenter != null)
            mPresenter.detachView();
        this.mParentView = null;
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings made in onCreateView.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setRegions(){
        // Needs both a context and a presenter; if either is missing, the spinner is left
        // untouched.
        if(getContext()!=null && mPresenter!=null){
            ArrayAdapter RegionArrayAdapter = new ArrayAdapter<String>
                    (getContext(), R.layout.spinner_item, getRegionUtil().getRegionNamesArray());
            RegionArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            regionSpinner.setAdapter(RegionArrayAdapter);
            // The model's stored region id is looked up in the region list, so the spinner opens
            // on the region the model currently holds.
            int selectedRegionIndex = getRegionUtil().indexOf(mPresenter.currentRegion());
            regionSpinner.setSelection(selectedRegionIndex);
        }
    }

    /**
     * Maps the chosen position to its region id, saves that id through the presenter and in the
     * region utility, and asks the host to redraw its logo for the new region.
     */
    void regionSpinnerItemSelected(Spinner parent, int position){
        if(mPresenter!=null){
            String newRegion = getRegionUtil().getPairOfIndex(position, false);
            mPresenter.setRegionId(newRegion);
            getRegionUtil().setSelectedRegion(newRegion, getContext());
            if(mParentView!=null)
                mParentView.changeTopLogo();
        }
    }

    @OnClick(R.id.fragment_login_btnForgotPassword)
    public void onForgotPasswordClicked() {
        if(mPresenter!=null){
            mPresenter.onForgotPasswordClicked();
        }
    }

    @OnClick(R.id.fragment_login_btnContinueAsGuest)
    public void onContinueAsGuestClicked() {
        if (mPresenter!=null){
            mPresenter.onContinueAsGuestClicked();
        }
    }

    @OnClick(R.id.fragment_login_btnLogin)
    public void onServerLoginClicked() {
        // With no network, the request is never started and the no-connection popup shows instead;
        // without a context the check is skipped and the presenter is called anyway.
        if (getContext()!=null && !MyNetworkUtils.isConnectedToNetwork(getContext())) {
            onNetworkError();
            return;
        }

        if (mPresenter!=null){
            mPresenter.onServerLoginClicked();
        }
    }

    private void setUpFocusValidation() {

        // Each listener validates its own field when focus leaves it, and the presenter then sets
        // or clears that wrapper's error.
        mEmailEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter!=null)
                if (!hasFocus)
                    mPresenter.validateEmail();
        });
        mPasswordEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter!=null)
                if (!hasFocus)
                    mPresenter.validatePassword();
        });
    }

    /**
     * Turns zero, one or two string resources into the error text. One resource is read as it is.
     * Two are read as a format string whose single argument is the text of the second resource.
     * None, or more than two, give an empty string. For example, the empty-email case passes
     * errorCannotBeEmpty and errorEmailAddress, so the email label is filled into the
     * cannot-be-empty message.
     */
    private String parseErrorFromInt(@StringRes int... errorRes) {

        int counter = 0;
        final int NO_TEXTS = 0;
        final int ONE_TEXT = 1;
        final int TWO_TEXTS = 2;

        String text = "";

        if (errorRes.length == ONE_TEXT) {
            text = getString(errorRes[counter]);
        } else if (errorRes.length == TWO_TEXTS) {
            text = getString(errorRes[counter], getString(errorRes[counter + 1]));
        } else if (errorRes.length == NO_TEXTS) {
            text = "";
        }
        return text;
    }

    /**
     * Empty text switches the wrapper's error state off and clears it; any other text switches it
     * on and shows that text. A null wrapper is ignored.
     */
    private void showEditTextError(TextInputLayout parent, String error) {
        if (parent != null && TextUtils.isEmpty(error)) {
            parent.setErrorEnabled(false);
            parent.setError("");
        } else if (parent != null) {
            parent.setErrorEnabled(true);
            parent.setError(error);
        }
    }

    //#############################################   MVP View Methods   ###############################################################

    @Override
    public String getEmail() {
        // Returns an empty string while the views are not bound, so validation then sees an empty
        // field.
        return mEmailEt == null ? "" : mEmailEt.getText().toString();
    }

    @Override
    public String getPassword() {
        return mPasswordEt == null ? "" : mPasswordEt.getText().toString();
    }

    @Override
    public void setRememberMe(boolean isChecked) {
        if (mRememberMeCheckBox != null)
            mRememberMeCheckBox.setChecked(isChecked);
    }

    @Override
    public void setEmail(String email) {
        if (mEmailEt != null)
            mEmailEt.setText(email);
    }

    @Override
    public void setPassword(String password) {
        if (mPasswordEt != null)
            mPasswordEt.setText(password);
    }

    @Override
    public boolean getRememberMeState() {
        // False while the checkbox is not bound.
        return mRememberMeCheckBox != null && mRememberMeCheckBox.isChecked();
    }

    @Override
    public void setEmailError(@StringRes int... errorRes) {
        if (mEmailWrapper != null)
            showEditTextError(mEmailWrapper, parseErrorFromInt(errorRes));
    }

    @Override
    public void setPasswordError(@StringRes int... errorRes) {
        if (mPasswordWrapper != null)
            showEditTextError(mPasswordWrapper, parseErrorFromInt(errorRes));
    }

    @Override
    public void onLoginSuccess() {
        if (mParentView != null)
            mParentView.goToHomeActivity();
    }

    @Override
    public void onFacebookLoginEmptySession(FacebookUserTokenErrorResponse FacebookUserTokenErrorResponse) {
        mParentView.goToRegisterFragment(FacebookUserTokenErrorResponse);
    }

    /**
     * Accepts either a ready message as a String or a string resource id as an Integer; null or
     * any other type falls back to the global error message. Nothing is shown without a context,
     * because getString needs the fragment to be attached.
     */
    @Override
    public void onLoginError(Object objectErrorMsgOrId) {
        if (getContext() == null)
            return;

        String actualErrorMessage = null;
        if (objectErrorMsgOrId instanceof String)
            actualErrorMessage = (String) objectErrorMsgOrId;
        else if (objectErrorMsgOrId instanceof Integer)
            actualErrorMessage = getString((Integer) objectErrorMsgOrId);

        if (actualErrorMessage == null)
            actualErrorMessage = getString(R.string.popup_global_error_message);

        if (mParentView != null)
            mParentView.showErrorPopUp(
                    getString(R.string.popup_global_error_occurred),
                    actualErrorMessage);
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null)
            mParentView.showErrorPopUp(
                    getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void continueAsGuest() {
        if (mParentView != null)
            mParentView.goToHomeActivityAsGuest();
    }

    @Override
    public void forgotPassword() {
        if (mParentView != null)
            mParentView.goToForgotActivity();
    }

    @Override
    public void showLoading(@Nullable String message) {
        // The text passed in is never shown. Any non-null message shows the fixed logging-in text
        // and null shows none: the server login passes "show a message" and gets the logging-in
        // text, while the Facebook login passes null.
        if (message == null)
            setLoadingMessage("");
        else
            setLoadingMessage(getString(R.string.popup_loader_logging));

        showLoading(true);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

}
