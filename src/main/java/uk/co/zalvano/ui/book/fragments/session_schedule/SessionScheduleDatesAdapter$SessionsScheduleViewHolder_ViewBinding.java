/*
 * Connects a date row's views, click handling and colors to a SessionsScheduleViewHolder. The
 * constructor finds the day and date text views and attaches a debounced click listener to the
 * date layout that calls onItemClicked. It also resolves three color resources once, from the
 * row's context, into the holder's int fields. unbind clears only the view fields and the
 * listener, while the color ints stay set.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class SessionScheduleDatesAdapter$SessionsScheduleViewHolder_ViewBinding implements Unbinder {
  private SessionScheduleDatesAdapter.SessionsScheduleViewHolder target;

  private View dateLayoutView;

  public SessionScheduleDatesAdapter$SessionsScheduleViewHolder_ViewBinding(SessionScheduleDatesAdapter.SessionsScheduleViewHolder target,
                                                                            View source) {
    this.target = target;

    View view;
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_day_tv, "field 'dayTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_date_tv, "field 'dateTv'", TextView.class);
    // The date layout is found only for its click listener, so it is kept in dateLayoutView for
    // unbind rather than stored on the holder.
    view = Utils.findRequiredView(source, R.id.item_session_schedule_date_layout, "method 'onItemClicked'");
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    // ContextCompat.getColor returns each color as an ARGB int for the row's context on every API
    // level.
    Context context = source.getContext();
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    target.colorGrayLighter = ContextCompat.getColor(context, R.color.colorGrayLighter);
    target.colorGray = ContextCompat.getColor(context, R.color.colorGray);
  }

  @Override
  public void unbind() {
    SessionScheduleDatesAdapter.SessionsScheduleViewHolder target = this.target;
    // A second unbind throws instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTv = null;
    target.dateTv = null;

    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
  }
}
