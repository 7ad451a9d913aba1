/*
 * Connects the fragment to its inflated layout. The constructor looks up five views into the
 * fragment's fields and attaches click listeners to four buttons, each of which forwards to the
 * matching handler on the fragment. The fragment keeps this object as its Unbinder and calls
 * unbind when it is destroyed; unbind clears the fields and listeners, so the views no longer
 * point back to the fragment.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import uk.co.zalvano.R;

public class CheckoutPaymentPromoCodeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a binding that has already been released.
   */
  private CheckoutPaymentPromoCodeFragment target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  private View creditBtnView;

  private View promoBtnView;

  private View redeemBtnView;

  private View completeBillingView;

  public CheckoutPaymentPromoCodeFragment_ViewBinding(final CheckoutPaymentPromoCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has a different
    // type, so a layout change fails at bind time rather than later.
    target.mCodePromoEt = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentPromoCode_promoEt, "field 'mCodePromoEt'", TextInputEditText.class);
    target.mGiftCardEt = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentPromoCode_giftCardEt, "field 'mGiftCardEt'", TextInputEditText.class);
    target.mPinEt = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentPromoCode_pinEt, "field 'mPinEt'", TextInputEditText.class);
    target.applyCreditWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_payment_promo_code_applyCreditWrapper, "field 'applyCreditWrapper'", ConstraintLayout.class);
    target.creditAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentApplyCredit_credit, "field 'creditAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentApplyCredit_creditBtn, "method 'onCreditBtnClicked'");
    creditBtnView = view;
    // The debouncing listener ignores clicks that follow too quickly after the last one, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentPromoCode_promoBtn, "method 'onPromoBtnClicked'");
    promoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentPromoCode_redeemBtn, "method 'onRedeemBtnClicked'");
    redeemBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedeemBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentPromoCode_completeBilling, "method 'onCompleteBillingClicked'");
    completeBillingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteBillingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutPaymentPromoCodeFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodePromoEt = null;
    target.mGiftCardEt = null;
    target.mPinEt = null;
    target.applyCreditWrapper = null;
    target.creditAmountTv = null;

    creditBtnView.setOnClickListener(null);
    creditBtnView = null;
    promoBtnView.setOnClickListener(null);
    promoBtnView = null;
    redeemBtnView.setOnClickListener(null);
    redeemBtnView = null;
    completeBillingView.setOnClickListener(null);
    completeBillingView = null;
  }
}
