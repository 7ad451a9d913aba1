/*
 * Binds the sessions screen's two tab labels and six line and shadow views into the fragment's
 * fields, and sends clicks on the two tabs to its click handlers. The constructor looks each view
 * up by id in source, so it needs the inflated layout. unbind then clears every field and both
 * listeners, and a second unbind throws.
 */
package uk.co.zalvano.ui.home_tabs.sessions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class SessionsFragment_ViewBinding implements Unbinder {
  private SessionsFragment target;

  /**
   * Kept so unbind can remove the next-sessions tab's click listener. That listener captures the
   * fragment, so leaving it attached would keep the fragment reachable from the view.
   */
  private View view7f090241;

  private View view7f090245;

  @UiThread
  public SessionsFragment_ViewBinding(final SessionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in the error message. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.fragment_sessions_nextSessionsTab, "field 'mNextSessionsTab' and method 'onNextSessionsTabClicked'");
    target.mNextSessionsTab = Utils.castView(view, R.id.fragment_sessions_nextSessionsTab, "field 'mNextSessionsTab'", TextView.class);
    view7f090241 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextSessionsTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sessions_pastSessionsTab, "field 'mPastSessionsTab' and method 'onPastSessionsTabClicked'");
    target.mPastSessionsTab = Utils.castView(view, R.id.fragment_sessions_pastSessionsTab, "field 'mPastSessionsTab'", TextView.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPastSessionsTabClicked();
      }
    });
    // These six views are bound as plain View with no cast, so any view type is accepted, but each
    // must still exist in source.
    target.mNextSessionsLine = Utils.findRequiredView(source, R.id.fragment_sessions_nextSessionsLine, "field 'mNextSessionsLine'");
    target.mNextSessionsLineShadow = Utils.findRequiredView(source, R.id.fragment_sessions_next_shadow_horizontal, "field 'mNextSessionsLineShadow'");
    target.mPastSessionsLine = Utils.findRequiredView(source, R.id.fragment_sessions_pastSessionsLine, "field 'mPastSessionsLine'");
    target.mPastSessionsLineShadow = Utils.findRequiredView(source, R.id.fragment_sessions_past_shadow_horizontal, "field 'mPastSessionsLineShadow'");
    target.mNextSessionsVerticalLineShadow = Utils.findRequiredView(source, R.id.fragment_sessions_next_shadow_vertical, "field 'mNextSessionsVerticalLineShadow'");
    target.mPastSessionsVerticalLineShadow = Utils.findRequiredView(source, R.id.fragment_sessions_past_shadow_vertical, "field 'mPastSessionsVerticalLineShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextSessionsTab = null;
    target.mPastSessionsTab = null;
    target.mNextSessionsLine = null;
    target.mNextSessionsLineShadow = null;
    target.mPastSessionsLine = null;
    target.mPastSessionsLineShadow = null;
    target.mNextSessionsVerticalLineShadow = null;
    target.mPastSessionsVerticalLineShadow = null;

    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
  }
}
