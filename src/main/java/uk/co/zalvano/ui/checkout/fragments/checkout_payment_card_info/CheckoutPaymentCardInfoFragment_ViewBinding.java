/*
 * Binds the fragment's layout to its fields with ButterKnife. The constructor looks up each view
 * by id in the given root, stores it in a fragment field, and adds debounced click listeners to
 * four buttons that call the fragment's handler methods. The four clickable views are also kept
 * here so that unbind can remove their listeners. unbind nulls every bound field, detaches the
 * listeners and may be called only once.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class CheckoutPaymentCardInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CheckoutPaymentCardInfoFragment target;

  /**
   * This field and the next three hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View topBtnView;

  private View proceedBillingView;

  private View completeBillingView;

  private View applyCodeView;

  public CheckoutPaymentCardInfoFragment_ViewBinding(final CheckoutPaymentCardInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing from the layout; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentCardInfo_topBtn, "field 'mTopBtn' and method 'onShowCardsClicked'");
    // castView checks that the found view is a SubmitButton before it is stored.
    target.mTopBtn = Utils.castView(view, R.id.fragment_checkoutPaymentCardInfo_topBtn, "field 'mTopBtn'", SubmitButton.class);
    topBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the one
    // before, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowCardsClicked();
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in a local
    // field.
    target.mList = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_list, "field 'mList'", RecyclerView.class);
    target.mSelectWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_selectWrapper, "field 'mSelectWrapper'", LinearLayout.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_cardNumber, "field 'mCardNumber'", TextInputEditText.class);
    target.mCardNumberWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_cardNumberWrapper, "field 'mCardNumberWrapper'", TextInputLayout.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_expiryDate, "field 'mExpiryDate'", TextInputEditText.class);
    target.mExpiryDateWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_expiryDateWrapper, "field 'mExpiryDateWrapper'", TextInputLayout.class);
    target.mSecurityCode = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_securityCode, "field 'mSecurityCode'", TextInputEditText.class);
    target.mSecurityCodeWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_securityCodeWrapper, "field 'mSecurityCodeWrapper'", TextInputLayout.class);
    target.mCreditCardInfoWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_creditCardInfoWrapper, "field 'mCreditCardInfoWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentCardInfo_proceedBilling, "field 'mBtnProceedBilling' and method 'onProceedBillingClicked'");
    target.mBtnProceedBilling = Utils.castView(view, R.id.fragment_checkoutPaymentCardInfo_proceedBilling, "field 'mBtnProceedBilling'", SubmitButton.class);
    proceedBillingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProceedBillingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentCardInfo_completeBilling, "field 'mBtnCompleteBilling' and method 'onCompleteBillingClicked'");
    target.mBtnCompleteBilling = Utils.castView(view, R.id.fragment_checkoutPaymentCardInfo_completeBilling, "field 'mBtnCompleteBilling'", SubmitButton.class);
    completeBillingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteBillingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentCardInfo_applyCode, "field 'mBtnPromoCode' and method 'onApplyPromoClicked'");
    target.mBtnPromoCode = Utils.castView(view, R.id.fragment_checkoutPaymentCardInfo_applyCode, "field 'mBtnPromoCode'", SubmitButton.class);
    applyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyPromoClicked();
      }
    });
    // The save-card checkbox is bound with no listener; its state is read by the fragment.
    target.mSaveCardCheckBox = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentCardInfo_saveCard, "field 'mSaveCardCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckoutPaymentCardInfoFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment no longer holds views after its layout is gone.
    target.mTopBtn = null;
    target.mList = null;
    target.mSelectWrapper = null;
    target.mCardNumber = null;
    target.mCardNumberWrapper = null;
    target.mExpiryDate = null;
    target.mExpiryDateWrapper = null;
    target.mSecurityCode = null;
    target.mSecurityCodeWrapper = null;
    target.mCreditCardInfoWrapper = null;
    target.mBtnProceedBilling = null;
    target.mBtnCompleteBilling = null;
    target.mBtnPromoCode = null;
    target.mSaveCardCheckBox = null;

    // The listeners capture target, so they are removed before the views are dropped.
    topBtnView.setOnClickListener(null);
    topBtnView = null;
    proceedBillingView.setOnClickListener(null);
    proceedBillingView = null;
    completeBillingView.setOnClickListener(null);
    completeBillingView = null;
    applyCodeView.setOnClickListener(null);
    applyCodeView = null;
  }
}
