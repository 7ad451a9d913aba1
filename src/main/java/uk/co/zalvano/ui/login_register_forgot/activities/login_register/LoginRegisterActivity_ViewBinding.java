/*
 * Binds LoginRegisterActivity's views by id: the two tab underline views and the logo image. It
 * also sets debounced click listeners on the login and register tabs that call onLoginClicked and
 * onRegisterClicked. Every lookup is required, so a missing id or a wrong type fails at binding
 * time. unbind clears those fields and listeners and may run only once.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.login_register;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  private View view2131296339;

  private View view2131296341;

  @UiThread
  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The underline views are found as plain View, so no type check applies to them; only the logo
    // is checked as an ImageView.
    target.mLoginLine = Utils.findRequiredView(source, R.id.activity_loginRegister_login_line, "field 'mLoginLine'");
    target.mRegisterLine = Utils.findRequiredView(source, R.id.activity_loginRegister_register_line, "field 'mRegisterLine'");
    target.rebelLogo = Utils.findRequiredViewAsType(source, R.id.rebel_logo, "field 'rebelLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_loginRegister_login, "method 'onLoginClicked'");
    view2131296339 = view;
    // The debouncing listener ignores a tap that closely follows one already being handled, which
    // limits double fragment replacements from quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_loginRegister_register, "method 'onRegisterClicked'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw.
    this.target = null;

    target.mLoginLine = null;
    target.mRegisterLine = null;
    target.rebelLogo = null;

    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
  }
}
