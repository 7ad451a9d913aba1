/*
 * Connects a LoginFragment to the views under a given root view. The constructor looks up each
 * required view by resource id and stores the input views in the fragment's fields. It also
 * attaches listeners that pass spinner selections and button clicks to the fragment's handler
 * methods. The four views that carry listeners are kept here so that unbind can detach those
 * listeners later; unbind may succeed only once per instance.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.login;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null means the bindings have already been
   * released.
   */
  private LoginFragment target;

  private View regionSpinnerView;

  private View forgotPasswordView;

  private View continueAsGuestView;

  private View actionLoginView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.fragment_login_email, "field 'mEmailEt'", TextInputEditText.class);
    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_login_emailWrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.fragment_login_password, "field 'mPasswordEt'", TextInputEditText.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_login_passwordWrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
    target.mRememberMeCheckBox = Utils.findRequiredViewAsType(source, R.id.fragment_login_rememberMe, "field 'mRememberMeCheckBox'", CheckBox.class);
    // The description text goes into the error raised when this id is absent from source, so it
    // names both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.fragment_register_region_spinner, "field 'regionSpinner' and method 'regionSpinnerItemSelected'");
    target.regionSpinner = Utils.castView(view, R.id.fragment_register_region_spinner, "field 'regionSpinner'", Spinner.class);
    regionSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent is cast to Spinner and passed with the selected position; the row id is
        // dropped.
        target.regionSpinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "regionSpinnerItemSelected", 0, Spinner.class), position);
      }

      // Clearing the selection is ignored, so the fragment only hears about actual item choices.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_forgotPassword, "method 'onForgotPasswordClicked'");
    forgotPasswordView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_continueAsGuest, "method 'onContinueAsGuestClicked'");
    continueAsGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueAsGuestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_actionLogin, "method 'onServerLoginClicked'");
    actionLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onServerLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other step makes a second unbind
    // call throw instead of clearing everything again.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEt = null;
    target.mEmailWrapper = null;
    target.mPasswordEt = null;
    target.mPasswordWrapper = null;
    target.mRememberMeCheckBox = null;
    target.regionSpinner = null;

    ((AdapterView<?>) regionSpinnerView).setOnItemSelectedListener(null);
    regionSpinnerView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    continueAsGuestView.setOnClickListener(null);
    continueAsGuestView = null;
    actionLoginView.setOnClickListener(null);
    actionLoginView = null;
  }
}
