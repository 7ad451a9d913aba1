/*
 * Shows a form for editing a user's personal details and acts as the View half of a presenter
 * pair. The fragment receives a UserModel through its arguments, fills the bound text fields from
 * it when its view is created, and forwards save, cancel and focus-loss events to the injected
 * presenter. The presenter reads field text back through the getters, marks errors through the
 * wrapper setters, and reports outcomes through the loading, error and navigation callbacks, which
 * are passed on to the host activity when it implements ProfileActivityMVP.View. Every view access
 * is guarded, so calls that arrive after unbinding or detaching do nothing or return empty text.
 */
package uk.co.zalvano.ui.profile.fragments.edit_personal_details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.UserModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.profile.activities.ProfileActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;

public class EditPersonalDetailsFragment extends BaseLoadingFragment implements EditPersonalDetailsFragmentMVP.View {

    //region UI Fields
    @BindView(R.id.fragment_ediPersonalDetails_email) TextInputEditText mEmailEt;
    @BindView(R.id.fragment_ediPersonalDetails_password) TextInputEditText mPasswordEt;
    @BindView(R.id.fragment_ediPersonalDetails_firstName) TextInputEditText mFirstNameEt;
    @BindView(R.id.fragment_ediPersonalDetails_lastName) TextInputEditText mLastNameEt;
    @BindView(R.id.fragment_ediPersonalDetails_phone) TextInputEditText mPhoneEt;
    @BindView(R.id.fragment_ediPersonalDetails_streetAddress) TextInputEditText mStreetAddressEt;
    @BindView(R.id.fragment_ediPersonalDetails_secondaryStreetAddress) TextInputEditText mSecondaryStreetAddressEt;
    @BindView(R.id.fragment_ediPersonalDetails_postcode) TextInputEditText mPostcodeEt;
    @BindView(R.id.fragment_ediPersonalDetails_city) TextInputEditText mCityEt;
    @BindView(R.id.fragment_ediPersonalDetails_isBillingAddress) CheckBox mBillingAddressCheckBox;

