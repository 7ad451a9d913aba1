/*
 * Wraps an inflated personal-details edit layout, holding a ScrollView root and, as final fields,
 * each text input, its TextInputLayout wrapper, a checkbox and two SubmitButton views. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks every view up by id
 * in a fixed order and only then calls the private constructor, so a built instance never holds a
 * null field. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that id's resource. The class keeps no state beyond these references.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentProfileEditPersonalDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field below is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final SubmitButton fragmentEdiPersonalDetailsCancel;

  /**
   * Each text field is paired by name with a TextInputLayout field ending in Wrapper; the two are
   * separate lookups, so either one can be the view reported missing.
   */
  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsCity;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsCityWrapper;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsEmail;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsEmailWrapper;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsFirstName;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsFirstNameWrapper;

  @NonNull
  public final CheckBox fragmentEdiPersonalDetailsIsBillingAddress;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsLastName;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsLastNameWrapper;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsPassword;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsPasswordWrapper;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsPhone;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsPhoneWrapper;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsPostcode;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsPostcodeWrapper;

  /**
   * Save and cancel share the SubmitButton type, but cancel is checked first in bind and save only
   * after the postcode lookups, so a layout missing both reports cancel.
   */
  @NonNull
  public final SubmitButton fragmentEdiPersonalDetailsSave;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsSecondaryStreetAddress;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsSecondaryStreetAddressWrapper;

  @NonNull
  public final TextInputEditText fragmentEdiPersonalDetailsStreetAddress;

  @NonNull
  public final TextInputLayout fragmentEdiPersonalDetailsStreetAddressWrapper;

  /**
   * Private, so bind is the only way to build an instance; it stores the root and the 21 views
   * without checking them and relies on bind's null checks.
   */
  private FragmentProfileEditPersonalDetailsBinding(@NonNull ScrollView rootView,
      @NonNull SubmitButton fragmentEdiPersonalDetailsCancel,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsCity,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsCityWrapper,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsEmail,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsEmailWrapper,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsFirstName,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsFirstNameWrapper,
      @NonNull CheckBox fragmentEdiPersonalDetailsIsBillingAddress,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsLastName,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsLastNameWrapper,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsPassword,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsPasswordWrapper,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsPhone,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsPhoneWrapper,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsPostcode,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsPostcodeWrapper,
      @NonNull SubmitButton fragmentEdiPersonalDetailsSave,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsSecondaryStreetAddress,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsSecondaryStreetAddressWrapper,
      @NonNull TextInputEditText fragmentEdiPersonalDetailsStreetAddress,
      @NonNull TextInputLayout fragmentEdiPersonalDetailsStreetAddressWrapper) {
    this.rootView = rootView;
    this.fragmentEdiPersonalDetailsCancel = fragmentEdiPersonalDetailsCancel;
    this.fragmentEdiPersonalDetailsCity = fragmentEdiPersonalDetailsCity;
    this.fragmentEdiPersonalDetailsCityWrapper = fragmentEdiPersonalDetailsCityWrapper;
    this.fragmentEdiPersonalDetailsEmail = fragmentEdiPersonalDetailsEmail;
    this.fragmentEdiPersonalDetailsEmailWrapper = fragmentEdiPersonalDetailsEmailWrapper;
    this.fragmentEdiPersonalDetailsFirstName = fragmentEdiPersonalDetailsFirstName;
    this.fragmentEdiPersonalDetailsFirstNameWrapper = fragmentEdiPersonalDetailsFirstNameWrapper;
    this.fragmentEdiPersonalDetailsIsBillingAddress = fragmentEdiPersonalDetailsIsBillingAddress;
    this.fragmentEdiPersonalDetailsLastName = fragmentEdiPersonalDetailsLastName;
    this.fragmentEdiPersonalDetailsLastNameWrapper = fragmentEdiPersonalDetailsLastNameWrapper;
    this.fragmentEdiPersonalDetailsPassword = fragmentEdiPersonalDetailsPassword;
    this.fragmentEdiPersonalDetailsPasswordWrapper = fragmentEdiPersonalDetailsPasswordWrapper;
    this.fragmentEdiPersonalDetailsPhone = fragmentEdiPersonalDetailsPhone;
    this.fragmentEdiPersonalDetailsPhoneWrapper = fragmentEdiPersonalDetailsPhoneWrapper;
    this.fragmentEdiPersonalDetailsPostcode = fragmentEdiPersonalDetailsPostcode;
    this.fragmentEdiPersonalDetailsPostcodeWrapper = fragmentEdiPersonalDetailsPostcodeWrapper;
    this.fragmentEdiPersonalDetailsSave = fragmentEdiPersonalDetailsSave;
    this.fragmentEdiPersonalDetailsSecondaryStreetAddress = fragmentEdiPersonalDetailsSecondaryStreetAddress;
    this.fragmentEdiPersonalDetailsSecondaryStreetAddressWrapper = fragmentEdiPersonalDetailsSecondaryStreetAddressWrapper;
    this.fragmentEdiPersonalDetailsStreetAddress = fragmentEdiPersonalDetailsStreetAddress;
    this.fragmentEdiPersonalDetailsStreetAddressWrapper = fragmentEdiPersonalDetailsStreetAddressWrapper;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached and, with no parent,
   * LayoutInflater builds no layout params from the layout's root element; use the three-argument
   * form when a parent is known.
   */
  @NonNull
  public static FragmentProfileEditPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only to build layout params, always with attachment off;
    // attaching is done afterwards with addView, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_edit_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but its lookups search only the new root's own tree, so
    // attaching first does not change which views are found.
    return bind(root);
  }

  /**
   * Checks each required id in turn and builds the binding only when every lookup succeeds; a
   * labeled block lets any failure jump past the constructor call to the error path.
   */
  @NonNull
  public static FragmentProfileEditPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The label and the String declared after the block share a name without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookup order decides the reported id when several views are missing: if both city and
      // email were absent, the city check breaks first and the message names the city id.
      id = R.id.fragment_ediPersonalDetails_cancel;
      // findViewById is generic, so its result is cast to the declared local type; a view with
      // this id but another type throws ClassCastException here instead of reaching the
      // missing-view error.
      SubmitButton fragmentEdiPersonalDetailsCancel = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsCancel == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_city;
      TextInputEditText fragmentEdiPersonalDetailsCity = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsCity == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_cityWrapper;
      TextInputLayout fragmentEdiPersonalDetailsCityWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsCityWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_email;
      TextInputEditText fragmentEdiPersonalDetailsEmail = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsEmail == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_emailWrapper;
      TextInputLayout fragmentEdiPersonalDetailsEmailWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsEmailWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_firstName;
      TextInputEditText fragmentEdiPersonalDetailsFirstName = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_firstNameWrapper;
      TextInputLayout fragmentEdiPersonalDetailsFirstNameWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsFirstNameWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_isBillingAddress;
      CheckBox fragmentEdiPersonalDetailsIsBillingAddress = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsIsBillingAddress == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_lastName;
      TextInputEditText fragmentEdiPersonalDetailsLastName = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsLastName == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_lastNameWrapper;
      TextInputLayout fragmentEdiPersonalDetailsLastNameWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsLastNameWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_password;
      TextInputEditText fragmentEdiPersonalDetailsPassword = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsPassword == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_passwordWrapper;
      TextInputLayout fragmentEdiPersonalDetailsPasswordWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_phone;
      TextInputEditText fragmentEdiPersonalDetailsPhone = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsPhone == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_phoneWrapper;
      TextInputLayout fragmentEdiPersonalDetailsPhoneWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsPhoneWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_postcode;
      TextInputEditText fragmentEdiPersonalDetailsPostcode = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsPostcode == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_postcodeWrapper;
      TextInputLayout fragmentEdiPersonalDetailsPostcodeWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsPostcodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_save;
      SubmitButton fragmentEdiPersonalDetailsSave = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsSave == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_secondaryStreetAddress;
      TextInputEditText fragmentEdiPersonalDetailsSecondaryStreetAddress = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsSecondaryStreetAddress == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_secondaryStreetAddressWrapper;
      TextInputLayout fragmentEdiPersonalDetailsSecondaryStreetAddressWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsSecondaryStreetAddressWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_ediPersonalDetails_streetAddress;
      TextInputEditText fragmentEdiPersonalDetailsStreetAddress = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsStreetAddress == null) {
        break missingId;
      }

      // The last check; getting past it means every one of the 21 locals is non-null when the
      // constructor runs.
      id = R.id.fragment_ediPersonalDetails_streetAddressWrapper;
      TextInputLayout fragmentEdiPersonalDetailsStreetAddressWrapper = rootView.findViewById(id);
      if (fragmentEdiPersonalDetailsStreetAddressWrapper == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ScrollView throws
      // ClassCastException here even when every view exists.
      return new FragmentProfileEditPersonalDetailsBinding((ScrollView) rootView,
          fragmentEdiPersonalDetailsCancel, fragmentEdiPersonalDetailsCity,
          fragmentEdiPersonalDetailsCityWrapper, fragmentEdiPersonalDetailsEmail,
          fragmentEdiPersonalDetailsEmailWrapper, fragmentEdiPersonalDetailsFirstName,
          fragmentEdiPersonalDetailsFirstNameWrapper, fragmentEdiPersonalDetailsIsBillingAddress,
          fragmentEdiPersonalDetailsLastName, fragmentEdiPersonalDetailsLastNameWrapper,
          fragmentEdiPersonalDetailsPassword, fragmentEdiPersonalDetailsPasswordWrapper,
          fragmentEdiPersonalDetailsPhone, fragmentEdiPersonalDetailsPhoneWrapper,
          fragmentEdiPersonalDetailsPostcode, fragmentEdiPersonalDetailsPostcodeWrapper,
          fragmentEdiPersonalDetailsSave, fragmentEdiPersonalDetailsSecondaryStreetAddress,
          fragmentEdiPersonalDetailsSecondaryStreetAddressWrapper,
          fragmentEdiPersonalDetailsStreetAddress,
          fragmentEdiPersonalDetailsStreetAddressWrapper);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here gives callers the exact resource name at bind time rather than a later failure
    // on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
