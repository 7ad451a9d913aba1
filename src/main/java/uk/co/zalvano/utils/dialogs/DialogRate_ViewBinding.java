/*
 * Connects a DialogRate's annotated fields and click methods to the views of its layout and undoes
 * this in unbind. The constructor finds each view by id under the source view, stores it in the
 * dialog's field, and attaches debounced click listeners that call onReviewBtnClicked and
 * onDismissBtnClicked. The two clickable views are also kept here so unbind can detach their
 * listeners.
 */
package uk.co.zalvano.utils.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class DialogRate_ViewBinding implements Unbinder {
  private DialogRate target;

  private View view7f090342;

  private View view7f090341;

  public DialogRate_ViewBinding(DialogRate target) {
    // Searches from the window's decor view, so binding belongs after setContentView, as
    // DialogRate's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRate_ViewBinding(final DialogRate target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, so after
    // binding the dialog's fields are non-null.
    target.trainerImageView = Utils.findRequiredViewAsType(source, R.id.popup_rate_avatar, "field 'trainerImageView'", ImageView.class);
    target.trainerNameTv = Utils.findRequiredViewAsType(source, R.id.popup_rate_name, "field 'trainerNameTv'", TextView.class);
    target.classDateTv = Utils.findRequiredViewAsType(source, R.id.popup_rate_date, "field 'classDateTv'", TextView.class);
    target.classTimeTv = Utils.findRequiredViewAsType(source, R.id.popup_rate_time, "field 'classTimeTv'", TextView.class);
    target.classTypeTv = Utils.findRequiredViewAsType(source, R.id.popup_rate_type, "field 'classTypeTv'", TextView.class);
    target.classSiteTv = Utils.findRequiredViewAsType(source, R.id.popup_rate_location, "field 'classSiteTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.popup_rate_rating, "field 'ratingBar'", RatingBar.class);
    target.trainerReview = Utils.findRequiredViewAsType(source, R.id.popup_rate_reviewEdit, "field 'trainerReview'", EditText.class);
    // This one view both fills the reviewBtn field and receives the review click handler.
    view = Utils.findRequiredView(source, R.id.popup_rate_reviewButton, "field 'reviewBtn' and method 'onReviewBtnClicked'");
    target.reviewBtn = Utils.castView(view, R.id.popup_rate_reviewButton, "field 'reviewBtn'", SubmitButton.class);
    view7f090342 = view;
    // Debouncing drops a click that follows another too quickly, so one tap cannot submit the
    // review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_rate_rebookButton, "method 'onDismissBtnClicked'");
    view7f090341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogRate target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainerImageView = null;
    target.trainerNameTv = null;
    target.classDateTv = null;
    target.classTimeTv = null;
    target.classTypeTv = null;
    target.classSiteTv = null;
    target.ratingBar = null;
    target.trainerReview = null;
    target.reviewBtn = null;

    // Detaching the listeners releases their references to the dialog.
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
  }
}
