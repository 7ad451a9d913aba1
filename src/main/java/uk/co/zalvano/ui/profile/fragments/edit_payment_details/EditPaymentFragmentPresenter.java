/*
 * Presenter for the payment-card edit screen. It reads billing fields from the attached view,
 * validates them, and sends card create, edit, delete and checkout-card requests and gateway
 * lookups through the data manager, then reports results back to the view. The view reference is
 * the shared state: attachView and detachView set and clear it, and every callback re-checks it,
 * so responses that arrive after detach are dropped. Gateway fetches store the first gateway's id
 * and key on the model, and addCard later reads that id as gatewayId. All callbacks extend
 * InnerFinishListener, which supplies common handling for errors, authentication failures and
 * network failures.
 */
package uk.co.zalvano.ui.profile.fragments.edit_payment_details;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.utils.MyValidationUtils;

@SuppressWarnings("ALL")
public class EditPaymentFragmentPresenter implements EditPaymentDetailsFragmentMVP.Presenter {

    /**
     * Supplies the bearer tokens, region id and stored gateway id and key, and performs every
     * network call.
     */
    private final DataManagerHelperImpl model;
    /**
     * Null while detached; public entry points and callbacks then do nothing, and validators
     * return false.
     */
    private EditPaymentDetailsFragmentMVP.View view;

