/*
 * Binds a fragment's views with ButterKnife. The constructor looks up each required child of the
 * source view by resource id and stores it, cast, in the fragment's fields. It attaches debounced
 * click handlers to the hide-cancelled checkbox and the book button and resolves one color from
 * the source's context. unbind reverses this: it clears the fields, removes both click listeners
 * using the references kept here, and throws if called a second time.
 */
package uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class NextOrPastSessionsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect that the bindings were
     * already cleared.
     */
    private NextOrPastSessionsFragment target;

    /**
     * Kept so unbind can remove the checkbox's click listener after the fragment's own field is
     * cleared.
     */
    private View view7f090278;

    /**
     * Kept for the book button, which has no fragment field, so this is the only reference unbind
     * can use to remove its listener.
     */
    private View view7f0901f3;

    public NextOrPastSessionsFragment_ViewBinding(final NextOrPastSessionsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has the wrong type, and the quoted
        // field name goes into that exception's message.
        target.className = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_name_tv, "field 'className'", TextView.class);
        target.instructorNameHorizontalTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_horizontal_tv, "field 'instructorNameHorizontalTv'", TextView.class);
        target.classDay = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_tv, "field 'classDay'", TextView.class);
        target.classTimeTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_time_tv, "field 'classTimeTv'", TextView.class);
        target.classStatus = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_status_tv, "field 'classStatus'", TextView.class);
        target.gymName = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_gym_name_tv, "field 'gymName'", TextView.class);
        target.arrowImg = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_arrow_img, "field 'arrowImg'", ImageView.class);
        target.justBookedClassDetailsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_next_sessions_just_booked_layout, "field 'justBookedClassDetailsLayout'", LinearLayout.class);
        target.noBookedClassesFirstTimerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_next_sessions_no_booked_first_timer_layout, "field 'noBookedClassesFirstTimerLayout'", LinearLayout.class);
        target.noBookedClassesLayout = Utils.findRequiredViewAsType(source, R.id.fragment_next_sessions_no_booked_layout, "field 'noBookedClassesLayout'", LinearLayout.class);
        target.withBookedClassesLayout = Utils.findRequiredViewAsType(source, R.id.fragment_next_sessions_booked_layout, "field 'withBookedClassesLayout'", LinearLayout.class);
        target.noPastSessions = Utils.findRequiredViewAsType(source, R.id.fragment_next_sessions_no_past_sessions_tv, "field 'noPastSessions'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_next_sessions_swipe, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.fragment_next_sessions_rv, "field 'rv'", RecyclerView.class);
        // Looked up first and then cast, because the same view both fills a field and gets a click
        // listener; the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.hide_cancelled_sessions, "field 'hideCancelledCheckBox' and method 'onHideCancelledSessionsClicked'");
        target.hideCancelledCheckBox = Utils.castView(view, R.id.hide_cancelled_sessions, "field 'hideCancelledCheckBox'", CheckBox.class);
        view7f090278 = view;
        // The debouncing listener drops rapid repeated taps, so one tap triggers the handler only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideCancelledSessionsClicked();
            }
        });
        // Only a listener is bound here; the fragment keeps no field for this button.
        view = Utils.findRequiredView(source, R.id.fragment_next_sessions_book_btn, "method 'onBookButtonClicked'");
        view7f0901f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBookButtonClicked();
            }
        });
        // The color is resolved once at bind time from the source view's context.
        target.colorDarker = ContextCompat.getColor(source.getContext(), R.color.grayDarker);
    }

    @Override
    public void unbind() {
        NextOrPastSessionsFragment target = this.target;
        // A second unbind fails loudly instead of silently touching an already-cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the guard above.
        this.target = null;

        target.className = null;
        target.instructorNameHorizontalTv = null;
        target.classDay = null;
        target.classTimeTv = null;
        target.classStatus = null;
        target.gymName = null;
        target.arrowImg = null;
        target.justBookedClassDetailsLayout = null;
        target.noBookedClassesFirstTimerLayout = null;
        target.noBookedClassesLayout = null;
        target.withBookedClassesLayout = null;
        target.noPastSessions = null;
        target.swipeLayout = null;
        target.rv = null;
        target.hideCancelledCheckBox = null;

        // Listeners are removed through the stored references so the clicked views no longer hold
        // the fragment through their handlers.
        view7f090278.setOnClickListener(null);
        view7f090278 = null;
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
    }
}
