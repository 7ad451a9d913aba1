/*
 * Links the fragment's view fields to the views found by id under the source view when the binding
 * is built, and sets them all back to null in unbind. The field name given with each lookup
 * appears in the error raised when a required view is missing or has the wrong type. One binding
 * serves one target, and unbind may be called only once.
 */
package uk.co.zalvano.ui.book.fragments.choose_package;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class ChoosePackageFragment_ViewBinding implements Unbinder {
  private ChoosePackageFragment target;

  public ChoosePackageFragment_ViewBinding(ChoosePackageFragment target, View source) {
    this.target = target;

    // The lookups from here through spotNameTv use the item_session_schedule ids, which fill the
    // class-detail area; the final three use the fragment's own ids.
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_name_tv, "field 'classNameTv'", TextView.class);
    target.instructorNameHorizontalTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_horizontal_tv, "field 'instructorNameHorizontalTv'", TextView.class);
    // classDay is bound to the view whose id is item_session_schedule_instructor_name_tv, which is
    // a different view from the horizontal instructor-name one.
    target.classDay = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_instructor_name_tv, "field 'classDay'", TextView.class);
    target.classTimeTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_time_tv, "field 'classTimeTv'", TextView.class);
    target.classStatusTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_class_status_tv, "field 'classStatusTv'", TextView.class);
    target.gymNameTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_gym_name_tv, "field 'gymNameTv'", TextView.class);
    // The arrow is the only ImageView here; a type mismatch on any lookup fails at bind time
    // rather than later in use.
    target.classArrowImg = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_arrow_img, "field 'classArrowImg'", ImageView.class);
    target.inTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_at_text_2, "field 'inTv'", TextView.class);
    target.spotNameTv = Utils.findRequiredViewAsType(source, R.id.item_session_schedule_time_2_tv, "field 'spotNameTv'", TextView.class);
    target.classDetailsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_choose_package_class_details_included_layout, "field 'classDetailsLayout'", ConstraintLayout.class);
    // The RecyclerView and the empty-list text are both bound here, so the fragment can switch
    // between them once the presenter delivers its lists.
    target.rv = Utils.findRequiredViewAsType(source, R.id.fragment_book_choose_package_rv, "field 'rv'", RecyclerView.class);
    target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.fragment_book_choose_package_empty_list, "field 'emptyListTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePackageFragment target = this.target;
    // A second unbind finds target already null and throws, which exposes double-release errors
    // instead of hiding them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Each field is nulled so the fragment keeps no view references after its views are released.
    target.classNameTv = null;
    target.instructorNameHorizontalTv = null;
    target.classDay = null;
    target.classTimeTv = null;
    target.classStatusTv = null;
    target.gymNameTv = null;
    target.classArrowImg = null;
    target.inTv = null;
    target.spotNameTv = null;
    target.classDetailsLayout = null;
    target.rv = null;
    target.emptyListTv = null;
  }
}
