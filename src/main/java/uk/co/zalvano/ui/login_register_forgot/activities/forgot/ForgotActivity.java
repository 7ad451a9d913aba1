/*
 * Screen where a user enters an email to ask for a password reset, acting as the view half of a
 * presenter pair. onCreate binds the layout views, injects the presenter and wires the keyboard
 * Done key. The presenter is attached in onResume and detached in onDestroy. A tap on the done
 * button or the keyboard Done key runs onForgotClicked, which closes the keyboard and then either
 * hands control to the presenter or shows a no-connection pop-up. The presenter then calls back
 * into the setters, loading indicator and pop-up methods below to report a field error, success or
 * failure.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.forgot;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.base.BaseLoadingActivity;
import uk.co.zalvano.utils.MyKeyboardUtil;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.MyNetworkUtils;

/**
 * IMPLEMENTS FORGOT ACTIVITY MVP.VIEW
 */
public class ForgotActivity extends BaseLoadingActivity implements ForgotActivityMVP.View {

    /**
     * PRESENTER, Injected <----
     */
    @Inject
    ForgotActivityMVP.Presenter mPresenter;

    // VIEWS <----------------------------------------------------------------------------------- //
    // INPUT
    @BindView(R.id.activity_forgot_email)
    TextInputEditText mEmailEt;
    @BindView(R.id.activity_forgot_emailWrapper)
    TextInputLayout mEmailWrapper;
    // VIEWS <----------------------------------------------------------------------------------- //

    // ----------------------------------------------------------------------------------------- //
    // BINDING ACTIVITY
    // ----------------------------------------------------------------------------------------- //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        // Views must be bound before setupKeyboardActionDone runs, because it sets a listener on
        // mEmailEt and would fail on a null field.
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getAppComponent().inject(this);
        setupKeyboardActionDone();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching on every resume gives the presenter a live view reference; if no presenter was
        // injected, this step is skipped.
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before destruction makes pending request callbacks see a null view and return,
        // instead of touching a finished screen.
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }

    // ----------------------------------------------------------------------------------------- //
    // ACTIONS
    // ----------------------------------------------------------------------------------------- //

    /**
     * FORGOT
     */
    @OnClick(R.id.activity_forgot_done)
    public void onForgotClicked() {
        // With no presenter nothing can validate or send, so the tap is ignored and the keyboard
        // is left open.
        if (mPresenter == null)
            return;
        MyKeyboardUtil.closeKeyboard(this);
        // Connectivity is checked before any validation, so an offline user gets the no-connection
        // pop-up even when the email is empty or invalid.
        if (MyNetworkUtils.isConnectedToNetwork(this))
            mPresenter.onActionDoneClicked();
        else
            onNetworkError();
    }

    /**
     * BACK
     */
    @OnClick(R.id.activity_forgot_back)
    public void onBackClicked() {
        finish();
    }

    /**
     * BINDING FOR DONE ACTION
     */
    private void setupKeyboardActionDone() {
        mEmailEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME Done action is consumed; returning false for any other action leaves
            // its default handling in place.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onForgotClicked();
                return true;
            }
            return false;
        });
    }

    // ----------------------------------------------------------------------------------------- //
    // IMPLEMENT FORGOT ACTIVITY MVP.VIEW
    // ----------------------------------------------------------------------------------------- //

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
        MyLogUtils.printLog("-general", "showLoading: " + loading, false);
    }

    /**
     * EMAIL
     */
    @Override
    public void setEmail(String email) {
        if (mEmailEt != null)
            mEmailEt.setText(email);
    }

    @Override
    public String getEmail() {
        // Falls back to an empty string when the field is not bound, rather than returning null.
        return mEmailEt != null ? mEmailEt.getText().toString() : "";
    }

    /**
     * POP UP
     */
    @Override
    public void showForgotCompletePopUp() {
        showPopUp(getString(R.string.emailSentTitle),
                getString(R.string.emailSentDescription),
                getString(R.string.ok),
                null,
                SimpleErrorListener);
    }

    /**
     * ERRORS
     */
    @Override
    public void setEmailError(int resId) {
        // The presenter always passes a string resource id, including its no-error one, so each
        // validation run replaces the previous message.
        mEmailWrapper.setError(getString(resId));
    }

    @Override
    public void onNetworkError() {
        showPopUp(getString(R.string.popup_no_connection_title),
                getString(R.string.popup_no_connection_msg),
                getString(R.string.ok),
                null,
                SimpleErrorListener);
    }

    @Override
    public void onError(Object errorMsg) {
        // Accepts either literal text or a string resource id. Anything else falls back to the
        // generic message, and that includes null, which the presenter's authentication and
        // failure callbacks pass. For example, onError(null) shows the generic message, while an
        // Integer id shows that resource's text.
        String errorMessage = null;
        if (errorMsg instanceof String)
            errorMessage = (String) errorMsg;
        else if (errorMsg instanceof Integer)
            errorMessage = getString((Integer) errorMsg);

        if (errorMessage == null)
            errorMessage = getString(R.string.popup_global_error_message);

        showPopUp(getString(R.string.popup_global_error_occurred),
                errorMessage,
                getString(R.string.ok),
                null,
                SimpleErrorListener);
    }

}
