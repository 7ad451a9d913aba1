/*
 * Connects OnBoardingAustraliaPagerFragment to its inflated layout. The constructor, reached
 * through ButterKnife.bind, looks up each view by id, stores it in the fragment's fields and
 * routes skip clicks to onSkipClicked. unbind reverses this exactly once, clearing those fields
 * and the click listener.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_australia;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import uk.co.zalvano.R;

public class OnBoardingAustraliaPagerFragment_ViewBinding implements Unbinder {
  private OnBoardingAustraliaPagerFragment target;

  /**
   * Kept so unbind can detach the click listener from the skip view.
   */
  private View view2131296767;

  @UiThread
  public OnBoardingAustraliaPagerFragment_ViewBinding(final OnBoardingAustraliaPagerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_onBoardingPager_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabsBlack = Utils.findRequiredViewAsType(source, R.id.fragment_onBoardingPager_tabsBlack, "field 'mTabsBlack'", TabLayout.class);
    target.mTabsWhite = Utils.findRequiredViewAsType(source, R.id.fragment_onBoardingPager_tabsWhite, "field 'mTabsWhite'", TabLayout.class);
    // One lookup serves both the field and the click handler, hence the combined description used
    // in any error.
    view = Utils.findRequiredView(source, R.id.fragment_onBoardingPager_skip, "field 'mSkipTv' and method 'onSkipClicked'");
    target.mSkipTv = Utils.castView(view, R.id.fragment_onBoardingPager_skip, "field 'mSkipTv'", TextView.class);
    view2131296767 = view;
    // The debouncing listener ignores clicks repeated in quick succession, so a fast double tap
    // calls onSkipClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingAustraliaPagerFragment target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabsBlack = null;
    target.mTabsWhite = null;
    target.mSkipTv = null;

    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
