/*
 * Binds the pager fragment's fields and connects the three title texts to onTabTitleClick. Each
 * click passes the clicked view so the fragment can switch on its id. Each title is found once as
 * a plain view. It is cast to TextView for the field and kept as a View so unbind can remove its
 * listener. unbind nulls every bound field and clears all three listeners. It throws if it is
 * called twice.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;

public class StatsViewPagerFragment_ViewBinding implements Unbinder {
  private StatsViewPagerFragment target;

  /**
   * The three view fields each hold one title text so unbind can clear its click listener.
   */
  private View view7f0a0540;

  private View view7f0a0542;

  private View view7f0a0544;

  public StatsViewPagerFragment_ViewBinding(final StatsViewPagerFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_stats_container_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_stats_container_tab_layout, "field 'tabLayout'", TabLayout.class);
    // The description names both the field and the method, so an error about a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.fragment_stats_container_monthly, "field 'monthlyTabText' and method 'onTabTitleClick'");
    // castView checks that the view found is a TextView before it is stored in the field.
    target.monthlyTabText = Utils.castView(view, R.id.fragment_stats_container_monthly, "field 'monthlyTabText'", TextView.class);
    view7f0a0540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped title, and its id picks the page to show.
        target.onTabTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_stats_container_year, "field 'yearlyTabText' and method 'onTabTitleClick'");
    target.yearlyTabText = Utils.castView(view, R.id.fragment_stats_container_year, "field 'yearlyTabText'", TextView.class);
    view7f0a0542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_stats_container_total, "field 'totalTabText' and method 'onTabTitleClick'");
    target.totalTabText = Utils.castView(view, R.id.fragment_stats_container_total, "field 'totalTabText'", TextView.class);
    view7f0a0544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabTitleClick(p0);
      }
    });
    target.subToolbarCustom = Utils.findRequiredViewAsType(source, R.id.subToolbarCustom, "field 'subToolbarCustom'", SubToolbarCustom.class);
  }

  @Override
  public void unbind() {
    StatsViewPagerFragment target = this.target;
    // Throws instead of unbinding a second time once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.monthlyTabText = null;
    target.yearlyTabText = null;
    target.totalTabText = null;
    target.subToolbarCustom = null;

    // Each listener captures target, so all three are removed to release the fragment.
    view7f0a0540.setOnClickListener(null);
    view7f0a0540 = null;
    view7f0a0542.setOnClickListener(null);
    view7f0a0542 = null;
    view7f0a0544.setOnClickListener(null);
    view7f0a0544 = null;
  }
}
