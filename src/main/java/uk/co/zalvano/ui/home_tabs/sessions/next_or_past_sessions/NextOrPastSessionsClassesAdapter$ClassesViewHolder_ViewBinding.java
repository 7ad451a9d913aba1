/*
 * Fills the fifteen view fields of an adapter row holder from the row's layout, each looked up by
 * id with a checked cast to the field's declared type, and clears them again on unbind. The
 * constructor must run after the row view exists; a missing id or a view of the wrong type makes
 * it throw. unbind may be called once; a second call throws because target has already been set to
 * null.
 */
package uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.custom_views.TextViewUnderline;

public class NextOrPastSessionsClassesAdapter$ClassesViewHolder_ViewBinding implements Unbinder {
  private NextOrPastSessionsClassesAdapter.ClassesViewHolder target;

  @UiThread
  public NextOrPastSessionsClassesAdapter$ClassesViewHolder_ViewBinding(NextOrPastSessionsClassesAdapter.ClassesViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast, so the third argument serves only
    // as the field name in the error message.
    target.className = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_name_tv, "field 'className'", TextView.class);
    target.instructorNameHorizontalTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_horizontal_tv, "field 'instructorNameHorizontalTv'", TextView.class);
    // classDay is taken from the view with id item_session_schedule_instructor_name_tv. The
    // adapter writes the class date text into it, while the instructor name goes to the horizontal
    // text view.
    target.classDay = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_tv, "field 'classDay'", TextView.class);
    target.classTimeTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_time_tv, "field 'classTimeTv'", TextView.class);
    target.classStatus = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_status_tv, "field 'classStatus'", TextView.class);
    target.classStatusRight = Utils.findRequiredViewAsType(source, R.id.item_session_statusRight_tv, "field 'classStatusRight'", TextView.class);
    target.gymName = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_gym_name_tv, "field 'gymName'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_arrow_img, "field 'arrowImg'", ImageView.class);
    target.actionsLayout = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_actions_layout, "field 'actionsLayout'", ConstraintLayout.class);
    // cancelTv, btn, checkInBtn and startAudioButton are cast to the app's own view classes, so a
    // layout that swaps them for plain views fails here.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_cancel_or_invite_tv, "field 'cancelTv'", TextViewUnderline.class);
    target.bookStatusTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_book_status_tv, "field 'bookStatusTv'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_rate_btn, "field 'btn'", SubmitButton.class);
    target.spotsCounterTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_txt_spots, "field 'spotsCounterTv'", TextView.class);
    target.checkInBtn = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_qr_check_in, "field 'checkInBtn'", SubmitButton.class);
    target.startAudioButton = Utils.findRequiredViewAsType(source, R.id.item_start_audio_session, "field 'startAudioButton'", SubmitButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextOrPastSessionsClassesAdapter.ClassesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields, so a binding cannot be reused after
    // unbind.
    this.target = null;

    target.className = null;
    target.instructorNameHorizontalTv = null;
    target.classDay = null;
    target.classTimeTv = null;
    target.classStatus = null;
    target.classStatusRight = null;
    target.gymName = null;
    target.arrowImg = null;
    target.actionsLayout = null;
    target.cancelTv = null;
    target.bookStatusTv = null;
    target.btn = null;
    target.spotsCounterTv = null;
    target.checkInBtn = null;
    target.startAudioButton = null;
  }
}
