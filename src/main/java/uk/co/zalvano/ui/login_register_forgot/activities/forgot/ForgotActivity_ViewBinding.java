/*
 * Binds ForgotActivity's views by id. It looks up the email field and its wrapper, and attaches
 * debounced click listeners that call onForgotClicked from the done button and onBackClicked from
 * the back button. Every lookup is required, so a missing id or a wrong type fails at binding
 * time. unbind reverses this by clearing the activity's fields and the listeners, so the views
 * stop referencing the activity.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.forgot;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;

public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  private View view2131296331;

  private View view2131296330;

  @UiThread
  public ForgotActivity_ViewBinding(ForgotActivity target) {
    // The one-argument form searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.activity_forgot_email, "field 'mEmailEt'", TextInputEditText.class);
    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.activity_forgot_emailWrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_forgot_done, "method 'onForgotClicked'");
    view2131296331 = view;
    // The debouncing listener ignores a tap that closely follows one already being handled, which
    // limits duplicate reset requests from quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_forgot_back, "method 'onBackClicked'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEt = null;
    target.mEmailWrapper = null;

    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
