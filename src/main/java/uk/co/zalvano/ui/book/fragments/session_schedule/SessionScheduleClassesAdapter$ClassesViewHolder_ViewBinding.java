/*
 * Wires the views of one class row into a ClassesViewHolder and releases them again. The
 * constructor looks up each required view by id in the row's source view and stores it in the
 * holder's fields. It also attaches a debounced click listener to the row layout that calls the
 * holder's onItemClicked. unbind reverses this by clearing the holder fields and removing the
 * click listener, and it may run only once per binding.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class SessionScheduleClassesAdapter$ClassesViewHolder_ViewBinding implements Unbinder {
  private SessionScheduleClassesAdapter.ClassesViewHolder target;

  private View boxView;

  public SessionScheduleClassesAdapter$ClassesViewHolder_ViewBinding(SessionScheduleClassesAdapter.ClassesViewHolder target,
                                                                     View source) {
    this.target = target;

    View view;
    target.className = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_name_tv, "field 'className'", TextView.class);
    target.instructorName = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_horizontal_tv, "field 'instructorName'", TextView.class);
    target.classDate = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_tv, "field 'classDate'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_time_tv, "field 'classTime'", TextView.class);
    target.classStatus = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_status_tv, "field 'classStatus'", TextView.class);
    target.gymName = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_gym_name_tv, "field 'gymName'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_arrow_img, "field 'arrowImg'", ImageView.class);
    // The row layout is used twice, as the box field and as the click target, so it is looked up
    // once as a plain View and kept in boxView for unbind.
    view = Utils.findRequiredView(source, R.id.item_session_schedule_layout, "field 'box' and method 'onItemClicked'");
    target.box = Utils.castView(view, R.id.item_session_schedule_layout, "field 'box'", ConstraintLayout.class);
    boxView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap leads
    // to a single onItemClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    target.outOfOffice = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_out_of_office, "field 'outOfOffice'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionScheduleClassesAdapter.ClassesViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than touching a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.instructorName = null;
    target.classDate = null;
    target.classTime = null;
    target.classStatus = null;
    target.gymName = null;
    target.arrowImg = null;
    target.box = null;
    target.outOfOffice = null;

    // Removing the listener matters because the anonymous listener captures the holder, and the
    // view would otherwise keep the holder reachable.
    boxView.setOnClickListener(null);
    boxView = null;
  }
}
