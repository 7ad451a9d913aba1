/*
 * Connects a CheckoutSummaryFragment to the views inside a given root. The constructor looks up
 * each summary view by id, checks its type, stores it in the fragment's field, and wires the
 * submit button's click to onProceedClicked. unbind reverses this by clearing every field and the
 * click listener, and it may run only once per binding. The fragment can use these fields only
 * between construction and unbind.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.DashedLineView;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class CheckoutSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private CheckoutSummaryFragment target;

  /**
   * Holds the submit view so unbind can still detach its click listener after the fragment's own
   * field has been nulled.
   */
  private View view7f0901b1;

  public CheckoutSummaryFragment_ViewBinding(final CheckoutSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the view is missing or has another type,
    // so the layout must contain every id used here.
    target.mSummaryWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_wrapper, "field 'mSummaryWrapper'", LinearLayout.class);
    target.mCardWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_summary_cardWrapper, "field 'mCardWrapper'", LinearLayout.class);
    target.mRvSummaryUpSellProduct = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_rvUpSellProducts, "field 'mRvSummaryUpSellProduct'", RecyclerView.class);
    target.mSummaryPackage = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_package, "field 'mSummaryPackage'", TextView.class);
    target.mSummarySessions = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_sessions, "field 'mSummarySessions'", TextView.class);
    target.mSummaryQuantity = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_quantity, "field 'mSummaryQuantity'", TextView.class);
    target.mSummaryDiscount = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_discount, "field 'mSummaryDiscount'", TextView.class);
    target.mSummaryActivation = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_activation, "field 'mSummaryActivation'", TextView.class);
    target.mSummaryExpiration = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_expiration, "field 'mSummaryExpiration'", TextView.class);
    target.mSummaryExpirationLabel = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_expiration_label, "field 'mSummaryExpirationLabel'", TextView.class);
    target.mSummaryTotal = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_total, "field 'mSummaryTotal'", TextView.class);
    // The submit view is found once and used twice: it is cast to SubmitButton for the field and
    // also given the click handler. The description names both uses, so an error message covers
    // either one.
    view = Utils.findRequiredView(source, R.id.fragment_checkoutSummary_submit, "field 'mSummarySubmit' and method 'onProceedClicked'");
    target.mSummarySubmit = Utils.castView(view, R.id.fragment_checkoutSummary_submit, "field 'mSummarySubmit'", SubmitButton.class);
    view7f0901b1 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap does
    // not call onProceedClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClicked();
      }
    });
    target.mBillingInfo = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_billingInfo, "field 'mBillingInfo'", TextView.class);
    target.mDashedLineView = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_dashed, "field 'mDashedLineView'", DashedLineView.class);
    target.taxWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_taxWrapper, "field 'taxWrapper'", LinearLayout.class);
    target.taxTv = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_tax, "field 'taxTv'", TextView.class);
    target.amountDueWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_amountDueWrapper, "field 'amountDueWrapper'", LinearLayout.class);
    target.amountDueTv = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutSummary_amountDue, "field 'amountDueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckoutSummaryFragment target = this.target;
    // A second unbind throws. this.target is cleared before the fields, so the check still holds
    // even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSummaryWrapper = null;
    target.mCardWrapper = null;
    target.mRvSummaryUpSellProduct = null;
    target.mSummaryPackage = null;
    target.mSummarySessions = null;
    target.mSummaryQuantity = null;
    target.mSummaryDiscount = null;
    target.mSummaryActivation = null;
    target.mSummaryExpiration = null;
    target.mSummaryExpirationLabel = null;
    target.mSummaryTotal = null;
    target.mSummarySubmit = null;
    target.mBillingInfo = null;
    target.mDashedLineView = null;
    target.taxWrapper = null;
    target.taxTv = null;
    target.amountDueWrapper = null;
    target.amountDueTv = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment and
    // stops later clicks from reaching an unbound fragment.
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
