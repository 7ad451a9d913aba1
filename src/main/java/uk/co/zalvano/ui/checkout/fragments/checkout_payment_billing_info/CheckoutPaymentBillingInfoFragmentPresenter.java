/*
 * Validates the five billing form fields read from the attached view and fetches the payment
 * gateway for the current region, storing the first gateway's id and key in the model. attachView
 * must come before the other calls. With no view attached, each validator returns false and the
 * gateway fetch does nothing. Because the fetch is asynchronous, every callback checks the view
 * again, so a result that arrives after detachView is dropped. The inner listener class handles
 * the failure paths shared with the success and error paths.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.utils.MyValidationUtils;

public class CheckoutPaymentBillingInfoFragmentPresenter implements CheckoutPaymentBillingInfoFragmentMVP.Presenter {
    private CheckoutPaymentBillingInfoFragmentMVP.View view;
    private final DataManagerHelperImpl model;


    public CheckoutPaymentBillingInfoFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(CheckoutPaymentBillingInfoFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public boolean validateForm() {
        // Every validator runs before the results are combined, so each empty field gets its error
        // shown at once; chaining the calls with && would stop at the first failure and leave
        // later fields unmarked.
        boolean validationFirstName = validateFirstName();
        boolean validationLastName = validateLastName();
        boolean validationStreetAddress = validateStreetAddress();
        boolean validationPostCode = validatePostCode();
        boolean validationCity = validateCity();

        return validationFirstName && validationLastName && validationStreetAddress && validationPostCode && validationCity;
    }

    @Override
    public boolean validateFirstName() {
        // Without an attached view there is nothing to read, so the field counts as invalid rather
        // than throwing.
        if (view==null)
            return false;

        if (MyValidationUtils.isEmpty(view.getFirstName())) {
            // Passes two string resources: the shared empty-field error and the one specific to
            // this field.
            view.setFirstNameError(R.string.errorCannotBeEmpty, R.string.errorFirstName);
            return false;
        } else {
            // Passing noError clears a message from an earlier failed check, so a corrected field
            // stops showing its error.
            view.setFirstNameError(R.string.noError);
        }

        return true;
    }

    @Override
    public boolean validateLastName() {
        if (view==null)
            return false;

        if (MyValidationUtils.isEmpty(view.getLastName())) {
            view.setLastNameError(R.string.errorCannotBeEmpty, R.string.errorLastName);
            return false;
        } else {
            view.setLastNameError(R.string.noError);
        }
        return true;
    }


    @Override
    public boolean validateStreetAddress() {
        if (view==null)
            return false;

        if (MyValidationUtils.isEmpty(view.getStreetAddress())) {
            view.setStreetAddressError(R.string.errorCannotBeEmpty, R.string.errorStreetAddress);
            return false;
        } else {
            view.setStreetAddressError(R.string.noError);
        }
        return true;
    }


    @Override
    public boolean validatePostCode() {
        if (view==null)
            return false;

        if (MyValidationUtils.isEmpty(view.getPostCode())) {
            view.setPostCodeError(R.string.errorCannotBeEmpty, R.string.errorPostCode);
            return false;
        } else {
            view.setPostCodeError(R.string.noError);
        }
        return true;
    }


    @Override
    public boolean validateCity() {
        if (view==null)
            return false;

        if (MyValidationUtils.isEmpty(view.getCity())) {
            view.setCityError(R.string.errorCannotBeEmpty, R.string.errorCity);
            return false;
        } else {
            view.setCityError(R.string.noError);
        }
        return true;
    }

    @Override
    public void getRegionAndGatewayKey() {
        if (view==null)
            return;

        // The loading indicator goes on before the request, and every callback path, including the
        // three in the inner class, turns it off.
        view.showLoading(true);
        // The client token is sent with a "Bearer " prefix, and the region id comes from the
        // model.
        model.getGateways("Bearer " + model.getClientToken(), model.getRegionId(), new InnerPackageFragment<ArrayList<GatewayModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<GatewayModel> response) {
                // The view may have been detached while the request was pending, so the result is
                // dropped.
                if (view==null)
                    return;
                view.showLoading(false);
                // On an empty list the loading indicator is hidden, but nothing is stored and the
                // view gets no further call.
                if (response.size()!=0){
                    // Only the first gateway in the list is used.
                    model.setGatewayId(response.get(0).getId());
                    // The Stripe key is preferred, and the public key is used when it is null.
                    model.setGateWayKey(response.get(0).getStripeKey()!=null?response.get(0).getStripeKey():response.get(0).getPublicKey());
                    view.onGateWayFetched(response.get(0));
                }
            }

            @Override
            public void onError(GeneralErrorResponse response) {
                if (view==null)
                    return;
                view.showLoading(false);
                view.onError(response);
            }
        });



    }

    /**
     * The abstract listener supplies the authentication, network and general failure handling
     * shared by requests, leaving onSuccess and onError to each call site. It is an inner class,
     * so it reads the presenter's current view field.
     */
    abstract class InnerPackageFragment<V,B> implements ApiHelper.OnFinishedListener<V,B>{
        @Override
        public void onAuthenticationError() {
            if (view==null)
                return;
            view.showLoading(false);
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view==null)
                return;
            view.showLoading(false);
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (view==null)
                return;
            view.showLoading(false);
            // The throwable is not passed on; the view receives null through the same onError used
            // for server errors, so that method must accept null.
            view.onError(null);
        }
    }
}
