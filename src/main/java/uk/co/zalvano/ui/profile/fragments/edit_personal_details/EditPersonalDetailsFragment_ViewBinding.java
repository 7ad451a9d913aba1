/*
 * Connects the edit-personal-details fragment to its inflated layout. The constructor looks up
 * each text field, its wrapping layout and the billing-address check box by resource id and stores
 * them in the fragment. It then wires the save and cancel buttons to the fragment's click
 * handlers. unbind reverses all of this by clearing every field and both listeners, and it may run
 * only once per binding.
 */
package uk.co.zalvano.ui.profile.fragments.edit_personal_details;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;

public class EditPersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind call is detected.
   */
  private EditPersonalDetailsFragment target;

  /**
   * The save button is kept only so that unbind can remove its click listener.
   */
  private View view7f0901ca;

  /**
   * The cancel button is kept only so that unbind can remove its click listener.
   */
  private View view7f0901ba;

  public EditPersonalDetailsFragment_ViewBinding(final EditPersonalDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // class. The quoted text names the field in that error.
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_email, "field 'mEmailEt'", TextInputEditText.class);
    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_emailWrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_password, "field 'mPasswordEt'", TextInputEditText.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_passwordWrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
    target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_firstName, "field 'mFirstNameEt'", TextInputEditText.class);
    target.mFirstNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_firstNameWrapper, "field 'mFirstNameWrapper'", TextInputLayout.class);
    target.mLastNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_lastName, "field 'mLastNameEt'", TextInputEditText.class);
    target.mLastNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_lastNameWrapper, "field 'mLastNameWrapper'", TextInputLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_phone, "field 'mPhoneEt'", TextInputEditText.class);
    target.mPhoneWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_phoneWrapper, "field 'mPhoneWrapper'", TextInputLayout.class);
    target.mStreetAddressEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_streetAddress, "field 'mStreetAddressEt'", TextInputEditText.class);
    target.mStreetAddressWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_streetAddressWrapper, "field 'mStreetAddressWrapper'", TextInputLayout.class);
    target.mSecondaryStreetAddressEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_secondaryStreetAddress, "field 'mSecondaryStreetAddressEt'", TextInputEditText.class);
    target.mSecondaryStreetAddressWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_secondaryStreetAddressWrapper, "field 'mSecondaryStreetAddressWrapper'", TextInputLayout.class);
    target.mPostcodeEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_postcode, "field 'mPostcodeEt'", TextInputEditText.class);
    target.mPostcodeWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_postcodeWrapper, "field 'mPostcodeWrapper'", TextInputLayout.class);
    target.mCityEt = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_city, "field 'mCityEt'", TextInputEditText.class);
    target.mCityWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_cityWrapper, "field 'mCityWrapper'", TextInputLayout.class);
    target.mBillingAddressCheckBox = Utils.findRequiredViewAsType(source, R.id.fragment_ediPersonalDetails_isBillingAddress, "field 'mBillingAddressCheckBox'", CheckBox.class);
    // The save button is fetched as a plain View because only its click is used. The description
    // names the handler if the id is missing.
    view = Utils.findRequiredView(source, R.id.fragment_ediPersonalDetails_save, "method 'onSaveClicked'");
    view7f0901ca = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap reaches onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The cancel button gets the same debounced wiring, calling onCancelClicked.
    view = Utils.findRequiredView(source, R.id.fragment_ediPersonalDetails_cancel, "method 'onCancelClicked'");
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditPersonalDetailsFragment target = this.target;
    // A second unbind fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later call sees null and throws.
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old layout.
    target.mEmailEt = null;
    target.mEmailWrapper = null;
    target.mPasswordEt = null;
    target.mPasswordWrapper = null;
    target.mFirstNameEt = null;
    target.mFirstNameWrapper = null;
    target.mLastNameEt = null;
    target.mLastNameWrapper = null;
    target.mPhoneEt = null;
    target.mPhoneWrapper = null;
    target.mStreetAddressEt = null;
    target.mStreetAddressWrapper = null;
    target.mSecondaryStreetAddressEt = null;
    target.mSecondaryStreetAddressWrapper = null;
    target.mPostcodeEt = null;
    target.mPostcodeWrapper = null;
    target.mCityEt = null;
    target.mCityWrapper = null;
    target.mBillingAddressCheckBox = null;

    // Removing the listeners releases the anonymous listeners, which each capture the fragment.
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
  }
}
