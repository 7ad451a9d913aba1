/*
 * Binds the stats fragment's views from an inflated layout into its fields and routes share-button
 * clicks to shareClicked. The constructor looks up each view by id and type and fails if any is
 * missing. unbind undoes the binding by nulling the fields and removing the click listener. It may
 * be called only once, and the target's view fields must not be used after it.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.StatsView;

public class StatsFragment_ViewBinding implements Unbinder {
  private StatsFragment target;

  /**
   * Keeps the share button so unbind can remove the listener that the constructor set on it.
   */
  private View view7f0a01e2;

  public StatsFragment_ViewBinding(final StatsFragment target, View source) {
    this.target = target;

    View view;
    target.soFarText = Utils.findRequiredViewAsType(source, R.id.fragment_stats_subTitle, "field 'soFarText'", TextView.class);
    target.sessions = Utils.findRequiredViewAsType(source, R.id.fragment_stats_sessions, "field 'sessions'", StatsView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.fragment_stats_calories, "field 'calories'", StatsView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.fragment_stats_hours, "field 'hours'", StatsView.class);
    target.club = Utils.findRequiredViewAsType(source, R.id.fragment_stats_club, "field 'club'", StatsView.class);
    target.concept = Utils.findRequiredViewAsType(source, R.id.fragment_stats_concept, "field 'concept'", StatsView.class);
    target.instructor = Utils.findRequiredViewAsType(source, R.id.fragment_stats_instructor, "field 'instructor'", StatsView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.fragment_stats_time, "field 'time'", StatsView.class);
    target.statsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_stats_constraint_layout, "field 'statsLayout'", ConstraintLayout.class);

    target.bg1rebel1 = Utils.findRequiredViewAsType(source, R.id.bg_1rebel_1, "field 'bg1rebel1'", ImageView.class);
    target.bg1rebel2 = Utils.findRequiredViewAsType(source, R.id.bg_1rebel_2, "field 'bg1rebel2'", ImageView.class);
    target.footerText = Utils.findRequiredViewAsType(source, R.id.fragment_stats_text, "field 'footerText'", TextView.class);
    // The description string names the method, so an error about a missing view points at
    // shareClicked.
    view = Utils.findRequiredView(source, R.id.fragment_stats_share_btn, "method 'shareClicked'");
    view7f0a01e2 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatsFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.soFarText = null;
    target.sessions = null;
    target.calories = null;
    target.hours = null;
    target.club = null;
    target.concept = null;
    target.instructor = null;
    target.time = null;
    target.statsLayout = null;
    target.bg1rebel1 = null;
    target.bg1rebel2 = null;
    target.footerText = null;

    // The listener's anonymous class captures target, so removing it lets the fragment be
    // released.
    view7f0a01e2.setOnClickListener(null);
    view7f0a01e2 = null;
  }
}
