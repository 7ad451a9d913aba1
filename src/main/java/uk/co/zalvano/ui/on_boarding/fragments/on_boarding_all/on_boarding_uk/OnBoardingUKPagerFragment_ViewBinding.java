/*
 * Binds OnBoardingUKPagerFragment's view fields to the views in its inflated layout and wires the
 * skip label to onSkipClicked. The constructor fills the fields and unbind clears them. The pager
 * fragment's onDestroyView calls unbind through the Unbinder it kept from ButterKnife.bind.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_uk;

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

public class OnBoardingUKPagerFragment_ViewBinding implements Unbinder {

    private OnBoardingUKPagerFragment target;

    /**
     * The skip view, kept so that unbind can remove the click listener from that same view.
     */
    private View view7f0901ff;

    @UiThread
    public OnBoardingUKPagerFragment_ViewBinding(final OnBoardingUKPagerFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the layout lacks the id; the quoted text names the field
        // in that failure.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_onBoardingPager_viewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabsBlack = Utils.findRequiredViewAsType(source, R.id.fragment_onBoardingPager_tabsBlack, "field 'mTabsBlack'", TabLayout.class);
        target.mTabsWhite = Utils.findRequiredViewAsType(source, R.id.fragment_onBoardingPager_tabsWhite, "field 'mTabsWhite'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_onBoardingPager_skip, "field 'mSkipTv' and method 'onSkipClicked'");
        target.mSkipTv = Utils.castView(view, R.id.fragment_onBoardingPager_skip, "field 'mSkipTv'", TextView.class);
        view7f0901ff = view;
        // The debouncing listener ignores taps that follow too closely on a tap it has accepted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSkipClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OnBoardingUKPagerFragment target = this.target;
        // A second call to unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabsBlack = null;
        target.mTabsWhite = null;
        target.mSkipTv = null;

        // Removing the listener drops the skip view's reference to the target captured by the
        // anonymous listener.
        view7f0901ff.setOnClickListener(null);
        view7f0901ff = null;
    }

}
