/*
 * Connects StatsDialogFragment's annotated fields to views in the inflated layout and sends taps
 * on the stats container to its click method. The constructor looks up each required view by ID,
 * throwing with the quoted field description when a view is missing or has the wrong type. It
 * keeps the container view so its click listener can be removed later. unbind nulls every bound
 * field and the listener, and a second call throws.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.StatsView;

public class StatsDialogFragment_ViewBinding implements Unbinder {
  private StatsDialogFragment target;

  private View statsLayoutView;

  @UiThread
  public StatsDialogFragment_ViewBinding(final StatsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.sessions = Utils.findRequiredViewAsType(source, R.id.fragment_stats_share_sessions, "field 'sessions'", StatsView.class);
    target.concept = Utils.findRequiredViewAsType(source, R.id.fragment_stats_share_concept, "field 'concept'", StatsView.class);
    target.club = Utils.findRequiredViewAsType(source, R.id.fragment_stats_share_location, "field 'club'", StatsView.class);
    target.instructor = Utils.findRequiredViewAsType(source, R.id.fragment_stats_share_instructor, "field 'instructor'", StatsView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.fragment_stats_share_time, "field 'time'", StatsView.class);
    // One lookup serves both the statsLayout field and the click binding, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.fragment_stats_share_container, "field 'statsLayout' and method 'click'");
    target.statsLayout = Utils.castView(view, R.id.fragment_stats_share_container, "field 'statsLayout'", ConstraintLayout.class);
    // Kept only so unbind can detach the click listener after the target's fields are cleared.
    statsLayoutView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so click does not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.subTitleTV = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsDialogFragment target = this.target;
    // Clearing target first is what makes any repeated unbind call fail here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessions = null;
    target.concept = null;
    target.club = null;
    target.instructor = null;
    target.time = null;
    target.statsLayout = null;
    target.subTitleTV = null;

    // Removing the listener stops a late tap from calling click on a fragment whose views are
    // gone.
    statsLayoutView.setOnClickListener(null);
    statsLayoutView = null;
  }
}
