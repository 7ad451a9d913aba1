package uk.co.zalvano.utils.payment_gateway.gateway;

import zalvano.stubs.CardTokenService;

/**
 * Checkout.com-style gateway: tokenises the card with the gateway's public key. The card
 * tokenisation service can't be reached here, so the card goes to the stand-in in stubs/.
 * Failures are handed on as the reason's message, which callers show.
 */
public class CheckoutPaymentGateway implements PaymentGateway {
    private final String mPublicKey;

    public CheckoutPaymentGateway(String publicKey) {
        this.mPublicKey = publicKey;
    }

    @Override
    public void generateCardToken(String cardNumber, String nameOnCard, String expMonth, String expYear,
                                  String cvc, final CallbackListener<String, Object> listener) {
        CardTokenService.tokenise(mPublicKey, cardNumber, nameOnCard, expMonth, expYear, cvc,
                new CardTokenService.Callback() {
                    @Override
                    public void onToken(String token) {
                        listener.onSuccess(token);
                    }

                    @Override
                    public void onError(Exception e) {
                        listener.onFailure(e.getMessage());
                    }
                });
    }
}
