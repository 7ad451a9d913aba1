/*
 * Binds the payment-details edit form from R.layout.fragment_profile_edit_payment_details, rooted
 * in a ScrollView. Six text inputs each come as a TextInputEditText plus its enclosing
 * TextInputLayout. Alongside them are three SubmitButton views and a title TextView, eighteen
 * views in all. bind finds them by id in a fixed order and stops at the first that is absent,
 * reporting its resource name; otherwise it hands them to the private constructor, which stores
 * them in final public fields. The inflate overloads only create the view tree and delegate to
 * bind.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

/**
 * Holds each resolved view in a final field, so later reads need no tree search and always see the
 * view found at bind time.
 */
public final class FragmentProfileEditPaymentDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ScrollView to match the layout root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SubmitButton fragmentEditPaymentDetailsCancel;

  /**
   * The edit field and its wrapper below have different ids and are resolved separately, so they
   * are two distinct view references.
   */
  @NonNull
  public final TextInputEditText fragmentEditPaymentDetailsCardNumber;

  @NonNull
  public final TextInputLayout fragmentEditPaymentDetailsCardNumberWrapper;

  /**
   * Delete is a SubmitButton like save and cancel; the three differ only by id.
   */
  @NonNull
  public final SubmitButton fragmentEditPaymentDetailsDelete;

  @NonNull
  public final TextInputEditText fragmentEditPaymentDetailsExpiryDate;

  @NonNull
  public final TextInputLayout fragmentEditPaymentDetailsExpiryDateWrapper;

  @NonNull
  public final TextInputEditText fragmentEditPaymentDetailsFirstName;

  @NonNull
  public final TextInputLayout fragmentEditPaymentDetailsFirstNameWrapper;

  @NonNull
  public final TextInputEditText fragmentEditPaymentDetailsLastName;

  @NonNull
  public final TextInputLayout fragmentEditPaymentDetailsLastNameWrapper;

  @NonNull
  public final TextInputEditText fragmentEditPaymentDetailsPostcode;

  @NonNull
  public final TextInputLayout fragmentEditPaymentDetailsPostcodeWrapper;

  @NonNull
  public final SubmitButton fragmentEditPaymentDetailsSave;

  @NonNull
  public final TextInputEditText fragmentEditPaymentDetailsSecurityCode;

  @NonNull
  public final TextInputLayout fragmentEditPaymentDetailsSecurityCodeWrapper;

  @NonNull
  public final TextInputEditText fragmentEditPaymentDetailsStreetAddress;

  @NonNull
  public final TextInputLayout fragmentEditPaymentDetailsStreetAddressWrapper;

  /**
   * The title is a plain TextView, looked up last, and is the only child that is neither an input
   * nor a button.
   */
  @NonNull
  public final TextView fragmentEditPaymentDetailsTitle;

  /**
   * Takes the eighteen child views in the same order bind resolves them, after the root. Swapping
   * two arguments of the same type, such as two wrappers, would still compile but store views
   * under the wrong field names.
   */
  private FragmentProfileEditPaymentDetailsBinding(@NonNull ScrollView rootView,
      @NonNull SubmitButton fragmentEditPaymentDetailsCancel,
      @NonNull TextInputEditText fragmentEditPaymentDetailsCardNumber,
      @NonNull TextInputLayout fragmentEditPaymentDetailsCardNumberWrapper,
      @NonNull SubmitButton fragmentEditPaymentDetailsDelete,
      @NonNull TextInputEditText fragmentEditPaymentDetailsExpiryDate,
      @NonNull TextInputLayout fragmentEditPaymentDetailsExpiryDateWrapper,
      @NonNull TextInputEditText fragmentEditPaymentDetailsFirstName,
      @NonNull TextInputLayout fragmentEditPaymentDetailsFirstNameWrapper,
      @NonNull TextInputEditText fragmentEditPaymentDetailsLastName,
      @NonNull TextInputLayout fragmentEditPaymentDetailsLastNameWrapper,
      @NonNull TextInputEditText fragmentEditPaymentDetailsPostcode,
      @NonNull TextInputLayout fragmentEditPaymentDetailsPostcodeWrapper,
      @NonNull SubmitButton fragmentEditPaymentDetailsSave,
      @NonNull TextInputEditText fragmentEditPaymentDetailsSecurityCode,
      @NonNull TextInputLayout fragmentEditPaymentDetailsSecurityCodeWrapper,
      @NonNull TextInputEditText fragmentEditPaymentDetailsStreetAddress,
      @NonNull TextInputLayout fragmentEditPaymentDetailsStreetAddressWrapper,
      @NonNull TextView fragmentEditPaymentDetailsTitle) {
    // Plain reference assignments; no further checks are made here, since bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.fragmentEditPaymentDetailsCancel = fragmentEditPaymentDetailsCancel;
    this.fragmentEditPaymentDetailsCardNumber = fragmentEditPaymentDetailsCardNumber;
    this.fragmentEditPaymentDetailsCardNumberWrapper = fragmentEditPaymentDetailsCardNumberWrapper;
    this.fragmentEditPaymentDetailsDelete = fragmentEditPaymentDetailsDelete;
    this.fragmentEditPaymentDetailsExpiryDate = fragmentEditPaymentDetailsExpiryDate;
    this.fragmentEditPaymentDetailsExpiryDateWrapper = fragmentEditPaymentDetailsExpiryDateWrapper;
    this.fragmentEditPaymentDetailsFirstName = fragmentEditPaymentDetailsFirstName;
    this.fragmentEditPaymentDetailsFirstNameWrapper = fragmentEditPaymentDetailsFirstNameWrapper;
    this.fragmentEditPaymentDetailsLastName = fragmentEditPaymentDetailsLastName;
    this.fragmentEditPaymentDetailsLastNameWrapper = fragmentEditPaymentDetailsLastNameWrapper;
    this.fragmentEditPaymentDetailsPostcode = fragmentEditPaymentDetailsPostcode;
    this.fragmentEditPaymentDetailsPostcodeWrapper = fragmentEditPaymentDetailsPostcodeWrapper;
    this.fragmentEditPaymentDetailsSave = fragmentEditPaymentDetailsSave;
    this.fragmentEditPaymentDetailsSecurityCode = fragmentEditPaymentDetailsSecurityCode;
    this.fragmentEditPaymentDetailsSecurityCodeWrapper = fragmentEditPaymentDetailsSecurityCodeWrapper;
    this.fragmentEditPaymentDetailsStreetAddress = fragmentEditPaymentDetailsStreetAddress;
    this.fragmentEditPaymentDetailsStreetAddressWrapper = fragmentEditPaymentDetailsStreetAddressWrapper;
    this.fragmentEditPaymentDetailsTitle = fragmentEditPaymentDetailsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root given to bind, not any parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so the return value is the root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit_payment_details, parent, false);
    // addView runs after inflation and before bind, so if bind then throws, the new root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, and searches only within rootView and its
   * descendants.
   */
  @NonNull
  public static FragmentProfileEditPaymentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Order matters for reporting: with both cardNumber and postcodeWrapper missing, the second
      // lookup breaks out first and the message names cardNumber.
      id = R.id.fragment_editPaymentDetails_cancel;
      SubmitButton fragmentEditPaymentDetailsCancel = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsCancel == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_cardNumber;
      TextInputEditText fragmentEditPaymentDetailsCardNumber = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsCardNumber == null) {
        break missingId;
      }

      // The wrapper is checked apart from the field above, so a layout that keeps only one of the
      // pair still fails, naming whichever id is absent.
      id = R.id.fragment_editPaymentDetails_cardNumberWrapper;
      TextInputLayout fragmentEditPaymentDetailsCardNumberWrapper = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsCardNumberWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_delete;
      SubmitButton fragmentEditPaymentDetailsDelete = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsDelete == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_expiryDate;
      TextInputEditText fragmentEditPaymentDetailsExpiryDate = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsExpiryDate == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_expiryDateWrapper;
      TextInputLayout fragmentEditPaymentDetailsExpiryDateWrapper = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsExpiryDateWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_firstName;
      TextInputEditText fragmentEditPaymentDetailsFirstName = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_firstNameWrapper;
      TextInputLayout fragmentEditPaymentDetailsFirstNameWrapper = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsFirstNameWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_lastName;
      TextInputEditText fragmentEditPaymentDetailsLastName = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsLastName == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_lastNameWrapper;
      TextInputLayout fragmentEditPaymentDetailsLastNameWrapper = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsLastNameWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_postcode;
      TextInputEditText fragmentEditPaymentDetailsPostcode = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsPostcode == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_postcodeWrapper;
      TextInputLayout fragmentEditPaymentDetailsPostcodeWrapper = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsPostcodeWrapper == null) {
        break missingId;
      }

      // Save is the third SubmitButton, after cancel and delete. A view of another class under
      // this id throws ClassCastException at the assignment instead of breaking out.
      id = R.id.fragment_editPaymentDetails_save;
      SubmitButton fragmentEditPaymentDetailsSave = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsSave == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_securityCode;
      TextInputEditText fragmentEditPaymentDetailsSecurityCode = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsSecurityCode == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_securityCodeWrapper;
      TextInputLayout fragmentEditPaymentDetailsSecurityCodeWrapper = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsSecurityCodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_streetAddress;
      TextInputEditText fragmentEditPaymentDetailsStreetAddress = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsStreetAddress == null) {
        break missingId;
      }

      id = R.id.fragment_editPaymentDetails_streetAddressWrapper;
      TextInputLayout fragmentEditPaymentDetailsStreetAddressWrapper = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsStreetAddressWrapper == null) {
        break missingId;
      }

      // Title is the last lookup; reaching the return below means all eighteen ids resolved.
      id = R.id.fragment_editPaymentDetails_title;
      TextView fragmentEditPaymentDetailsTitle = rootView.findViewById(id);
      if (fragmentEditPaymentDetailsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView. It runs only after
      // every child lookup has succeeded.
      return new FragmentProfileEditPaymentDetailsBinding((ScrollView) rootView,
          fragmentEditPaymentDetailsCancel, fragmentEditPaymentDetailsCardNumber,
          fragmentEditPaymentDetailsCardNumberWrapper, fragmentEditPaymentDetailsDelete,
          fragmentEditPaymentDetailsExpiryDate, fragmentEditPaymentDetailsExpiryDateWrapper,
          fragmentEditPaymentDetailsFirstName, fragmentEditPaymentDetailsFirstNameWrapper,
          fragmentEditPaymentDetailsLastName, fragmentEditPaymentDetailsLastNameWrapper,
          fragmentEditPaymentDetailsPostcode, fragmentEditPaymentDetailsPostcodeWrapper,
          fragmentEditPaymentDetailsSave, fragmentEditPaymentDetailsSecurityCode,
          fragmentEditPaymentDetailsSecurityCodeWrapper, fragmentEditPaymentDetailsStreetAddress,
          fragmentEditPaymentDetailsStreetAddressWrapper, fragmentEditPaymentDetailsTitle);
    }
    // id holds the last value assigned before the break, so exactly one view is named.
    // getResourceName renders it as package:id/name, for example ending in
    // id/fragment_editPaymentDetails_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException with the message; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
