/*
 * Wraps the register-screen layout in an object whose final fields point at its named child views,
 * so callers reach each view without doing their own lookups. A caller gets an instance in one of
 * two ways: inflate fragment_register through one of the inflate methods, which hand the new root
 * to bind, or pass an already inflated root straight to bind. bind resolves every ID in a fixed
 * order against the root and stops at the first one it cannot find, throwing NullPointerException
 * that names it. Only when all 28 lookups succeed does it call the private constructor, so a
 * returned binding never carries a null view.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

/**
 * Holds one reference per bound view plus the root. All fields are final and set once by the
 * constructor, so a binding keeps pointing at the views it was bound to even if the hierarchy
 * later changes.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException before
   * this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptTermsAuTxt;

  @NonNull
  public final TextView auTermsErrorTxt;

  @NonNull
  public final ConstraintLayout auTermsWrapper;

  @NonNull
  public final CheckBox checkAcceptTermsAu;

  @NonNull
  public final SubmitButton fragmentRegisterActionCancel;

  @NonNull
  public final SubmitButton fragmentRegisterActionSignUp;

  /**
   * Text inputs come in pairs here. Each TextInputEditText has a TextInputLayout field with the
   * same name plus Wrapper. The two are looked up from separate IDs, and bind checks each one on
   * its own.
   */
  @NonNull
  public final TextInputEditText fragmentRegisterAddress;

  @NonNull
  public final TextInputLayout fragmentRegisterAddressWrapper;

  @NonNull
  public final TextInputEditText fragmentRegisterCity;

  @NonNull
  public final TextInputLayout fragmentRegisterCityWrapper;

  @NonNull
  public final TextInputEditText fragmentRegisterDateOfBirth;

  @NonNull
  public final TextInputLayout fragmentRegisterDateOfBirthWrapper;

  @NonNull
  public final TextInputEditText fragmentRegisterEmail;

  @NonNull
  public final TextInputLayout fragmentRegisterEmailWrapper;

  @NonNull
  public final TextInputEditText fragmentRegisterFName;

  @NonNull
  public final TextInputLayout fragmentRegisterFNameWrapper;

  /**
   * Unlike the other text inputs, this one has no Wrapper counterpart in the binding, so bind
   * looks up only the edit text.
   */
  @NonNull
  public final TextInputEditText fragmentRegisterGroupEnrollmentCode;

  @NonNull
  public final TextInputEditText fragmentRegisterLName;

  @NonNull
  public final TextInputLayout fragmentRegisterLNameWrapper;

  @NonNull
  public final TextInputEditText fragmentRegisterPassword;

  @NonNull
  public final TextInputLayout fragmentRegisterPasswordWrapper;

  @NonNull
  public final TextInputEditText fragmentRegisterPhoneNumber;

  @NonNull
  public final TextInputLayout fragmentRegisterPhoneNumberWrapper;

  @NonNull
  public final TextInputEditText fragmentRegisterPostCode;

  @NonNull
  public final TextInputLayout fragmentRegisterPostCodeWrapper;

  @NonNull
  public final TextView fragmentRegisterPreferredError;

  /**
   * Both spinners are exposed only as views; the binding holds no adapter or selection state for
   * them.
   */
  @NonNull
  public final Spinner fragmentRegisterPreferredSpinner;

  @NonNull
  public final Spinner fragmentRegisterRegionSpinner;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself stores the references without checking them.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acceptTermsAuTxt,
      @NonNull TextView auTermsErrorTxt, @NonNull ConstraintLayout auTermsWrapper,
      @NonNull CheckBox checkAcceptTermsAu, @NonNull SubmitButton fragmentRegisterActionCancel,
      @NonNull SubmitButton fragmentRegisterActionSignUp,
      @NonNull TextInputEditText fragmentRegisterAddress,
      @NonNull TextInputLayout fragmentRegisterAddressWrapper,
      @NonNull TextInputEditText fragmentRegisterCity,
      @NonNull TextInputLayout fragmentRegisterCityWrapper,
      @NonNull TextInputEditText fragmentRegisterDateOfBirth,
      @NonNull TextInputLayout fragmentRegisterDateOfBirthWrapper,
      @NonNull TextInputEditText fragmentRegisterEmail,
      @NonNull TextInputLayout fragmentRegisterEmailWrapper,
      @NonNull TextInputEditText fragmentRegisterFName,
      @NonNull TextInputLayout fragmentRegisterFNameWrapper,
      @NonNull TextInputEditText fragmentRegisterGroupEnrollmentCode,
      @NonNull TextInputEditText fragmentRegisterLName,
      @NonNull TextInputLayout fragmentRegisterLNameWrapper,
      @NonNull TextInputEditText fragmentRegisterPassword,
      @NonNull TextInputLayout fragmentRegisterPasswordWrapper,
      @NonNull TextInputEditText fragmentRegisterPhoneNumber,
      @NonNull TextInputLayout fragmentRegisterPhoneNumberWrapper,
      @NonNull TextInputEditText fragmentRegisterPostCode,
      @NonNull TextInputLayout fragmentRegisterPostCodeWrapper,
      @NonNull TextView fragmentRegisterPreferredError,
      @NonNull Spinner fragmentRegisterPreferredSpinner,
      @NonNull Spinner fragmentRegisterRegionSpinner) {
    // Adding or removing a view means changing the field, this parameter list, these assignments
    // and the argument list in bind together, all in the same order.
    this.rootView = rootView;
    this.acceptTermsAuTxt = acceptTermsAuTxt;
    this.auTermsErrorTxt = auTermsErrorTxt;
    this.auTermsWrapper = auTermsWrapper;
    this.checkAcceptTermsAu = checkAcceptTermsAu;
    this.fragmentRegisterActionCancel = fragmentRegisterActionCancel;
    this.fragmentRegisterActionSignUp = fragmentRegisterActionSignUp;
    this.fragmentRegisterAddress = fragmentRegisterAddress;
    this.fragmentRegisterAddressWrapper = fragmentRegisterAddressWrapper;
    this.fragmentRegisterCity = fragmentRegisterCity;
    this.fragmentRegisterCityWrapper = fragmentRegisterCityWrapper;
    this.fragmentRegisterDateOfBirth = fragmentRegisterDateOfBirth;
    this.fragmentRegisterDateOfBirthWrapper = fragmentRegisterDateOfBirthWrapper;
    this.fragmentRegisterEmail = fragmentRegisterEmail;
    this.fragmentRegisterEmailWrapper = fragmentRegisterEmailWrapper;
    this.fragmentRegisterFName = fragmentRegisterFName;
    this.fragmentRegisterFNameWrapper = fragmentRegisterFNameWrapper;
    this.fragmentRegisterGroupEnrollmentCode = fragmentRegisterGroupEnrollmentCode;
    this.fragmentRegisterLName = fragmentRegisterLName;
    this.fragmentRegisterLNameWrapper = fragmentRegisterLNameWrapper;
    this.fragmentRegisterPassword = fragmentRegisterPassword;
    this.fragmentRegisterPasswordWrapper = fragmentRegisterPasswordWrapper;
    this.fragmentRegisterPhoneNumber = fragmentRegisterPhoneNumber;
    this.fragmentRegisterPhoneNumberWrapper = fragmentRegisterPhoneNumberWrapper;
    this.fragmentRegisterPostCode = fragmentRegisterPostCode;
    this.fragmentRegisterPostCodeWrapper = fragmentRegisterPostCodeWrapper;
    this.fragmentRegisterPreferredError = fragmentRegisterPreferredError;
    this.fragmentRegisterPreferredSpinner = fragmentRegisterPreferredSpinner;
    this.fragmentRegisterRegionSpinner = fragmentRegisterRegionSpinner;
  }

  /**
   * Narrowing the return type from View to ConstraintLayout is allowed because Java permits
   * covariant return types. It returns the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * The view stays detached, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only lets the inflater build LayoutParams that fit that parent. Attaching
   * happens separately through addView, and only when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root. With true, the
    // inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Adds the view as the last child of parent, using the LayoutParams that were set during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means and checks it against fragment_register's IDs.
   * findViewById searches rootView and all its descendants, so the required views may be nested at
   * any depth.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, when a break leaves the block, it still holds
    // the ID that failed. The label shares the name missingId with the local string after the
    // block; Java keeps labels and variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.accept_terms_au_txt;
      // findViewById is generic, so the result is cast to TextView at this assignment. A view of
      // another class under this ID throws ClassCastException rather than reaching the break.
      TextView acceptTermsAuTxt = rootView.findViewById(id);
      if (acceptTermsAuTxt == null) {
        // Leaves the whole block at once and skips the remaining lookups, so only the first
        // missing ID is reported. For example, if both au_terms_error_txt and
        // check_accept_terms_au are absent, the message names au_terms_error_txt, because it is
        // looked up first.
        break missingId;
      }

      id = R.id.au_terms_error_txt;
      TextView auTermsErrorTxt = rootView.findViewById(id);
      if (auTermsErrorTxt == null) {
        break missingId;
      }

      id = R.id.au_terms_wrapper;
      // This ConstraintLayout is a child container found by ID, separate from the root cast that
      // happens on return.
      ConstraintLayout auTermsWrapper = rootView.findViewById(id);
      if (auTermsWrapper == null) {
        break missingId;
      }

      id = R.id.check_accept_terms_au;
      CheckBox checkAcceptTermsAu = rootView.findViewById(id);
      if (checkAcceptTermsAu == null) {
        break missingId;
      }

      id = R.id.fragment_register_actionCancel;
      // The assignment casts to SubmitButton, so the view under this ID must be that class or a
      // subclass of it.
      SubmitButton fragmentRegisterActionCancel = rootView.findViewById(id);
      if (fragmentRegisterActionCancel == null) {
        break missingId;
      }

      id = R.id.fragment_register_actionSignUp;
      SubmitButton fragmentRegisterActionSignUp = rootView.findViewById(id);
      if (fragmentRegisterActionSignUp == null) {
        break missingId;
      }

      id = R.id.fragment_register_address;
      TextInputEditText fragmentRegisterAddress = rootView.findViewById(id);
      if (fragmentRegisterAddress == null) {
        break missingId;
      }

      id = R.id.fragment_register_addressWrapper;
      // Each Wrapper has its own ID, so a layout that keeps an input but drops its wrapper still
      // fails here.
      TextInputLayout fragmentRegisterAddressWrapper = rootView.findViewById(id);
      if (fragmentRegisterAddressWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_city;
      TextInputEditText fragmentRegisterCity = rootView.findViewById(id);
      if (fragmentRegisterCity == null) {
        break missingId;
      }

      id = R.id.fragment_register_cityWrapper;
      TextInputLayout fragmentRegisterCityWrapper = rootView.findViewById(id);
      if (fragmentRegisterCityWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_dateOfBirth;
      TextInputEditText fragmentRegisterDateOfBirth = rootView.findViewById(id);
      if (fragmentRegisterDateOfBirth == null) {
        break missingId;
      }

      id = R.id.fragment_register_dateOfBirthWrapper;
      TextInputLayout fragmentRegisterDateOfBirthWrapper = rootView.findViewById(id);
      if (fragmentRegisterDateOfBirthWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_email;
      TextInputEditText fragmentRegisterEmail = rootView.findViewById(id);
      if (fragmentRegisterEmail == null) {
        break missingId;
      }

      id = R.id.fragment_register_emailWrapper;
      TextInputLayout fragmentRegisterEmailWrapper = rootView.findViewById(id);
      if (fragmentRegisterEmailWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_fName;
      TextInputEditText fragmentRegisterFName = rootView.findViewById(id);
      if (fragmentRegisterFName == null) {
        break missingId;
      }

      id = R.id.fragment_register_fNameWrapper;
      TextInputLayout fragmentRegisterFNameWrapper = rootView.findViewById(id);
      if (fragmentRegisterFNameWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_groupEnrollmentCode;
      TextInputEditText fragmentRegisterGroupEnrollmentCode = rootView.findViewById(id);
      if (fragmentRegisterGroupEnrollmentCode == null) {
        break missingId;
      }

      id = R.id.fragment_register_lName;
      TextInputEditText fragmentRegisterLName = rootView.findViewById(id);
      if (fragmentRegisterLName == null) {
        break missingId;
      }

      id = R.id.fragment_register_lNameWrapper;
      TextInputLayout fragmentRegisterLNameWrapper = rootView.findViewById(id);
      if (fragmentRegisterLNameWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_password;
      TextInputEditText fragmentRegisterPassword = rootView.findViewById(id);
      if (fragmentRegisterPassword == null) {
        break missingId;
      }

      id = R.id.fragment_register_passwordWrapper;
      TextInputLayout fragmentRegisterPasswordWrapper = rootView.findViewById(id);
      if (fragmentRegisterPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_phoneNumber;
      TextInputEditText fragmentRegisterPhoneNumber = rootView.findViewById(id);
      if (fragmentRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_register_phoneNumberWrapper;
      TextInputLayout fragmentRegisterPhoneNumberWrapper = rootView.findViewById(id);
      if (fragmentRegisterPhoneNumberWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_postCode;
      TextInputEditText fragmentRegisterPostCode = rootView.findViewById(id);
      if (fragmentRegisterPostCode == null) {
        break missingId;
      }

      id = R.id.fragment_register_postCodeWrapper;
      TextInputLayout fragmentRegisterPostCodeWrapper = rootView.findViewById(id);
      if (fragmentRegisterPostCodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_register_preferred_error;
      TextView fragmentRegisterPreferredError = rootView.findViewById(id);
      if (fragmentRegisterPreferredError == null) {
        break missingId;
      }

      id = R.id.fragment_register_preferred_spinner;
      Spinner fragmentRegisterPreferredSpinner = rootView.findViewById(id);
      if (fragmentRegisterPreferredSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_register_region_spinner;
      // This is the last lookup; getting past it means every required ID resolved.
      Spinner fragmentRegisterRegionSpinner = rootView.findViewById(id);
      if (fragmentRegisterRegionSpinner == null) {
        break missingId;
      }

      // The root is cast only here, after all 28 child lookups have succeeded, so a
      // non-ConstraintLayout root throws ClassCastException at this point. Several arguments share
      // a type, so swapping two of the same type would still compile but would bind the wrong
      // views.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, acceptTermsAuTxt,
          auTermsErrorTxt, auTermsWrapper, checkAcceptTermsAu, fragmentRegisterActionCancel,
          fragmentRegisterActionSignUp, fragmentRegisterAddress, fragmentRegisterAddressWrapper,
          fragmentRegisterCity, fragmentRegisterCityWrapper, fragmentRegisterDateOfBirth,
          fragmentRegisterDateOfBirthWrapper, fragmentRegisterEmail, fragmentRegisterEmailWrapper,
          fragmentRegisterFName, fragmentRegisterFNameWrapper, fragmentRegisterGroupEnrollmentCode,
          fragmentRegisterLName, fragmentRegisterLNameWrapper, fragmentRegisterPassword,
          fragmentRegisterPasswordWrapper, fragmentRegisterPhoneNumber,
          fragmentRegisterPhoneNumberWrapper, fragmentRegisterPostCode,
          fragmentRegisterPostCodeWrapper, fragmentRegisterPreferredError,
          fragmentRegisterPreferredSpinner, fragmentRegisterRegionSpinner);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into
    // package:type/entry form, for example "uk.co.zalvano:id/au_terms_wrapper" when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null is dereferenced. If id has no
    // resource name, getResourceName throws Resources.NotFoundException first, and that exception
    // replaces this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
