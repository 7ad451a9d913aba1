/*
 * Fragment that lets a profile owner add a new payment card or view and edit a stored one. When
 * the form is saved, new cards go through a chain of callbacks: a gateway key request, then a
 * region-and-gateway request, then a tokenisation call to the gateway built by
 * PaymentGatewayFactory, and finally presenter.addCard with the token. If a 3-D Secure step is
 * needed, a web dialog sends the user there and the result goes to presenter.addCheckoutCard.
 * Edits and deletes go straight to the presenter by card id. Popups and navigation all go through
 * the host activity, and are skipped silently when the host does not implement
 * ProfileActivityMVP.View.
 */
package uk.co.zalvano.ui.profile.fragments.edit_payment_details;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.profile.activities.ProfileActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.payment_gateway.PaymentGatewayFactory;
import uk.co.zalvano.utils.payment_gateway.checkout_auth.Checkout3dAuth;
import uk.co.zalvano.utils.payment_gateway.gateway.PaymentGateway;
import uk.co.zalvano.utils.rest.CreditCardTextWatcher;
import uk.co.zalvano.utils.rest.ShortDateTextWatcher;

/**
 * Acts as the passive MVP view: the presenter reads field text through the getters, pushes values
 * and field errors back through the setters, and reports outcomes through the callback methods
 * below.
 */
public class EditPaymentDetailsFragment extends BaseLoadingFragment implements EditPaymentDetailsFragmentMVP.View {

    //========================================
    // Private static members
    //========================================
    private static final String CARD_PARAM = "card_param";

    //========================================
    // Private members
    //========================================

    private PaymentCardModel cardModel;

    /**
     * Filled in by dependency injection in onAttach, and bound to this view there until onDetach;
     * each presenter call checks it for null because it is only valid in that window.
     */
    @Inject
    EditPaymentDetailsFragmentMVP.Presenter mPresenter;

    //Bind the MVP parent activity for interactions between them
    private ProfileActivityMVP.View mParentView;


    //Unbinder
    private Unbinder unbinder;

    //Flags for the creation process
    private boolean isAddNewCard = false;

    //========================================
    // Binded objects to xml IDs
    //========================================

    //UI references

    @BindView(R.id.fragment_editPaymentDetails_title)
    TextView mDetailsTitle;
    @BindView(R.id.fragment_editPaymentDetails_delete)
    SubmitButton mDetailsDelete;


    //Card details
    @BindView(R.id.fragment_editPaymentDetails_cardNumber)
    TextInputEditText mCardNumber;
    @BindView(R.id.fragment_editPaymentDetails_expiryDate)
    TextInputEditText mExpiryDate;
    @BindView(R.id.fragment_editPaymentDetails_securityCode)
    TextInputEditText mSecurityCode;

    //Personal details
    @BindView(R.id.fragment_editPaymentDetails_firstName)
    TextInputEditText mFirstName;
    @BindView(R.id.fragment_editPaymentDetails_lastName)
    TextInputEditText mLastName;
    @BindView(R.id.fragment_editPaymentDetails_streetAddress)
    TextInputEditText mStreetAddress;
    @BindView(R.id.fragment_editPaymentDetails_postcode)
    TextInputEditText mPostcode;


    //Error Text Input Layouts
    @BindView(R.id.fragment_editPaymentDetails_cardNumberWrapper)
    TextInputLayout mCardNumberWrapper;
    @BindView(R.id.fragment_editPaymentDetails_expiryDateWrapper)
    TextInputLayout mExpiryDateWrapper;
    @BindView(R.id.fragment_editPaymentDetails_securityCodeWrapper)
    TextInputLayout mSecurityCodeWrapper;
    @BindView(R.id.fragment_editPaymentDetails_firstNameWrapper)
    TextInputLayout mFirstNameWrapper;
    @BindView(R.id.fragment_editPaymentDetails_lastNameWrapper)
    TextInputLayout mLastNameWrapper;
    @BindView(R.id.fragment_editPaymentDetails_streetAddressWrapper)
    TextInputLayout mStreetAddressWrapper;
    @BindView(R.id.fragment_editPaymentDetails_postcodeWrapper)
    TextInputLayout mPostcodeWrapper;