    public EditPaymentFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }


    @Override
    public void attachView(EditPaymentDetailsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void editCard(String cardId) {
        editCardRequest(cardId);
    }

    @Override
    public void deleteCard(String cardId) {
        deleteCardRequest(cardId);
    }

    @Override
    public void addCard(String token) {

        // When either dependency is missing, nothing is sent and loading is not shown, so the
        // caller gets no callback at all.
        if ((view == null) || (model == null)) {
            return;
        }
        // The billing fields are read from the view at call time; the card token comes from the
        // caller and gatewayId from the model.
        Map<String, String> params = new HashMap<>();
        params.put("firstName", view.getFirstName());
        params.put("lastName", view.getLastName());
        params.put("zip", view.getPostCode());
        params.put("address", view.getStreetAddress());
        params.put("token", token);
        // Holds the id stored by the last gateway fetch that returned at least one gateway, from
        // either getGateWayKey or getRegionAndGatewayKey.
        params.put("gatewayId",model.getGatewayId());
        view.showLoading(true);
        // Card endpoints authenticate with the user token, whereas gateway lookups use the client
        // token.
        model.createPaymentCard("Bearer " + model.getUserToken(), model.getRegionId(),
                params,
                new InnerFinishListener<ResponseBody, Object>() {


                    // The card may need further action; any other error body falls back to the generic handling
                    @Override
                    public void onError(Object errorBody) {
                        if (view == null) return;
                        try {
                            view.showLoading(false);
                            // A null body also passes the cast and reaches the view as null.
                            // Loading is hidden before the cast, so it is off in either branch.
                            view.onCreateCardFurtherActionRequired((CardFurtherActionRequiredError) errorBody);
                        } catch (ClassCastException e) {
                            super.onError(errorBody);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.goToPreviousScreen();

                    }
                });
    }

    @Override
    public boolean validateForm() {

        // Every validator runs with no early exit, so each invalid field shows its own error at
        // once. For example, an empty card number and an empty last name both get messages, and
        // the result is false.
        boolean result = true;

        if (validateCardNumber() == false) {
            result = false;
        }

        if (validateExpiryDate() == false) {
            result = false;
        }

        if (validateSecurityCode() == false) {
            result = false;
        }
        if (validateFirstName() == false) {
            result = false;
        }
        if (validateLastName() == false) {
            result = false;
        }
        if (validatePostCode() == false) {
            result = false;
        }
        if (validateStreetAddress() == false) {
            result = false;
        }

        return result;
    }

    @Override
    public boolean validateCardNumber() {
        // A detached view counts as invalid, which makes validateForm return false.
        if (view == null) return false;
        if (MyValidationUtils.isEmpty(view.getCardNumber())) {
            view.setCardNumberError("Card number cannot be empty");
            return false;
        }

        // 15 or 16 characters once spaces are removed, so "4242 4242 4242 4242" is accepted.
        int cardNumberLength = view.getCardNumber().replace(" ", "").length();
        if ((cardNumberLength != 15) && (cardNumberLength != 16)) {
            view.setCardNumberError("Card number is not valid");
            return false;
        }


        // An empty message clears any error left over from an earlier failed check.
        view.setCardNumberError("");
        return true;
    }

    @Override
    public boolean validateExpiryDate() {
        if (view == null) return false;
        if (MyValidationUtils.isEmpty(view.getExpiryDate())) {
            view.setExpiryDateError("Expiry date cannot be empty");
            return false;
        }

        if (!MyValidationUtils.isShortDateValid(view.getExpiryDate())) {
            view.setExpiryDateError("Expiry date is not valid");
            return false;
        }


        view.setExpiryDateError("");
        return true;
    }

    @Override
    public boolean validateSecurityCode() {
        if (view == null) return false;
        if (MyValidationUtils.isEmpty(view.getSecurityCode())) {
            view.setSecurityCodeError("Security code cannot be empty");
            return false;
        }

        // The raw length must be 3 or 4, so "123" and "1234" pass while "12" and "12345" fail;
        // unlike the card number, spaces are not stripped first.
        if ((view.getSecurityCode().length() != 3) && (view.getSecurityCode().length() != 4)) {
            view.setSecurityCodeError("Security code is not valid");
            return false;
        }

        view.setSecurityCodeError("");
        return true;
    }

    @Override
    public boolean validateFirstName() {
        if (view == null) return false;
        if (MyValidationUtils.isEmpty(view.getFirstName())) {
            view.setFirstNameError("First Name cannot be empty");
            return false;
        }


        view.setFirstNameError("");
        return true;
    }

    @Override
    public boolean validateLastName() {
        if (view == null) return false;
        if (MyValidationUtils.isEmpty(view.getLastName())) {
            view.setLastNameError("Last Name cannot be empty");
            return false;
        }


        view.setLastNameError("");
        return true;
    }

    @Override
    public boolean validateStreetAddress() {
        if (view == null) return false;
        if (MyValidationUtils.isEmpty(view.getStreetAddress())) {
            view.setStreetAddressError("Street address cannot be empty");
            return false;
        }
        view.setStreetAddressError("");

        return true;
    }

    @Override
    public boolean validatePostCode() {
        if (view == null) return false;
        if (MyValidationUtils.isEmpty(view.getPostCode())) {
            view.setPostCodeError("Post code cannot be empty");
            return false;
        }
        view.setPostCodeError("");

        return true;
    }

    @Override
    public void getGateWayKey() {
        getGatewaysRequest();
    }

    @Override
    public void getRegionAndGatewayKey() {
        // Sends the same request as getGatewaysRequest, but on success it hands the view the whole
        // first gateway, and it overrides onError to pass the error body through unchanged.
        if ((view == null) || (model == null)) return;
        view.showLoading(true);
        model.getGateways(
                "Bearer " + model.getClientToken(),
                model.getRegionId(),
                new InnerFinishListener<ArrayList<GatewayModel>, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ArrayList<GatewayModel> gatewayModelList) {
                        if (view == null) return;
                        view.showLoading(false);
                        // Only the first gateway is used; an empty list hides loading but makes no
                        // view callback.
                        if (gatewayModelList.size() != 0) {
                            model.setGatewayId(gatewayModelList.get(0).getId());
                            // getStripeKey is preferred; getPublicKey is stored only when it
                            // returns null.
                            model.setGateWayKey((gatewayModelList.get(0).getStripeKey()!=null)
                            ?gatewayModelList.get(0).getStripeKey():gatewayModelList.get(0).getPublicKey());
                            view.onGateWayFetched(gatewayModelList.get(0));
                        }
                    }

                    @Override
                    public void onError(GeneralErrorResponse errorBody) {
                        if (view == null) return;
                        view.onError(errorBody);
                    }

                });
    }

    @Override
    public void addCheckoutCard(String gatewayId, String paymentSessionId) {
        // Unlike the other requests, a missing model is reported to the view, here as a string
        // resource id passed to onError.
        if(model==null){
            if(view!=null) view.onError(R.string.error_unexpected);
            return;
        }
        if (view == null) return;
        view.showLoading(true);
        model.addCheckoutCard(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                gatewayId,paymentSessionId,
                new InnerFinishListener<ResponseBody, GeneralErrorResponse>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if(view==null)return;
                        view.showLoading(false);
                        view.onAddCheckoutCardSuccess();
                    }
                }
        );
    }

    /**
     * Gateways
     */
    private void getGatewaysRequest() {

        // Reached through getGateWayKey; errors fall through to InnerFinishListener.onError
        // because no override is given.
        if ((view == null) || (model == null)) return;
        view.showLoading(true);
        model.getGateways(
                "Bearer " + model.getClientToken(),
                model.getRegionId(),
                new InnerFinishListener<ArrayList<GatewayModel>, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ArrayList<GatewayModel> gatewayModelList) {
                        if (view == null) return;
                        view.showLoading(false);

                        if (gatewayModelList.size() != 0) {
                            model.setGatewayId(gatewayModelList.get(0).getId());
                            model.setGateWayKey((gatewayModelList.get(0).getStripeKey()!= null)
                            ?gatewayModelList.get(0).getStripeKey():gatewayModelList.get(0).getPublicKey());
                            // The key is read back from the model, so the view gets exactly the
                            // value just stored.
                            view.onGateWayKeyFetched(model.getGateWayKey());
                        }
                    }
                });
    }


    /**
     * Editing sends only the name, zip and address fields; card number, expiry, security code,
     * token and gatewayId are not part of this request.
     */
    private void editCardRequest(String cardId) {
        if ((view == null) || (model == null)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("firstName", view.getFirstName());
        params.put("lastName", view.getLastName());
        params.put("zip", view.getPostCode());
        params.put("address", view.getStreetAddress());
        view.showLoading(true);
        model.editPaymentCard("Bearer " + model.getUserToken(), model.getRegionId(),
                cardId,
                params,
                new InnerFinishListener<ResponseBody, GeneralErrorResponse>() {

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if (view == null) return;
                        view.showLoading(false);
                        // On success the screen closes and the response body is not read.
                        view.goToPreviousScreen();

                    }
                });

    }

    private void deleteCardRequest(String cardId) {
        if ((view == null) || (model == null)) {
            return;
        }
       // Delete needs only the card id; no form fields are read.
       view.showLoading(true);
        model.deletePaymentCard("Bearer " + model.getUserToken(), model.getRegionId(),
                cardId, new InnerFinishListener<ResponseBody, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.goToPreviousScreen();

                    }
                });


    }



    /**
     * Shared error handling for API callbacks; ignores results once the view is detached.
     */
    abstract class InnerFinishListener<V, B> implements ApiHelper.OnFinishedListener<V, B> {


        /**
         * The error body is cast to GeneralErrorResponse. A null body raises the
         * NullPointerException caught here, and the view gets a generic message instead.
         */
        @Override
        public void onError(B errorBody) {
            // Loading is hidden before the error is reported, whichever message the view ends up
            // receiving.
            if (view == null) return;
            view.showLoading(false);
            try {
                view.onError(((GeneralErrorResponse) errorBody).getError());
            }catch (NullPointerException e){
                view.onError("An error occurred");
            }
        }


        @Override
        public void onAuthenticationError() {
            if (view == null) return;
            view.showLoading(false);
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) return;
            view.showLoading(false);
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable e) {
            if (view == null) return;
            view.showLoading(false);
            // The throwable itself is not passed on; the view receives null.
            view.onError(null);
        }
    }


}
