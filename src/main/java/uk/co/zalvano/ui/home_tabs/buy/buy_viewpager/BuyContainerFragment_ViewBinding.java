/*
 * Binds the fragment's pager and tab layout fields to views found in the inflated layout, and
 * clears them again on unbind.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import uk.co.zalvano.R;

/**
 * The type BuyContainerFragment_ViewBinding.
 */
public class BuyContainerFragment_ViewBinding implements Unbinder {
  private BuyContainerFragment target;

  /**
   * Instantiates a new Buy container fragment _ view binding.
   *
   * @param target the target
   * @param source the source
   */
  public BuyContainerFragment_ViewBinding(BuyContainerFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has another type, so the layout
    // must contain both.
    target.buyVP = Utils.findRequiredViewAsType(source, R.id.fragment_buy_container_viewpager, "field 'buyVP'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_buy_container_tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BuyContainerFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyVP = null;
    target.tabLayout = null;
  }
}
