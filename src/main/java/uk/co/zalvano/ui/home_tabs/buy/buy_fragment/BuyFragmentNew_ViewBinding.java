/*
 * Looks up the buy page's two titles, two descriptions and two lists in the inflated layout and
 * stores them on the fragment; unbind clears those fields again. Each lookup throws if its view is
 * missing or of the wrong type, so the layout must contain all six ids.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class BuyFragmentNew_ViewBinding implements Unbinder {
  private BuyFragmentNew target;

  @UiThread
  public BuyFragmentNew_ViewBinding(BuyFragmentNew target, View source) {
    this.target = target;

    target.leftDescription = Utils.findRequiredViewAsType(source, R.id.fragment_buy_new_left_description, "field 'leftDescription'", TextView.class);
    target.rightDescription = Utils.findRequiredViewAsType(source, R.id.fragment_buy_new_right_description, "field 'rightDescription'", TextView.class);
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.fragment_buy_new_left_title, "field 'leftTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.fragment_buy_new_right_title, "field 'rightTitle'", TextView.class);
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.fragment_buy_new_left_rv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.fragment_buy_new_right_rv, "field 'rightRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragmentNew target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed layout.
    target.leftDescription = null;
    target.rightDescription = null;
    target.leftTitle = null;
    target.rightTitle = null;
    target.leftRv = null;
    target.rightRv = null;
  }
}
