/*
 * Connects an UpSellingFragment's view fields to views found by id under a source view, and routes
 * the proceed button's clicks to onClickProceed. The constructor must run after the layout is
 * inflated, because each required lookup throws if its id is missing or has the wrong type. unbind
 * reverses the binding: it nulls every bound field and detaches the click listener, and it can
 * succeed only once per binding.
 */
package uk.co.zalvano.ui.book.fragments.up_selling;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class UpSellingFragment_ViewBinding implements Unbinder {
  private UpSellingFragment target;

  /**
   * Keeps a reference to the proceed button so unbind can remove its click listener after the
   * fragment's field has been cleared.
   */
  private View view7f090155;

  public UpSellingFragment_ViewBinding(final UpSellingFragment target, View source) {
    this.target = target;

    View view;
    target.bookedClassTitle = Utils.findRequiredViewAsType(source, R.id.fragment_book_up_selling_schedule_class_name_tv, "field 'bookedClassTitle'", TextView.class);
    target.instuctorName = Utils.findRequiredViewAsType(source, R.id.fragment_book_up_selling_schedule_instructor_name_tv, "field 'instuctorName'", TextView.class);
    target.dayBooked = Utils.findRequiredViewAsType(source, R.id.fragment_book_up_selling_schedule_time_tv, "field 'dayBooked'", TextView.class);
    target.timeBooked = Utils.findRequiredViewAsType(source, R.id.fragment_book_up_selling_schedule_time_2_tv, "field 'timeBooked'", TextView.class);
    target.gymBooked = Utils.findRequiredViewAsType(source, R.id.fragment_book_up_selling_schedule_gym_name_tv, "field 'gymBooked'", TextView.class);
    target.rvUpSellProduct = Utils.findRequiredViewAsType(source, R.id.fragment_book_up_selling_rv, "field 'rvUpSellProduct'", RecyclerView.class);
    target.postShakeDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.fragment_book_up_selling_subtitle, "field 'postShakeDescriptionTxt'", TextView.class);
    // Looked up as a plain View first, so one reference serves both the typed field cast on the
    // next line and the click listener below.
    view = Utils.findRequiredView(source, R.id.fragment_book_up_selling_proceedBtn, "field 'proceedBtn' and method 'onClickProceed'");
    target.proceedBtn = Utils.castView(view, R.id.fragment_book_up_selling_proceedBtn, "field 'proceedBtn'", SubmitButton.class);
    view7f090155 = view;
    // The debouncing listener drops repeat taps that arrive close together, so a quick double tap
    // calls onClickProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind() {
    UpSellingFragment target = this.target;
    // Clearing target first means a second unbind call throws here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookedClassTitle = null;
    target.instuctorName = null;
    target.dayBooked = null;
    target.timeBooked = null;
    target.gymBooked = null;
    target.rvUpSellProduct = null;
    target.postShakeDescriptionTxt = null;
    target.proceedBtn = null;

    view7f090155.setOnClickListener(null);
    view7f090155 = null;
  }
}
