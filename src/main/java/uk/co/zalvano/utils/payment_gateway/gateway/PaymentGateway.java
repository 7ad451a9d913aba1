package uk.co.zalvano.utils.payment_gateway.gateway;

/**
 * Turns the card details into a one-time card token of the payment provider. The token is then
 * sent to the backend instead of the card.
 */
public interface PaymentGateway {

    interface CallbackListener<S, F> {
        void onSuccess(S result);

        void onFailure(F error);
    }

    void generateCardToken(String cardNumber, String nameOnCard, String expMonth, String expYear,
                           String cvc, CallbackListener<String, Object> listener);
}
