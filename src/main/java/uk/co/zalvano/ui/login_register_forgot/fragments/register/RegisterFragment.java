/*
 * Registration screen that collects the user's details and hands all decisions to an injected
 * presenter. The presenter reads field text back through the getters and pushes field errors,
 * loading state, site lists and the outcome back through the View methods. The lifecycle sets
 * things up in order. onAttach injects and attaches the presenter and keeps the host activity.
 * onCreate restores fbInfo. onCreateView binds views, installs the date watcher and focus-loss
 * validators, and prefills from fbInfo. onViewCreated shows or hides the AU terms and fills the
 * region spinner. A region selection triggers a site fetch. Sign-up first checks connectivity,
 * then passes either fbInfo's user id or null to the presenter.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.register;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.error.FacebookUserTokenErrorResponse;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivityMVP;
import uk.co.zalvano.utils.MyNetworkUtils;
import uk.co.zalvano.utils.dialogs.DialogCustom;
import uk.co.zalvano.utils.rest.DateTextWatcher;

public class RegisterFragment extends BaseLoadingFragment implements RegisterFragmentMVP.View, DateTextWatcher.DateTextWatcherInterface {
    /**
     * Single key used both for newInstance arguments and for onSaveInstanceState, so onCreate can
     * read fbInfo from either bundle with the same lookup.
     */
    private static final String _ARG_FB_INFO = "fbInfo";

    /**
     * Set by the app component injection in onAttach; most callers still null-check it before use.
     */
    @Inject
    RegisterFragmentMVP.Presenter mPresenter;
    /**
     * Host activity when it implements LoginRegisterActivityMVP.View, otherwise null; cleared in
     * onDetach, so every popup and navigation call checks it first.
     */
    private LoginRegisterActivityMVP.View mParentView;

    @BindView(R.id.fragment_register_fName) TextInputEditText mFNameEt;
    @BindView(R.id.fragment_register_fNameWrapper) TextInputLayout mFNameWrapper;
    @BindView(R.id.fragment_register_lName) TextInputEditText mLNameEt;
    @BindView(R.id.fragment_register_lNameWrapper) TextInputLayout mLNameWrapper;
    @BindView(R.id.fragment_register_email) TextInputEditText mEmailEt;
    @BindView(R.id.fragment_register_emailWrapper) TextInputLayout mEmailWrapper;
    @BindView(R.id.fragment_register_password) TextInputEditText mPasswordEt;
    @BindView(R.id.fragment_register_passwordWrapper) TextInputLayout mPasswordWrapper;
    @BindView(R.id.fragment_register_phoneNumber) TextInputEditText mPhoneNumberEt;
    @BindView(R.id.fragment_register_phoneNumberWrapper) TextInputLayout mPhoneNumberWrapper;
    @BindView(R.id.fragment_register_address) TextInputEditText mAddressEt;
    @BindView(R.id.fragment_register_addressWrapper) TextInputLayout mAddressWrapper;
    @BindView(R.id.fragment_register_city) TextInputEditText mCityEt;
    @BindView(R.id.fragment_register_cityWrapper) TextInputLayout mCityWrapper;
    @BindView(R.id.fragment_register_postCode) TextInputEditText mPostCodeEt;
    @BindView(R.id.fragment_register_postCodeWrapper) TextInputLayout mPostCodeWrapper;
    @BindView(R.id.fragment_register_dateOfBirth) TextInputEditText mDateOfBirthEt;
    @BindView(R.id.fragment_register_dateOfBirthWrapper) TextInputLayout mDateOfBirthWrapper;
    @BindView(R.id.fragment_register_groupEnrollmentCode) TextInputEditText mGroupEnrollmentCodeEt;
    @BindView(R.id.fragment_register_region_spinner)
    Spinner regionSpinner;
    @BindView(R.id.fragment_register_preferred_spinner)
    Spinner preferredSiteSpinner;
    @BindView(R.id.fragment_register_preferred_error)
    TextView preferredSiteErrorTv;
    /**
     * True from onCreate until the first region selection, and passed to getSites so the presenter
     * can tell that first fetch apart from later ones.
     */
    private boolean firstTime;
    private boolean isAuRegion;
    @BindView(R.id.check_accept_terms_au)
    CheckBox auTermsCheckBox;
    @BindView(R.id.au_terms_error_txt)
    TextView auTermsErrorTxt;
    @BindView(R.id.au_terms_wrapper)
    ConstraintLayout auTermsWrapper;
    @BindView(R.id.accept_terms_au_txt)
    TextView auTermsTxt;

    /**
     * Prefill data passed in through newInstance; null means the standard signup path in
     * onSignUpBtnClicked.
     */
    private FacebookUserTokenErrorResponse fbInfo;

    /**
     * Binding handle from onCreateView, released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Putting the response in the arguments lets it survive recreation of the fragment by the
     * framework; passing null gives a fragment that does standard signup.
     */
    public static RegisterFragment newInstance(FacebookUserTokenErrorResponse facebookUserTokenErrorResponse) {

        Bundle bundle = new Bundle();
        bundle.putParcelable(_ARG_FB_INFO, facebookUserTokenErrorResponse);
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setArguments(bundle);
        return registerFragment;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key so that, after recreation, onCreate reads it from
        // savedInstanceState rather than the arguments.
        outState.putParcelable(_ARG_FB_INFO, fbInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation, so after recreation the next region selection is treated as the
        // first again.
        firstTime = true;
        // Saved state takes priority; the arguments are only consulted on a fresh creation, when
        // savedInstanceState is null.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(_ARG_FB_INFO)) {
            fbInfo = savedInstanceState.getParcelable(_ARG_FB_INFO);
        } else {
            fbInfo = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // The bound views are null until this call, and every setup step below touches them.
        unbinder = ButterKnife.bind(this, view);
        if (mPresenter != null) {
            isAuRegion = mPresenter.isAuRegion();
        }

        setUpDate();
        setUpFocusValidation();

        // Prefill runs only with fbInfo present, because autoCompleteValues dereferences it and
        // also locks the email field.
        if (fbInfo != null) {
            autoCompleteValues();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets links inside the terms text respond to taps.
        auTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // Must come after binding, since it changes the AU terms views.
        toggleAuTermsWrapper();
        setRegions();
    }

    /**
     * Called on view creation and again on each region change. Whenever the presenter reports the
     * AU region, the box is unchecked and its error hidden, so switching regions clears any
     * earlier tick.
     */
    private void toggleAuTermsWrapper() {
        if (mPresenter.isAuRegion()) {
            auTermsCheckBox.setChecked(false);
            auTermsErrorTxt.setVisibility(View.GONE);
            auTermsWrapper.setVisibility(View.VISIBLE);
        } else {
            auTermsWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // A host that does not implement the interface leaves mParentView null instead of
        // crashing.
        try {
            mParentView = (LoginRegisterActivityMVP.View) context;
        } catch (ClassCastException castException) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the presenter from calling back into a fragment that no longer has a host.
        if (mPresenter != null) mPresenter.detachView();
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @OnClick(R.id.fragment_register_signUp)
    public void onSignUpBtnClicked() {
        // When offline, shows the no-connection popup and never reaches the presenter. With no
        // context the check is skipped and signup proceeds.
        if (getContext() != null && !MyNetworkUtils.isConnectedToNetwork(getContext())) {
            onNetworkError();
            return;
        }

        if (mPresenter == null) return;

        //No Facebook? Standard signup
        if (fbInfo == null) mPresenter.onSignUpClicked(null);
        else mPresenter.onSignUpClicked(fbInfo.getUserId());
    }

    @OnClick(R.id.fragment_register_cancelBtn)
    void onCancelBtnClicked() {
        if (mPresenter != null) mPresenter.onCancelClicked();
    }

    /**
     * Shows a loading message, maps the spinner position to a region via getRegionUtil, and asks
     * the presenter for that region's sites. It then stores the region and refreshes the host's
     * logo. getSites reads firstTime before it is cleared, so the first call gets true and every
     * later call gets false.
     */
    void regionSpinnerItemSelected(Spinner spinner, int position) {
        if(mPresenter!=null) {
            String loadingMessage = getString(R.string.loading_message_fetch_sites);
            this.showLoading(loadingMessage);
            String region = this.getRegionUtil().getPairOfIndex(position, false);
            this.mPresenter.getSites(region, firstTime);
            this.getRegionUtil().setSelectedRegion(region, this.getContext());
            if (mParentView != null) this.mParentView.changeTopLogo();

            if(firstTime) {
                firstTime = false;
            }
            toggleAuTermsWrapper();
        }
    }

    /**
     * Position 0 is the placeholder row that setSites prepends, so picking it shows the error and
     * picking any real site hides it; INVISIBLE keeps the layout space reserved.
     */
    void preferredSiteItemSelected(Spinner spinner, int position) {
        if(position != 0) {
            this.preferredSiteErrorTv.setVisibility(View.INVISIBLE);
        } else {
            this.preferredSiteErrorTv.setVisibility(View.VISIBLE);
        }
    }

    private void setUpDate() {
        mDateOfBirthEt.addTextChangedListener(new DateTextWatcher(this));
    }


    /**
     * Each listener validates only when its field loses focus (hasFocus false). The presenter then
     * reads the value back through the getters and reports through the matching setXError method.
     */
    private void setUpFocusValidation() {
        mEmailEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateEmail();
            }
        });

        mPasswordEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validatePassword();
            }
        });

        mFNameEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateFirstName();
            }
        });

        mLNameEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateLastName();
            }
        });

        mPhoneNumberEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validatePhoneNumber();
            }
        });

        mAddressEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateAddress();
            }
        });

        mCityEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateCity();
            }
        });

        mPostCodeEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validatePostCode();
            }
        });

        mDateOfBirthEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateDateOfBirth();
            }
        });

        // Focus loss on the site spinner runs validateSite, which can call showPreferredSiteError.
        preferredSiteSpinner.setOnFocusChangeListener((view, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateSite();
            }
        });
    }

    /**
     * Only non-null values overwrite the fields, but email is disabled even when fbInfo has no
     * email.
     */
    private void autoCompleteValues() {
        if (fbInfo.getEmail() != null) {
            mEmailEt.setText(fbInfo.getEmail());
        }

        if (fbInfo.getFirstName() != null) {
            mFNameEt.setText(fbInfo.getFirstName());
        }

        if (fbInfo.getLastName() != null) {
            mLNameEt.setText(fbInfo.getLastName());
        }

        //Not editable for Facebook users
        mEmailEt.setEnabled(false);
    }

    /** Utils */
    private String parseErrorFromInt(int... errorId) {
        // With one id, returns that string. With two ids A and B, returns getString(A,
        // getString(B)), the second string formatted into the first. Any other count returns "",
        // which showEditTextError treats as clearing the error.
        String textToShow = "";
        if (errorId.length == 1) {
            textToShow = getString(errorId[0]);
        } else if (errorId.length == 2) {
            textToShow = getString(errorId[0], getString(errorId[1]));
        }
        return textToShow;
    }

    private void showEditTextError(TextInputLayout textLayout, String error) {
        // An empty message disables the error so the layout drops it; any text enables it and
        // shows it.
        if (textLayout != null && TextUtils.isEmpty(error)) {
            textLayout.setErrorEnabled(false);
            textLayout.setError("");
        } else if (textLayout != null) {
            textLayout.setErrorEnabled(true);
            textLayout.setError(error);
        }
    }

    /** DateTextWatcherInterface*/
    @Override
    public void dateTextWatcherSetText(String formattedText) {
        // Callbacks from DateTextWatcher; the null checks cover a call arriving when the view is
        // not bound.
        if (mDateOfBirthEt != null) mDateOfBirthEt.setText(formattedText);
    }
    @Override
    public void dateTextWatcherSetSelection(int index) {
        if (mDateOfBirthEt != null) mDateOfBirthEt.setSelection(index);
    }

    /** RegisterFragmentMVP View Methods*/
    @Override
    public String getEmailAddress() {
        // Each getter returns "" when its view is not bound, so the presenter never receives null
        // from these.
        if (mEmailEt == null) return "";
        return mEmailEt.getText().toString();
    }

    @Override
    public String getPassword() {
        if (mPasswordEt == null) return "";
        return mPasswordEt.getText().toString();
    }

    @Override
    public String getFirstName() {
        if (mFNameEt == null) return "";
        return mFNameEt.getText().toString();
    }

    @Override
    public String getLastName() {
        if (mLNameEt == null) return "";
        return mLNameEt.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        if (mPhoneNumberEt == null) return "";
        return mPhoneNumberEt.getText().toString();
    }

    @Override
    public String getAddress() {
        if (mAddressEt == null) return "";
        return mAddressEt.getText().toString();
    }

    @Override
    public String getCity() {
        if (mCityEt == null) return "";
        return mCityEt.getText().toString();
    }

    @Override
    public String getPostCode() {
        if (mPostCodeEt == null) return "";
        return mPostCodeEt.getText().toString();
    }

    @Override
    public String getDateOfBirth() {
        if (mDateOfBirthEt == null) return "";
        return mDateOfBirthEt.getText().toString();
    }

    @Override
    public String getGroupEnrollmentCode() {
        if (mGroupEnrollmentCodeEt == null) return "";
        return mGroupEnrollmentCodeEt.getText().toString();
    }

    @Override
    public void setEmailAddressError(int... errorId) {
        // Each setter clears its field's error when called with no ids, because parseErrorFromInt
        // then returns "".
        if (mEmailWrapper != null) showEditTextError(mEmailWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setPasswordError(int... errorId) {
        if (mPasswordWrapper != null) showEditTextError(mPasswordWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setFirstNameError(int... errorId) {
        if (mFNameWrapper != null) showEditTextError(mFNameWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setLastNameError(int... errorId) {
        if (mLNameWrapper != null) showEditTextError(mLNameWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setPhoneNumberError(int... errorId) {
        if (mPhoneNumberWrapper != null) showEditTextError(mPhoneNumberWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setAddressError(int... errorId) {
        if (mAddressWrapper != null) showEditTextError(mAddressWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setCityError(int... errorId) {
        if (mCityWrapper != null) showEditTextError(mCityWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setPostCodeError(int... errorId) {
        if (mPostCodeWrapper != null) showEditTextError(mPostCodeWrapper, parseErrorFromInt(errorId));
    }

    @Override
    public void setDateOfBirthError(int... errorId) {
        if (mDateOfBirthWrapper != null) showEditTextError(mDateOfBirthWrapper, parseErrorFromInt(errorId));
    }

    /**
     * Success is shown through showErrorPopUp with button callbacks: the first dismisses and goes
     * to login, and the second does nothing.
     */
    @Override
    public void onRegisterSuccess() {
        if (mParentView != null) {
            String title = getString(R.string.registrationSuccessTitle);
            String message = getString(R.string.registrationSuccess);
            mParentView.showErrorPopUp(title, message, new DialogCustom.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    if (mParentView != null) {
                        mParentView.dismissPopUp();
                        mParentView.goToLoginFragment();
                    }
                }

                @Override
                public void onButton2Clicked() {
                }
            });
        }
    }

    @Override
    public void onRegisterCancel() {
        if (mParentView != null) mParentView.goToLoginFragment();
    }

    @Override
    public void onRegisterError(Object errorMsg) {
        // getString needs an attached context, so nothing is shown once the fragment is detached.
        if (getContext() == null) return;
        String showErrorMsg = null;
        // Accepts a ready String or a string resource id as Integer. Any other type, including
        // null, falls back to the generic error message.
        if (errorMsg instanceof String) {
            showErrorMsg = (String) errorMsg;
        } else if (errorMsg instanceof Integer) {
            showErrorMsg = getString((Integer) errorMsg) ;
        }

        if (showErrorMsg == null) showErrorMsg = getString(R.string.popup_global_error_message);

        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), showErrorMsg);
        }
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null) {
            String errorTitle = getString(R.string.popup_no_connection_title);
            String errorMessage =  getString(R.string.popup_no_connection_msg);
            mParentView.showErrorPopUp(errorTitle, errorMessage);
        }
    }

    @Override
    public void showLoading() {
        // Default sign-up message; the region fetch uses the overload with its own message
        // instead.
        setLoadingMessage(getString(R.string.popup_loader_sign_up));
        showLoading(true);
    }

    @Override
    public void showLoading(String message) {
        setLoadingMessage(message);
        showLoading(true);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    public void setRegions() {
        if (this.getContext() == null) return;

        // Region names come from getRegionUtil, and the selection is then moved to the index of
        // the presenter's current region.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getContext(), R.layout.spinner_item, this.getRegionUtil().getRegionNamesArray());
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.regionSpinner.setAdapter(adapter);

        int regionIndex = this.getRegionUtil().indexOf(this.mPresenter.currentRegion());
        this.regionSpinner.setSelection(regionIndex);
    }

    @Override
    public void setSites(List<String> data) {

        if (this.getContext() == null) return;

        // The placeholder sits at index 0, so spinner position p maps to data index p - 1; for
        // example, position 3 is data.get(2). An empty list leaves only the placeholder.
        List<String> resultingArray = new ArrayList<>();
        resultingArray.add(getString(R.string.chooseLocation));
        resultingArray.addAll(data);

        ArrayAdapter<String> adapterPreferredSite = new ArrayAdapter<String>(this.getContext(), R.layout.spinner_item, resultingArray);
        adapterPreferredSite.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.preferredSiteSpinner.setAdapter(adapterPreferredSite);
    }

    @Override
    public void showErrorMessage(int stringId, int titleId) {
        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(titleId), getString(stringId));
        }
    }

    @Override
    public void showPreferredSiteError() {
        this.preferredSiteErrorTv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getPreferredSiteIndex() {
        // Raw spinner position including the placeholder, so 0 means no site chosen.
        return this.preferredSiteSpinner.getSelectedItemPosition();
    }

    @Override
    public void toggleAuTermsTextErrorVisibility(boolean visible) {
        if(visible) {
            auTermsErrorTxt.setVisibility(View.VISIBLE);
        } else {
            auTermsErrorTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getAuRegionTermsChecked() {
        // Only meaningful while the AU terms block is shown; toggleAuTermsWrapper unchecks it on
        // every region change.
        return auTermsCheckBox.isChecked();
    }

}
