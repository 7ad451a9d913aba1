/*
 * Binds the fragment's views by resource id when constructed and releases them in unbind. Three
 * fields receive the empty-list message and the two RecyclerViews, and the filters text view gets
 * a click listener that calls onFiltersClicked on the fragment. The required lookups throw if a
 * view is missing from source.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class SessionScheduleFragment_ViewBinding implements Unbinder {

    private SessionScheduleFragment target;
    private View filtersView;

    public SessionScheduleFragment_ViewBinding(SessionScheduleFragment target, View source) {
        this.target = target;

        target.noResultsMsg = Utils.findRequiredViewAsType(source, R.id.fragment_book_session_schedule_dates_empty_lists, "field 'noResultsMsg'", TextView.class);
        target.datesRv = Utils.findRequiredViewAsType(source, R.id.fragment_book_session_schedule_dates_rv, "field 'datesRv'", RecyclerView.class);
        target.sessionsRv = Utils.findRequiredViewAsType(source, R.id.fragment_book_session_schedule_sessions_rv, "field 'sessionsRv'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.fragment_book_session_schedule_filters_tv, "method 'onFiltersClicked'");
        filtersView = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so the
        // filters screen is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFiltersClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SessionScheduleFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.noResultsMsg = null;
        target.datesRv = null;
        target.sessionsRv = null;

        // The listener is removed so the filters view no longer refers to the fragment after
        // unbinding.
        filtersView.setOnClickListener(null);
        filtersView = null;
    }

}
