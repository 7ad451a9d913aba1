/*
 * Finds the packages container LinearLayout in the fragment's inflated view and stores it on the
 * fragment; unbind clears it again.
 */
package uk.co.zalvano.deprecated_screens;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  public BuyFragment_ViewBinding(BuyFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a LinearLayout, and the quoted field name is used in
    // that error message.
    target.packageContainer = Utils.findRequiredViewAsType(source, R.id.fragment_buy_packagesContainer, "field 'packageContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageContainer = null;
  }
}
