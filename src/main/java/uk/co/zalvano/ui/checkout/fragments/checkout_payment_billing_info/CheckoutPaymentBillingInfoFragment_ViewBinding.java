/*
 * ButterKnife binding for the billing form fragment. The constructor looks up the five text inputs
 * and their wrapper layouts in the source view, and routes clicks on the complete and apply-code
 * buttons to the fragment's handler methods. unbind reverses this: it nulls the fragment's view
 * fields and removes the click listeners. It may run only once per binding.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;

public class CheckoutPaymentBillingInfoFragment_ViewBinding implements Unbinder {
  private CheckoutPaymentBillingInfoFragment target;

  /**
   * The clicked view is kept so that unbind can remove its listener.
   */
  private View view7f090182;

  private View view7f09017f;

  public CheckoutPaymentBillingInfoFragment_ViewBinding(
      final CheckoutPaymentBillingInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted field name only labels that error.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_firstName, "field 'mFirstName'", TextInputEditText.class);
    target.mFirstNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_firstNameWrapper, "field 'mFirstNameWrapper'", TextInputLayout.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_lastName, "field 'mLastName'", TextInputEditText.class);
    target.mLastNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_lastNameWrapper, "field 'mLastNameWrapper'", TextInputLayout.class);
    target.mStreetAddress = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_streetAddress, "field 'mStreetAddress'", TextInputEditText.class);
    target.mStreetAddressWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_streetAddressWrapper, "field 'mStreetAddressWrapper'", TextInputLayout.class);
    target.mPostcode = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_postcode, "field 'mPostcode'", TextInputEditText.class);
    target.mPostcodeWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_postcodeWrapper, "field 'mPostcodeWrapper'", TextInputLayout.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_city, "field 'mCity'", TextInputEditText.class);
    target.mCityWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_checkoutPaymentBillingInfo_cityWrapper, "field 'mCityWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentBillingInfo_complete, "method 'onCompleteClicked'");
    view7f090182 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_checkoutPaymentBillingInfo_applyCode, "method 'onApplyCodeClicked'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyCodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutPaymentBillingInfoFragment target = this.target;
    // A second unbind throws rather than acting silently on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.mFirstName = null;
    target.mFirstNameWrapper = null;
    target.mLastName = null;
    target.mLastNameWrapper = null;
    target.mStreetAddress = null;
    target.mStreetAddressWrapper = null;
    target.mPostcode = null;
    target.mPostcodeWrapper = null;
    target.mCity = null;
    target.mCityWrapper = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the buttons no
    // longer reference it.
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
  }
}
