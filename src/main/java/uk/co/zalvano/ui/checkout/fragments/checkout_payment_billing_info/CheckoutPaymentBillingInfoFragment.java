/*
 * Collects the billing name and address for a new card during checkout. It checks the input
 * through a presenter, then either tokenizes the card with a payment gateway or moves on to the
 * promo-code step. onAttach injects the presenter, attaches this view and casts the host activity
 * to the checkout view. onCreateView binds the fields and wires validation on focus loss. Complete
 * validates the form and asks the presenter for the gateway. onGateWayFetched then builds the
 * gateway and sends it the card details held by the host plus the name typed here. On success it
 * stores the token and billing map on the host and opens the summary.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.payment_gateway.PaymentGatewayFactory;
import uk.co.zalvano.utils.payment_gateway.gateway.PaymentGateway;

public class CheckoutPaymentBillingInfoFragment extends BaseLoadingFragment implements CheckoutPaymentBillingInfoFragmentMVP.View {

    /**
     * Set by injection in onAttach, so it is null before the fragment is attached.
     */
    @Inject CheckoutPaymentBillingInfoFragmentMVP.Presenter mPresenter;
    private Unbinder unbinder;
    /**
     * The host activity seen as a checkout view, or null when the host does not implement that
     * interface. It is cleared in onDetach, so every use checks it for null first.
     */
    private CheckoutActivityMVP.View mParentView;

    @BindView(R.id.fragment_checkoutPaymentBillingInfo_firstName)
    TextInputEditText mFirstName;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_firstNameWrapper)
    TextInputLayout mFirstNameWrapper;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_lastName)
    TextInputEditText mLastName;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_lastNameWrapper)
    TextInputLayout mLastNameWrapper;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_streetAddress)
    TextInputEditText mStreetAddress;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_streetAddressWrapper)
    TextInputLayout mStreetAddressWrapper;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_city)
    TextInputEditText mCity;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_cityWrapper)
    TextInputLayout mCityWrapper;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_postcode)
    TextInputEditText mPostcode;
    @BindView(R.id.fragment_checkoutPaymentBillingInfo_postcodeWrapper)
    TextInputLayout mPostcodeWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_checkout_payment_billing_info, container, false);
        // The unbinder is kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, v);
        // onAttach runs before onCreateView, so the host is already known here if it implements
        // the checkout view.
        if (mParentView != null) {
            mParentView.setSubToolbarTitle(getString(R.string.payment));
        }
        // The focus listeners need the bound views, so this call must come after ButterKnife.bind.
        setUpValidations();

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //Dagger injection
        ((MyApplication) context.getApplicationContext())
                .getAppComponent()
                .inject(this);

        // Attaching only after injection gives the presenter this view to read field values from
        // and to report errors to.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // A host that is not a CheckoutActivityMVP.View leaves mParentView null instead of
        // crashing. Both buttons then show an error popup and do nothing else.
        try {
            mParentView = (CheckoutActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Passes null billing info to the host before the host reference is dropped below.
        if (mParentView != null)
            mParentView.setBillingInfo(null);
        if (mPresenter != null)
            mPresenter.detachView();
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        // The unbinder is null if onCreateView never ran.
        if (unbinder != null)
            unbinder.unbind();
        // Hides any loading indicator still shown by a tokenization that has not finished.
        showLoading(false);
        super.onDestroy();
    }

    @OnClick(R.id.fragment_checkoutPaymentBillingInfo_completeButton)
    public void onCompleteClicked() {
        // A missing presenter, host or context is reported as an unexpected error, not as a form
        // error.
        if (mPresenter == null || mParentView == null || getContext() == null) {
            onError(R.string.error_unexpected);
            return;
        }

        if (!mPresenter.validateForm()) {
            onError(getString(R.string.popup_check_errors));
            return;
        }

        // The card is not tokenized here. Tokenizing happens in onGateWayFetched, the view method
        // that receives the GatewayModel.
        mPresenter.getRegionAndGatewayKey();
    }

    @OnClick(R.id.fragment_checkoutPaymentBillingInfo_applyCodeButton)
    public void onApplyCodeClicked() {
        // Unlike Complete, every failure here, including a missing presenter or host, shows the
        // check-errors popup.
        if (mPresenter == null || !mPresenter.validateForm() || mParentView == null) {
            onError(getString(R.string.popup_check_errors));
            return;
        }

        // The billing map is stored on the host first, and only then is the promo-code step
        // opened.
        mParentView.setBillingInfo(getStringParams());
        mParentView.goToCheckoutPromoCodeFragment();
    }

    private void setUpValidations() {
        //region -----------  First Name
        mFirstName.setOnFocusChangeListener((v, hasFocus) -> {
            // Each field is validated when it loses focus, not on every keystroke, and validation
            // is skipped while no presenter is set. The four listeners below follow the same
            // pattern.
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateFirstName();
            }
        });

        //endregion

        //region -----------  Last Name
        mLastName.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateLastName();
            }
        });
        //endregion

        //region -----------  Street Address
        mStreetAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateStreetAddress();
            }
        });
        //endregion

        //region -----------  PostCode
        mPostcode.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validatePostCode();
            }
        });
        //endregion

        //region -----------  City
        mCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPresenter != null && !hasFocus) {
                mPresenter.validateCity();
            }
        });
        //endregion
    }

    /**
     * One id gives that plain string. Two ids format the first string with the second string as
     * its argument: (a, b) gives getString(a, getString(b)). Any other count, including none,
     * gives an empty string, which clears the error.
     */
    private String parseErrorFromInt(int... messageIds) {
        if (messageIds.length == 1)
            return getString(messageIds[0]);
        else if (messageIds.length == 2)
            return getString(messageIds[0], getString(messageIds[1]));
        else
            return "";
    }

    private void showEditTextError(TextInputLayout layout, String message) {
        // An empty or null message turns the error display off and empties its text. A null layout
        // is ignored in both branches.
        if (layout != null && TextUtils.isEmpty(message)) {
            layout.setErrorEnabled(false);
            layout.setError("");
        } else if (layout != null) {
            layout.setErrorEnabled(true);
            layout.setError(message);
        }
    }

    /**
     * The keys are firstName, lastName, address and zip. The city field is validated but is not
     * put in this map.
     */
    private HashMap<String, String> getStringParams() {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("firstName", getFirstName());
        mapParams.put("lastName", getLastName());
        mapParams.put("address", getStreetAddress());
        mapParams.put("zip", getPostCode());

        return mapParams;
    }

    //region ---------------------- Show Messages
    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
        MyLogUtils.printLog("-general", "showLoading: "+show, false);
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
        }
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            mParentView.showNeedAuthenticationPopUp();
        }
    }

    @Override
    public void onError(Object messageRes) {
        // Without a context, getString would throw, so errors that arrive after detach are
        // dropped.
        if (getContext() == null)
            return;

        // Accepts either a ready string or a string resource id. Anything else, for example a
        // gateway failure object of another type, falls back to the global error message.
        String message = null;
        if (messageRes instanceof String) {
            message = (String) messageRes;
        } else if (messageRes instanceof Integer) {
            message = getString((Integer) messageRes);
        }

        if (message == null)
            message = getString(R.string.popup_global_error_message);

        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), message);
    }
    //endregion

    //region ---------------------- MVP methods
    @Override
    public String getFirstName() {
        // A null field, before binding or after unbinding, reads as an empty string. The other
        // getters below behave the same way.
        return (mFirstName == null) ? "" : mFirstName.getText().toString();
    }

    @Override
    public String getLastName() {
        return (mLastName == null) ? "" : mLastName.getText().toString();
    }

    @Override
    public String getStreetAddress() {
        return (mStreetAddress == null) ? "" : mStreetAddress.getText().toString();
    }

    @Override
    public String getPostCode() {
        return (mPostcode == null) ? "" : mPostcode.getText().toString();
    }

    @Override
    public String getCity() {
        return (mCity == null) ? "" : mCity.getText().toString();
    }

    //region -------------- Template methods
    @Override
    public void setFirstName(String firstName) {
        // Null values are ignored, so they never clear text already in the field. The same holds
        // for each setter below.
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
    public void setCity(String city) {
        if (mCity != null && city != null) {
            mCity.setText(city);
        }
    }
    //endregion

    //region -------------- Show Messages Methods
    @Override
    public void setFirstNameError(int... messageResId) {
        // Passing no ids clears the error. For one or two ids, see parseErrorFromInt.
        showEditTextError(mFirstNameWrapper, parseErrorFromInt(messageResId));
    }

    @Override
    public void setLastNameError(int... messageResId) {
        showEditTextError(mLastNameWrapper, parseErrorFromInt(messageResId));
    }

    @Override
    public void setStreetAddressError(int... messageResId) {
        showEditTextError(mStreetAddressWrapper, parseErrorFromInt(messageResId));
    }

    @Override
    public void setPostCodeError(int... messageResId) {
        showEditTextError(mPostcodeWrapper, parseErrorFromInt(messageResId));
    }

    @Override
    public void setCityError(int... messageResId) {
        showEditTextError(mCityWrapper, parseErrorFromInt(messageResId));
    }

    @Override
    public void onGateWayFetched(GatewayModel paymentGatewayModel) {
        // The result can arrive after the fragment has detached, so it is dropped when the
        // context, presenter or host is gone.
        if (getContext() == null || mPresenter == null || mParentView == null)
            return;

        // A null result from the factory means no gateway could be built from this model.
        PaymentGateway paymentGateway = PaymentGatewayFactory.build(getContext(), paymentGatewayModel);

        if (paymentGateway == null) {
            onError(R.string.fragment_edit_payment_presenter_payment_gateway_error);
            return;
        }

        // The loading indicator stays visible until one of the callbacks below hides it.
        showLoading(true);

        // Card number, expiry month, expiry year and CVC come from the host activity. The
        // cardholder name joins the first and last name with one space, so first "A" and last "B"
        // give "A B".
        paymentGateway.generateCardToken(
                mParentView.getCardNumber(),
                getFirstName() + " " + getLastName(),
                mParentView.getCardExpMonth(),
                mParentView.getCardExpYear(),
                mParentView.getCardCVC(),
                new PaymentGateway.CallbackListener<String, Object>() {
                    @Override
                    public void onSuccess(String cardToken) {
                        // The saved-card selection is set to null and the new token is stored in
                        // its place. Then the billing map is saved, loading is hidden, and the
                        // summary step opens.
                        mParentView.setSelectedPaymentCard(null);
                        mParentView.setSelectedCardIdToken(cardToken);
                        mParentView.setBillingInfo(getStringParams());
                        showLoading(false);
                        mParentView.goToCheckoutSummaryFragment();
                    }

                    @Override
                    public void onFailure(Object o) {
                        // Loading is hidden before the error popup. The failure object is shown
                        // as-is when it is a String or a resource id; otherwise the global error
                        // message is shown.
                        showLoading(false);
                        onError(o);
                    }
                });
    }
    //endregion
    //endregion
}