    /**
     * Each TextInputLayout wraps the matching edit text above and shows that field's error
     * message.
     */
    @BindView(R.id.fragment_ediPersonalDetails_emailWrapper) TextInputLayout mEmailWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_passwordWrapper) TextInputLayout mPasswordWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_firstNameWrapper) TextInputLayout mFirstNameWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_lastNameWrapper) TextInputLayout mLastNameWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_phoneWrapper) TextInputLayout mPhoneWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_streetAddressWrapper) TextInputLayout mStreetAddressWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_secondaryStreetAddressWrapper) TextInputLayout mSecondaryStreetAddressWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_postcodeWrapper) TextInputLayout mPostcodeWrapper;
    @BindView(R.id.fragment_ediPersonalDetails_cityWrapper) TextInputLayout mCityWrapper;
    //endregion

    //region Variables
    private static final String USER_MODEL_TAG = "user_model_tag";

    private Unbinder unbinder;
    /**
     * Host activity, cast in onAttach. It is null when the host does not implement
     * ProfileActivityMVP.View or after onDetach, and then popups and navigation are skipped.
     */
    private ProfileActivityMVP.View mParentView;
    /**
     * Model the form is filled from; onCreate sets it before onCreateView reads it.
     */
    private UserModel userModel;

    /**
     * Injected in onAttach through the application component, then bound to this fragment with
     * attachView.
     */
    @Inject EditPersonalDetailsFragmentMVP.Presenter mPresenter;
    //endregion

    //region Constructor

    public static EditPersonalDetailsFragment newInstance(UserModel userModel) {
        // Passing the model in arguments rather than through a constructor lets the framework
        // recreate the fragment with the same data.
        Bundle args = new Bundle();
        args.putParcelable(USER_MODEL_TAG, userModel);
        EditPersonalDetailsFragment fragment = new EditPersonalDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region life cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored model an empty UserModel is used, so onCreateView always has one to
        // display.
        if(getArguments() != null && getArguments().containsKey(USER_MODEL_TAG))
            userModel = getArguments().getParcelable(USER_MODEL_TAG);
        else
            userModel = new UserModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before setUpValidations and onFetchUserModelSuccess run, because both
        // touch the bound fields.
        View rootView = inflater.inflate(R.layout.fragment_profile_edit_personal_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The default loader text is the save-changes message, which matches the update request
        // started by the presenter's onSaveClicked.
        setLoadingMessage(getString(R.string.popup_loader_save_changes));
        setUpValidations();
        // Fills the form from the model given to newInstance; the password field gets no value
        // from the model.
        onFetchUserModelSuccess(userModel);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before attachView, otherwise mPresenter would still be null and the
        // presenter would never reach this fragment.
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);

        try {
            // A host that is not a ProfileActivityMVP.View lands in the catch branch, leaving
            // mParentView null instead of failing the attach.
            mParentView = (ProfileActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching the presenter stops its callbacks from reaching this fragment once it has left
        // the activity.
        if (mPresenter != null)
            mPresenter.detachView();
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before super.onDestroyView, and the unbinder is cleared so a second
        // pass does not unbind again.
        if (unbinder != null)
            unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }
    //endregion

    //region on clicks
    @OnClick(R.id.fragment_ediPersonalDetails_save) public void onSaveClicked() {
        // The null check ignores clicks that come before injection or after detach.
        if(mPresenter != null)
            mPresenter.onSaveClicked();
    }

    @OnClick(R.id.fragment_ediPersonalDetails_cancel) public void onCancelClicked() {
        if(mPresenter != null)
            mPresenter.onCancelClicked();
    }
    //endregion

    //region private methods

    /**
     * used to add listener to any view which need to run a validation when losing focus
     */
    private void setUpValidations() {
        // Validation runs only when a field loses focus, that is when hasFocus is false. Only password,
        // first name, last name and phone get a listener; address, postcode and city are not
        // checked here.
        mPasswordEt.setOnFocusChangeListener((view, hasFocus) -> {
            // The presenter reads the current text back through getPassword, so the listener
            // passes nothing to it.
            if (mPresenter != null && !hasFocus)
                mPresenter.validatePassword();
        });

        mFirstNameEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus)
                mPresenter.validateFirstName();
        });

        mLastNameEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus)
                mPresenter.validateLastName();
        });

        mPhoneEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus)
                mPresenter.validatePhone();
        });
    }
    //endregion

    //region View of MVP callbacks
    @Override public void showLoading(boolean flag) {
        super.showLoading(flag);
        MyLogUtils.printLog("-general", "showLoading: " + flag, false);
    }

    /**
     * The custom message is set before the loader is shown, then the save-changes text is
     * restored, so a later showLoading(boolean) call uses the default again.
     */
    @Override public void showLoading(boolean isShown, int messageId) {
        setLoadingMessage(getString(messageId));
        super.showLoading(isShown);
        MyLogUtils.printLog("-general", "showLoading: " + isShown, false);
        setLoadingMessage(getString(R.string.popup_loader_save_changes));
    }

    @Override public void onNetworkError() {
        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
    }

    @Override public void onAuthenticationError() {
        if (mParentView != null)
            mParentView.showNeedAuthenticationPopUp();
    }

    @Override public void onError(Object object) {
        // Returns early when the fragment is not attached, because getString needs a context.
        if (getContext() == null)
            return;
        // A String is shown as it is and an Integer is read as a string resource id, such as
        // R.string.checkErrors from the presenter. Anything else, including the null sent after a
        // failed request, falls back to the global error message.
        String errorMessage = null;
        if (object instanceof String)
            errorMessage = (String) object;
        else if (object instanceof Integer)
            errorMessage = getString((Integer) object);

        if (errorMessage == null)
            errorMessage = getString(R.string.popup_global_error_message);
        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorMessage);
    }

    /**
     * Each getter returns "" instead of null when its field is not bound, so the presenter can
     * call length() and isEmpty() on the result.
     */
    @Override public String getEmail() {
        return mEmailEt == null ? "" : mEmailEt.getText().toString();
    }

    @Override public String getPassword() {
        return mPasswordEt == null ? "" : mPasswordEt.getText().toString();
    }

    @Override public String getFirstName() {
        return mFirstNameEt == null ? "" : mFirstNameEt.getText().toString();
    }

    @Override public String getLastName() {
        return mLastNameEt == null ? "" : mLastNameEt.getText().toString();
    }

    @Override public String getPhone() {
        return mPhoneEt == null ? "" : mPhoneEt.getText().toString();
    }

    @Override public String getStreetAddress() {
        return mStreetAddressEt == null ? "" : mStreetAddressEt.getText().toString();
    }

    @Override public String getSecondaryAddress() {
        return mSecondaryStreetAddressEt == null ? "" : mSecondaryStreetAddressEt.getText().toString();
    }

    @Override public String getPostCode() {
        return mPostcodeEt == null ? "" : mPostcodeEt.getText().toString();
    }

    @Override public String getCity() {
        return mCityEt == null ? "" : mCityEt.getText().toString();
    }

    /**
     * Each setter leaves the field unchanged when the view is unbound or the value is null, so a
     * missing model value keeps whatever text is already there.
     */
    @Override public void setEmail(String email) {
        if (mEmailEt != null && email != null)
            mEmailEt.setText(email);
    }

    @Override public void setPassword(String password) {
        if (mPasswordEt != null && password != null)
            mPasswordEt.setText(password);
    }

    @Override public void setFirstName(String firstName) {
        if (mFirstNameEt != null && firstName != null)
            mFirstNameEt.setText(firstName);
    }

    @Override public void setLastName(String lastName) {
        if (mLastNameEt != null && lastName != null)
            mLastNameEt.setText(lastName);
    }

    @Override public void setPhone(String phone) {
        if (mPhoneEt != null && phone != null)
            mPhoneEt.setText(phone);
    }

    @Override public void setStreetAddress(String streetAddress) {
        if (mStreetAddressEt != null && streetAddress != null)
            mStreetAddressEt.setText(streetAddress);
    }

    @Override public void setSecondaryAddress(String secondaryAddress) {
        if (mSecondaryStreetAddressEt != null && secondaryAddress != null)
            mSecondaryStreetAddressEt.setText(secondaryAddress);
    }

    @Override public void setPostCode(String postCode) {
        if (mPostcodeEt != null && postCode != null)
            mPostcodeEt.setText(postCode);
    }

    @Override public void setCity(String city) {
        if (mCityEt != null && city != null)
            mCityEt.setText(city);
    }

    /**
     * Error setters take a string resource id. The presenter passes R.string.noError when a check
     * passes, and that id also goes through getString and setError.
     */
    @Override public void setEmailError(int error) {
        if (mEmailWrapper != null)
            mEmailWrapper.setError(getString(error));
    }

    @Override public void setPasswordError(int error) {
        if (mPasswordWrapper != null)
            mPasswordWrapper.setError(getString(error));
    }

    @Override public void setFirstNameError(int error) {
        if (mFirstNameWrapper != null)
            mFirstNameWrapper.setError(getString(error));
    }

    @Override public void setLastNameError(int error) {
        if (mLastNameWrapper != null)
            mLastNameWrapper.setError(getString(error));
    }

    @Override public void setPhoneError(int error) {
        if (mPhoneWrapper != null)
            mPhoneWrapper.setError(getString(error));
    }

    @Override public void setStreetAddressError(int error) {
        if (mStreetAddressWrapper != null)
            mStreetAddressWrapper.setError(getString(error));
    }

    @Override public void setSecondaryAddressError(int error) {
        if (mSecondaryStreetAddressWrapper != null)
            mSecondaryStreetAddressWrapper.setError(getString(error));
    }

    @Override public void setPostCodeError(int error) {
        if (mPostcodeWrapper != null)
            mPostcodeWrapper.setError(getString(error));
    }

    @Override public void setCityError(int error) {
        if (mCityWrapper != null)
            mCityWrapper.setError(getString(error));
    }

    /**
     * A successful save and a cancel both end by asking the host to go back one screen.
     */
    @Override public void saveChangesSuccess() {
        if (mParentView != null)
            mParentView.goToPreviousScreen();
    }

    @Override public void goToPreviousScreen() {
        if (mParentView != null)
            mParentView.goToPreviousScreen();
    }

    @Override public void onFetchUserModelSuccess(UserModel userModel) {
        // Address, postcode and city use "--" as an empty marker, the same value the presenter
        // sends for those fields when they are blank. Here it is turned back into "", so a saved
        // zip of "--" shows as an empty postcode field.
        setEmail(userModel.getUsername());
        setStreetAddress(userModel.getAddress().equals("--") ? "" : userModel.getAddress());
        setSecondaryAddress(userModel.getAddress2());
        setFirstName(userModel.getFirstName());
        setLastName(userModel.getLastName());
        setPhone(userModel.getPhone());
        setPostCode(userModel.getZip().equals("--") ? "" : userModel.getZip());
        setCity(userModel.getCity().equals("--") ? "" : userModel.getCity());
    }

    //endregion
}