    //========================================
    // Constructors
    //========================================

    /**
     * Factory method to create new instances of this fragment using the provided parameters.
     *
     * @return A new instance of fragment EditPaymentDetailsFragment.
     */
    public static EditPaymentDetailsFragment newInstance(PaymentCardModel card) {
        // The card is always stored under CARD_PARAM, even when it is null, so a fragment built
        // here always opens in edit mode; add mode needs a fragment with no such argument.
        EditPaymentDetailsFragment fragment = new EditPaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(CARD_PARAM, card);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so state must come
     * from the arguments bundle rather than from constructor parameters.
     */
    public EditPaymentDetailsFragment() {
        // Required empty public constructor
    }

    //========================================
    //Overridden methods
    //========================================

    //================================================================
    // Lifecycle methods
    //================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Picks the mode once per instance: if the key is present, cardModel holds the card being
        // edited (possibly null); otherwise isAddNewCard is set and cardModel stays null.
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(CARD_PARAM)) {
            //We received an existing card to edit
            cardModel = getArguments().getParcelable(CARD_PARAM);
        } else {
            // No arguments, a new card will be added
            isAddNewCard = true;
        }
    }

    /**
     * Views must be bound before setUpValidations and updateUi run, because both dereference the
     * bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_profile_edit_payment_details, container, false);

        //Inflate UI references and actions
        unbinder = ButterKnife.bind(this, rootView);
        // Attaches the formatting watchers and focus-loss validators before updateUi fills the
        // fields, so the stored card's values pass through those watchers as they are set.
        setUpValidations();
        // In add mode cardModel is null, so this only sets the title and leaves the fields empty,
        // editable, and without the delete button.
        updateUi(cardModel);
        return rootView;
    }

    //========================================
    // Overridden methods (Listeners)
    //========================================

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        //Dependency injection
        MyApplication MyApplication = (MyApplication) context.getApplicationContext();
        // Injection must come before the null check below; otherwise mPresenter would still be
        // unset and would never be attached.
        MyApplication.getAppComponent().inject(this);


        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        //Parent view
        try {
            // The host activity is used for every popup and navigation call; any other host leaves
            // mParentView null and those calls become no-ops.
            mParentView = ((ProfileActivityMVP.View) context);
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Detaching the presenter here pairs with attachView in onAttach, so the presenter holds
        // no reference to the fragment after it leaves its host.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Cleared so that callbacks arriving after detachment do not reach the old activity.
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        //Unbind views
        if (unbinder != null) {
            // After unbinding, the bound views are released; the getters then return an empty
            // string and the setters do nothing.
            unbinder.unbind();
        }

        super.onDestroy();
    }


    //========================================
    // Private methods
    //========================================

    @OnClick(R.id.fragment_editPaymentDetails_save)
    void onSaveClicked() {
        // Nothing happens unless the presenter accepts the whole form; its per-field checks are
        // expected to report errors through the set*Error methods.
        if (mPresenter != null && mPresenter.validateForm()) {
            if (isAddNewCard) {
                setLoadingMessage(getString(R.string.popup_loader_add_card));
                // Only the first step of the add flow: onGateWayKeyFetched, onGateWayFetched and
                // createCard follow before the token reaches presenter.addCard.
                mPresenter.getGateWayKey();
            } else {
                setLoadingMessage(getString(R.string.popup_loader_save_changes));
                // Editing needs no gateway; only the stored card's id and the current field values
                // (read by the presenter through the getters) are used.
                mPresenter.editCard(cardModel.getId());
            }
        }
    }

    @OnClick(R.id.fragment_editPaymentDetails_delete)
    void onDeleteClicked() {
        // The loading message is set before the presenter check, and the delete uses the id of the
        // card passed in through the arguments.
        setLoadingMessage(getString(R.string.popup_loader_delete_card));
        if (mPresenter != null) {
            mPresenter.deleteCard(cardModel.getId());
        }
    }

    @OnClick(R.id.fragment_editPaymentDetails_cancel)
    void onCancelClicked() {
        // Leaves without saving; navigation is delegated to the host activity through
        // goToPreviousScreen.
        goToPreviousScreen();
    }

    /**
     * Wires two kinds of behaviour: formatting watchers that rewrite the card number and expiry
     * text as the user types, and focus-loss listeners that ask the presenter to validate just the
     * field being left.
     */
    private void setUpValidations() {
        //Card Number
        mCardNumber.addTextChangedListener(new CreditCardTextWatcher(mCardNumber));

        //Expiry Date
        ShortDateTextWatcher mTextWatcher = new ShortDateTextWatcher(new ShortDateTextWatcher.DateTextWatcherInterface() {
            @Override
            public void dateTextWatcherSetText(String text) {
                mExpiryDate.setText(text);
            }

            @Override
            public void dateTextWatcherSetSelection(int position) {
                mExpiryDate.setSelection(position);
            }
        });
        // ShortDateTextWatcher does not hold the field itself; it writes the reformatted text and
        // cursor position back through the two interface methods above.
        mExpiryDate.addTextChangedListener(mTextWatcher);


        // CARD NUMBER
        this.mCardNumber.setOnFocusChangeListener((v, hasFocus) -> {
            // The check only fires when focus is lost (hasFocus false), so the user is not shown
            // an error while still typing; the other six fields follow the same pattern.
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateCardNumber();
            }
        });

        // EXPIRY DATE
        this.mExpiryDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateExpiryDate();
            }
        });

        // SECURITY CODE
        this.mSecurityCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateSecurityCode();
            }
        });


        // FIRST NAME
        this.mFirstName.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateFirstName();
            }
        });

        // LAST NAME
        this.mLastName.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateLastName();
            }
        });

        // POST CODE
        this.mPostcode.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validatePostCode();
            }
        });

        // STREET ADDRESS
        this.mStreetAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateStreetAddress();
            }
        });
    }


    //================================================================
    // Gateway methods
    //================================================================

    private void createCard(PaymentGateway paymentGateway) {


        // getString below needs an attached context; if the fragment has been detached, the card
        // is dropped silently.
        if (getContext() == null) {
            return;
        }

        // Values are read once into finals so that the asynchronous gateway callback works on a
        // fixed snapshot of the form.
        final String cardNumber = getCardNumber();
        final String securityCode = getSecurityCode();
        final String firstName = getFirstName();
        final String lastName = getLastName();

        // The expiry must contain exactly one separator: "12/25" gives month "12" and year "25",
        // while "1225" splits into one part and "12/2/5" into three, and both of those are
        // rejected.
        final String expiryDate = getExpiryDate();

        //Check if date is in MM/YY format
        final String[] date = expiryDate.split("/");
        //if length is not 2 (MM/YY) show an error
        if (date.length != 2) {
            // On a format error the method returns without hiding the loading state set in
            // onSaveClicked.
            if (mParentView != null) {
                mParentView.showErrorPopUp(getString(R.string.fragment_edit_payment_details_expiry_error_title), getString(R.string.fragment_edit_payment_details_expiry_error_description));
            }
            return;
        }
        // Month and year are passed on as typed strings; no numeric range is checked here.
        final String month = date[0];
        final String year = date[1];

        // The holder name is first and last name joined by one space, so two empty names give a
        // single space.
        paymentGateway.generateCardToken(cardNumber, (firstName + " " + lastName), month, year, securityCode, new PaymentGateway.CallbackListener<String, Object>() {
            @Override
            public void onSuccess(String newCardToken) {
                // A successful token ends this fragment's part of the add flow; the presenter's
                // addCard then reports back through onError, onCreateCardFurtherActionRequired or
                // the other view callbacks.
                if (mPresenter != null) {
                    mPresenter.addCard(newCardToken);
                }
            }

            @Override
            public void onFailure(Object error) {
                // Unlike the success path, failure clears the loading state here, because no
                // further presenter call will do it.
                showLoading(false);
                if (mParentView != null) {
                    String message;
                    // A String error from the gateway is shown verbatim; any other type falls back
                    // to the generic message.
                    if (error instanceof String) {
                        message = (String) error;
                    } else {
                        message = getString(R.string.popup_global_error_message);
                    }
                    mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), message);
                }
            }
        });
    }


    //================================================================
    // Generic Success/Error callbacks
    //================================================================

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
        // Extends the base loading behaviour only with a log line for each state change.
        MyLogUtils.printLog("-general", "showLoading: " + isLoading, false);
    }

    @Override
    public void onNetworkError() {
        //Show a popup because we don't have a stable connection
        if (mParentView != null) {
            // Connection failures get their own title and message instead of the generic popup
            // used by onError.
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
        }
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            // The host decides how to ask the user to authenticate again; this fragment only
            // forwards the event.
            mParentView.showNeedAuthenticationPopUp();
        }
    }

    @Override
    public void onError(Object error) {
        // Returns early because the getString calls below need an attached context.
        if (getContext() == null) {
            return;
        }

        String errorMessage = null;

        // Accepts three shapes of error: a String is shown as-is; an Integer is read as a string
        // resource id (for example R.string.error_unexpected); anything else, null included,
        // leaves the message null.
        if (error instanceof String) {
            errorMessage = (String) error;
        } else if (error instanceof Integer) {
            errorMessage = getString((int) error);
        }

        // A null message, whether from an unknown error type or from a null error, is replaced by
        // the generic message, so the popup never shows blank text.
        if (errorMessage == null) {
            errorMessage = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorMessage);
        }
    }


    //================================================================
    // Card callbacks
    //================================================================

    @Override
    public void updateUi(PaymentCardModel card) {
        // A null card leaves every field untouched; only the title below is always set.
        if (card != null) {
            // Builds a masked number from the cardStars resource and the last four digits, then
            // strips all spaces so the field holds one compact token.
            setCardNumber(getString(R.string.cardStars, card.getLastFour()).replace(" ", ""));
            setExpiryDate(card.getExpirationDisplayFormat());
            setSecurityCode("***");
            // Stored card numbers, expiry dates and security codes cannot be changed here, so
            // these fields are locked; only the name and address fields stay editable.
            mCardNumber.setEnabled(false);
            mExpiryDate.setEnabled(false);
            mSecurityCode.setEnabled(false);

            setFirstName(card.getFirstName());
            setLastName(card.getLastName());
            setStreetAddress(card.getAddress());
            setPostCode(card.getZip());

            mDetailsDelete.setVisibility(View.VISIBLE);
        }

        // The title follows the mode chosen in onCreate, not whether a card was passed to this
        // method.
        if (isAddNewCard) {
            mDetailsTitle.setText(getString(R.string.addNewCard));
        } else {
            mDetailsTitle.setText(getString(R.string.editPaymentDetails));
        }
    }


    //================================================================
    // Navigation
    //================================================================

    @Override
    public void goToPreviousScreen() {
        // With no host activity, this does nothing and the user stays on the screen.
        if (mParentView != null) {
            mParentView.goToPreviousScreen();
        }

    }

    @Override
    public String getCardNumber() {
        // Returns an empty string, never null, when the view is not bound or has no text, so
        // callers such as createCard can split or concatenate without null checks; the other
        // getters follow the same rule.
        return (mCardNumber != null && mCardNumber.getText() != null) ? mCardNumber.getText().toString() : "";
    }

    @Override
    public String getExpiryDate() {
        return (mExpiryDate != null && mExpiryDate.getText() != null) ? mExpiryDate.getText().toString() : "";
    }

    @Override
    public String getSecurityCode() {
        return (mSecurityCode != null && mSecurityCode.getText() != null) ? mSecurityCode.getText().toString() : "";
    }

    @Override
    public String getFirstName() {
        return (mFirstName != null && mFirstName.getText() != null) ? mFirstName.getText().toString() : "";
    }

    @Override
    public String getLastName() {
        return (mLastName != null && mLastName.getText() != null) ? mLastName.getText().toString() : "";
    }

    @Override
    public String getStreetAddress() {
        return (mStreetAddress != null && mStreetAddress.getText() != null) ? mStreetAddress.getText().toString() : "";
    }

    @Override
    public String getPostCode() {
        return (mPostcode != null && mPostcode.getText() != null) ? mPostcode.getText().toString() : "";
    }

    @Override
    public void setCardNumber(String cardNumber) {
        // Null values and unbound views are ignored, so updateUi can pass optional card fields
        // straight through; the other setters behave the same way.
        if (mCardNumber != null && cardNumber != null) {
            mCardNumber.setText(cardNumber);
        }
    }

    @Override
    public void setExpiryDate(String expiryDate) {
        if (mExpiryDate != null && expiryDate != null) {
            mExpiryDate.setText(expiryDate);
        }
    }

    @Override
    public void setSecurityCode(String securityCode) {
        if (mSecurityCode != null && securityCode != null) {
            mSecurityCode.setText(securityCode);
        }
    }

    @Override
    public void setFirstName(String firstName) {
        if (mFirstName != null && firstName != null) {
            mFirstName.setText(firstName);
        }
    }

    @Override
    public void setLastName(String lastName) {
        if (mLastName != null && lastName != null) {
            mLastName.setText(lastName);
        }
    }

    @Override
    public void setStreetAddress(String streetAddress) {
        if (mStreetAddress != null && streetAddress != null) {
            mStreetAddress.setText(streetAddress);
        }
    }

    @Override
    public void setPostCode(String postCode) {
        if (mPostcode != null && postCode != null) {
            mPostcode.setText(postCode);
        }
    }

    @Override
    public void setCardNumberError(String errorMessage) {
        // A non-null message shows the error; a null message, from passing validation, resets the
        // error by passing an empty string. The other error setters work in the same way.
        if (mCardNumberWrapper != null && errorMessage != null) {
            mCardNumberWrapper.setError(errorMessage);
        } else if (mCardNumberWrapper != null) {
            mCardNumberWrapper.setError("");
        }
    }

    @Override
    public void setExpiryDateError(String errorMessage) {
        if (mExpiryDateWrapper != null && errorMessage != null) {
            mExpiryDateWrapper.setError(errorMessage);
        } else if (mExpiryDateWrapper != null) {
            mExpiryDateWrapper.setError("");
        }
    }

    @Override
    public void setSecurityCodeError(String errorMessage) {
        if (mSecurityCodeWrapper != null && errorMessage != null) {
            mSecurityCodeWrapper.setError(errorMessage);
        } else if (mSecurityCodeWrapper != null) {
            mSecurityCodeWrapper.setError("");
        }
    }

    @Override
    public void setFirstNameError(String errorMessage) {
        if (mFirstNameWrapper != null && errorMessage != null) {
            mFirstNameWrapper.setError(errorMessage);
        } else if (mFirstNameWrapper != null) {
            mFirstNameWrapper.setError("");
        }
    }

    @Override
    public void setLastNameError(String errorMessage) {
        if (mLastNameWrapper != null && errorMessage != null) {
            mLastNameWrapper.setError(errorMessage);
        } else if (mLastNameWrapper != null) {
            mLastNameWrapper.setError("");
        }
    }

    @Override
    public void setStreetAddressError(String errorMessage) {
        if (mStreetAddressWrapper != null && errorMessage != null) {
            mStreetAddressWrapper.setError(errorMessage);
        } else if (mStreetAddressWrapper != null) {
            mStreetAddressWrapper.setError("");
        }
    }

    @Override
    public void setPostCodeError(String errorMessage) {
        if (mPostcodeWrapper != null && errorMessage != null) {
            mPostcodeWrapper.setError(errorMessage);
        } else if (mPostcodeWrapper != null) {
            mPostcodeWrapper.setError("");
        }
    }


    //================================================================
    // Gateway callbacks
    //================================================================

    @Override
    public void onGateWayKeyFetched(String gateWayKey) {
        // The fetched key itself is not used; receiving it only triggers the next request, whose
        // result arrives in onGateWayFetched.
        mPresenter.getRegionAndGatewayKey();
    }

    @Override
    public void onCreateCardFurtherActionRequired(CardFurtherActionRequiredError cardFurtherActionRequiredError) {
        // Each required piece is checked up front, because the redirect link below is reached
        // through getContext() on the error object, and the dialog needs the fragment's context.
        if (getContext() == null || cardFurtherActionRequiredError == null || cardFurtherActionRequiredError.getContext() == null) {
            onError(R.string.error_unexpected);
            return;
        }

        // Opens a web dialog at the redirect link and watches each URL it loads, to catch the
        // return from the card issuer's verification step.
        final Checkout3dAuth auth3d = new Checkout3dAuth();
        auth3d.createDialog(getContext())
                .setCallback(new Checkout3dAuth.Callback() {
                    @Override
                    public boolean onUrlChanged(String url) {
                        // For example, a URL carrying gatewayid=g and cko-session-id=s with no
                        // cancel parameter dismisses the dialog and calls addCheckoutCard("g",
                        // "s").
                        Uri uri = Uri.parse(url);
                        String gatewayId = uri.getQueryParameter("gatewayid");
                        String paymentSessionId = uri.getQueryParameter("cko-session-id");

                        // Any URL that lacks either identifier, or has one of them empty, is
                        // treated as an intermediate page; the method returns false and the dialog
                        // stays open.
                        if (gatewayId == null || gatewayId.isEmpty() || paymentSessionId == null || paymentSessionId.isEmpty()) {
                            return false;
                        }

                        String canceledAction = uri.getQueryParameter("cancel");
                        // Boolean.parseBoolean accepts only "true", case-insensitively; any other
                        // value, including "yes" or "1", goes on to complete the card.
                        if (canceledAction != null && Boolean.parseBoolean(canceledAction)) {
                            //User canceled this action

                            auth3d.dismiss();
                            onError(R.string.card_further_action_not_processed);
                            return true;
                        }

                        // The dialog is closed before handing off, so it is not left open while
                        // the presenter finishes the request.
                        auth3d.dismiss();

                        // Completion is reported through onAddCheckoutCardSuccess, or through
                        // onError if it fails.
                        if (mPresenter != null) {
                            mPresenter.addCheckoutCard(gatewayId, paymentSessionId);
                        } else {
                            onError(R.string.error_unexpected);

                        }

                        return true;
                    }

                    @Override
                    public void onFailure(Object error) {
                        onError(error);
                    }
                })
                .setWebViewUrl(cardFurtherActionRequiredError.getContext().getRedirectLink())
                .show();
    }

    @Override
    public void onAddCheckoutCardSuccess() {
        // After a successful 3-D Secure card addition the user is taken to the personal info
        // screen rather than back one step.
        if (mParentView != null) {
            mParentView.goToPersonalInfoFragment();
        } else {
            onError(R.string.error_unexpected);
        }
    }

    @Override
    public void onGateWayFetched(GatewayModel gateway) {
        // Returns silently when detached or without a presenter, since the card could not be
        // completed anyway.
        if (getContext() == null || mPresenter == null)
            return;
        try {
            // The factory picks the gateway implementation that matches the returned GatewayModel;
            // it may return null.
            PaymentGateway paymentGateway = PaymentGatewayFactory.build(getContext(), gateway);
            if (paymentGateway != null) {
                createCard(paymentGateway);
            } else {
                // A null gateway is turned into an exception so that it shares the catch below
                // with any failure from the factory, and both end in the same gateway error
                // message.
                throw new Exception("Gateway was null");
            }
        } catch (Exception e) {
            onError(R.string.fragment_edit_payment_presenter_payment_gateway_error);
        }
    }


}
