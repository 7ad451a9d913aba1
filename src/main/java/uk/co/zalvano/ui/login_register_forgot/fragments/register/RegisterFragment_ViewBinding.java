/*
 * Connects a RegisterFragment to its inflated layout with ButterKnife, and unbind reverses all of
 * it. The constructor looks up each view by id, stores it in the fragment's fields, and wires the
 * two spinners and two buttons to fragment methods. The fragment must call unbind once when its
 * views go away; a second call throws. The four View fields keep the views that carry listeners,
 * so unbind can detach those listeners after the fragment's own fields are cleared.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.register;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's field for the same view is cleared
   * before that.
   */
  private View regionSpinnerView;

  private View preferredSiteSpinnerView;

  private View actionSignUpView;

  private View actionCancelView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has another type; the quoted text is used only in that message.
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_email, "field 'mEmailEt'", TextInputEditText.class);
    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_emailWrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_password, "field 'mPasswordEt'", TextInputEditText.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_passwordWrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
    target.mFNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_fName, "field 'mFNameEt'", TextInputEditText.class);
    target.mFNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_fNameWrapper, "field 'mFNameWrapper'", TextInputLayout.class);
    target.mLNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_lName, "field 'mLNameEt'", TextInputEditText.class);
    target.mLNameWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_lNameWrapper, "field 'mLNameWrapper'", TextInputLayout.class);
    target.mPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_phoneNumber, "field 'mPhoneNumberEt'", TextInputEditText.class);
    target.mPhoneNumberWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_phoneNumberWrapper, "field 'mPhoneNumberWrapper'", TextInputLayout.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_address, "field 'mAddressEt'", TextInputEditText.class);
    target.mAddressWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_addressWrapper, "field 'mAddressWrapper'", TextInputLayout.class);
    target.mCityEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_city, "field 'mCityEt'", TextInputEditText.class);
    target.mCityWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_cityWrapper, "field 'mCityWrapper'", TextInputLayout.class);
    target.mPostCodeEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_postCode, "field 'mPostCodeEt'", TextInputEditText.class);
    target.mPostCodeWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_postCodeWrapper, "field 'mPostCodeWrapper'", TextInputLayout.class);
    target.mDateOfBirthEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_dateOfBirth, "field 'mDateOfBirthEt'", TextInputEditText.class);
    target.mDateOfBirthWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_register_dateOfBirthWrapper, "field 'mDateOfBirthWrapper'", TextInputLayout.class);
    target.mGroupEnrollmentCodeEt = Utils.findRequiredViewAsType(source, R.id.fragment_register_groupEnrollmentCode, "field 'mGroupEnrollmentCodeEt'", TextInputEditText.class);
    // Looked up as a plain View first so it can both be cast into the field and receive the
    // selection listener.
    view = Utils.findRequiredView(source, R.id.fragment_register_region_spinner, "field 'regionSpinner' and method 'regionSpinnerItemSelected'");
    target.regionSpinner = Utils.castView(view, R.id.fragment_register_region_spinner, "field 'regionSpinner'", Spinner.class);
    regionSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Forwards the spinner and the selected position; the row view and the row id are dropped.
        target.regionSpinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "regionSpinnerItemSelected", 0, Spinner.class), position);
      }

      // A cleared selection is ignored.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_register_preferred_spinner, "field 'preferredSiteSpinner' and method 'preferredSiteItemSelected'");
    target.preferredSiteSpinner = Utils.castView(view, R.id.fragment_register_preferred_spinner, "field 'preferredSiteSpinner'", Spinner.class);
    preferredSiteSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.preferredSiteItemSelected(Utils.castParam(parent, "onItemSelected", 0, "preferredSiteItemSelected", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.preferredSiteErrorTv = Utils.findRequiredViewAsType(source, R.id.fragment_register_preferred_error, "field 'preferredSiteErrorTv'", TextView.class);
    target.auTermsCheckBox = Utils.findRequiredViewAsType(source, R.id.check_accept_terms_au, "field 'auTermsCheckBox'", CheckBox.class);
    target.auTermsTxt = Utils.findRequiredViewAsType(source, R.id.accept_terms_au_txt, "field 'auTermsTxt'", TextView.class);
    target.auTermsWrapper = Utils.findRequiredViewAsType(source, R.id.au_terms_wrapper, "field 'auTermsWrapper'", ConstraintLayout.class);
    target.auTermsErrorTxt = Utils.findRequiredViewAsType(source, R.id.au_terms_error_txt, "field 'auTermsErrorTxt'", TextView.class);
    // The buttons are bound only for clicks, so no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.fragment_register_actionSignUp, "method 'onSignUpBtnClicked'");
    actionSignUpView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first has
    // been handled on the main thread, so a fast double tap calls onSignUpBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSignUpBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_register_actionCancel, "method 'onCancelBtnClicked'");
    actionCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws here instead of failing later on listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer references the fragment.
    this.target = null;

    // Nulling every bound field keeps the fragment from holding views of a layout that has been
    // torn down.
    target.mEmailEt = null;
    target.mEmailWrapper = null;
    target.mPasswordEt = null;
    target.mPasswordWrapper = null;
    target.mFNameEt = null;
    target.mFNameWrapper = null;
    target.mLNameEt = null;
    target.mLNameWrapper = null;
    target.mPhoneNumberEt = null;
    target.mPhoneNumberWrapper = null;
    target.mAddressEt = null;
    target.mAddressWrapper = null;
    target.mCityEt = null;
    target.mCityWrapper = null;
    target.mPostCodeEt = null;
    target.mPostCodeWrapper = null;
    target.mDateOfBirthEt = null;
    target.mDateOfBirthWrapper = null;
    target.mGroupEnrollmentCodeEt = null;
    target.regionSpinner = null;
    target.preferredSiteSpinner = null;
    target.preferredSiteErrorTv = null;
    target.auTermsCheckBox = null;
    target.auTermsTxt = null;
    target.auTermsWrapper = null;
    target.auTermsErrorTxt = null;

    ((AdapterView<?>) regionSpinnerView).setOnItemSelectedListener(null);
    regionSpinnerView = null;
    ((AdapterView<?>) preferredSiteSpinnerView).setOnItemSelectedListener(null);
    preferredSiteSpinnerView = null;
    actionSignUpView.setOnClickListener(null);
    actionSignUpView = null;
    actionCancelView.setOnClickListener(null);
    actionCancelView = null;
  }
}
