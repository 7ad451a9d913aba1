/*
 * Finds the checkout activity's sub-toolbar and toolbar in a view tree and assigns them to the
 * activity's fields. unbind later sets those fields back to null.
 */
package uk.co.zalvano.ui.checkout.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;

public class CheckoutActivity_ViewBinding implements Unbinder {
  private CheckoutActivity target;

  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
    this.target = target;

    target.mSubToolbar = Utils.findRequiredViewAsType(source, R.id.activity_checkout_subToolbar, "field 'mSubToolbar'", SubToolbarCustom.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_checkout_toolbar, "field 'mToolbar'", ToolbarCustom.class);
  }

  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubToolbar = null;
    target.mToolbar = null;
  }
}
