/*
 * Defines the contract between the payment-card edit screen and its presenter. The View exposes
 * form getters and setters, per-field error setters, and callbacks for loading, errors, navigation
 * and gateway results. The Presenter takes view attachment, card create, edit and delete actions,
 * field validation, gateway lookups and checkout-card requests. A presenter keeps the View between
 * attachView and detachView and calls back into it from network responses; the shown
 * implementation checks for a null view in each callback.
 */
package uk.co.zalvano.ui.profile.fragments.edit_payment_details;

import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;

public interface EditPaymentDetailsFragmentMVP {

    interface View{

        void onAuthenticationError();

        void onNetworkError();

        String getFirstName();

        String getLastName();

        String getCardNumber();

        String getPostCode();

        String getExpiryDate();

        String getSecurityCode();

        String getStreetAddress();

        /**
         * The shown presenter passes an empty string to clear a field's error once that field
         * passes validation.
         */
        void setFirstNameError(String error);

        void setLastNameError(String error);

        void setCardNumberError(String error);

        void setPostCodeError(String error);

        void setExpiryDateError(String error);

        void setSecurityCodeError(String error);

        void setStreetAddressError(String error);

        void setFirstName(String firstName);

        void setLastName(String lastName);

        void setCardNumber(String cardNumber);

        void setPostCode(String postCode);

        void setExpiryDate(String expiryDate);

        void setSecurityCode(String securityCode);

        void setStreetAddress(String streetAddress);

        /**
         * Receives whatever the presenter has at hand: a message string, a GeneralErrorResponse, a
         * string resource id, or null after a request failed with a throwable.
         */
        void onError(Object o);

        void goToPreviousScreen();

        void showLoading(boolean show);

        void onGateWayFetched(GatewayModel gatewayModel);
        void onGateWayKeyFetched(String key);
        void onCreateCardFurtherActionRequired(CardFurtherActionRequiredError cardFurtherActionRequiredError);
        void onAddCheckoutCardSuccess();
        void updateUi(PaymentCardModel paymentCard);
    }

    interface Presenter{

        void attachView(View view);

        void detachView();

        void editCard(String cardId);

        void deleteCard(String cardId);

        void addCard(String token);

        boolean validateForm();

        boolean validateFirstName();

        boolean validateLastName();

        boolean validateCardNumber();

        boolean validateExpiryDate();

        boolean validateSecurityCode();

        boolean validateStreetAddress();

        boolean validatePostCode();

        void getGateWayKey();
        void getRegionAndGatewayKey();
        void addCheckoutCard(String gatewayId,String paymentSessionId);

    }
}
