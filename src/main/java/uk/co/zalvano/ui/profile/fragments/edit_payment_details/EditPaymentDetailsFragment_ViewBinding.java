/*
 * ButterKnife-generated binder that looks up the edit-payment layout's views in a source view,
 * stores them in the fragment's fields and wires three buttons to the fragment's delete, save and
 * cancel handlers. The constructor does every lookup and listener setup at once. unbind reverses
 * that by nulling the fields and detaching the listeners, and it may run only once per binding.
 * The three clickable views keep their own references so unbind can still reach them after the
 * target is released.
 */
package uk.co.zalvano.ui.profile.fragments.edit_payment_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

@SuppressWarnings("ALL")
public class EditPaymentDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private EditPaymentDetailsFragment target;

  /**
   * Also stored in target.mDetailsDelete, but unbind nulls that field first, so this copy is what
   * the listener is removed through.
   */
  private View deleteView;

  /**
   * Save and cancel have no fragment field, so these references are the only way unbind reaches
   * them.
   */
  private View saveView;

  private View cancelView;

  public EditPaymentDetailsFragment_ViewBinding(final EditPaymentDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted description names the field in the message.
    target.mDetailsTitle = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_title, "field 'mDetailsTitle'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_cardNumber, "field 'mCardNumber'", TextInputEditText.class);
    target.mCardNumberWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_cardNumberWrapper, "field 'mCardNumberWrapper'", TextInputLayout.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_expiryDate, "field 'mExpiryDate'", TextInputEditText.class);
    target.mExpiryDateWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_expiryDateWrapper, "field 'mExpiryDateWrapper'", TextInputLayout.class);
    target.mSecurityCode = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_securityCode, "field 'mSecurityCode'", TextInputEditText.class);
    target.mSecurityCodeWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_securityCodeWrapper, "field 'mSecurityCodeWrapper'", TextInputLayout.class);
    target.mStreetAddress = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_streetAddress, "field 'mStreetAddress'", TextInputEditText.class);
    target.mStreetAddressWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_streetAddressWrapper, "field 'mStreetAddressWrapper'", TextInputLayout.class);
    target.mPostcode = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_postcode, "field 'mPostcode'", TextInputEditText.class);
    target.mPostcodeWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_postcodeWrapper, "field 'mPostcodeWrapper'", TextInputLayout.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_firstName, "field 'mFirstName'", TextInputEditText.class);
    target.mFirstNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_firstNameWrapper, "field 'mFirstNameWrapper'", TextInputLayout.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_lastName, "field 'mLastName'", TextInputEditText.class);
    target.mLastNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editPaymentDetails_lastNameWrapper, "field 'mLastNameWrapper'", TextInputLayout.class);
    // The delete button is fetched untyped first, so one lookup serves both the click listener and
    // the typed SubmitButton field cast just below.
    view = Utils.findRequiredView(source, R.id.fragment_editPaymentDetails_delete, "field 'mDetailsDelete' and method 'onDeleteClicked'");
    target.mDetailsDelete = Utils.castView(view, R.id.fragment_editPaymentDetails_delete, "field 'mDetailsDelete'", SubmitButton.class);
    deleteView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid double tap calls onDeleteClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    // Save and cancel are bound only for their click handlers; the description names just the
    // method because no field receives them.
    view = Utils.findRequiredView(source, R.id.fragment_editPaymentDetails_save, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_editPaymentDetails_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditPaymentDetailsFragment target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding on to
    // those views.
    target.mDetailsTitle = null;
    target.mCardNumber = null;
    target.mCardNumberWrapper = null;
    target.mExpiryDate = null;
    target.mExpiryDateWrapper = null;
    target.mSecurityCode = null;
    target.mSecurityCodeWrapper = null;
    target.mStreetAddress = null;
    target.mStreetAddressWrapper = null;
    target.mPostcode = null;
    target.mPostcodeWrapper = null;
    target.mFirstName = null;
    target.mFirstNameWrapper = null;
    target.mLastName = null;
    target.mLastNameWrapper = null;
    target.mDetailsDelete = null;

    // Removing the listeners drops the anonymous classes, each of which references target, from
    // the views.
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
