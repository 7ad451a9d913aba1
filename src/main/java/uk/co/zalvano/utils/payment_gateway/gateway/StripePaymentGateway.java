package uk.co.zalvano.utils.payment_gateway.gateway;

import android.content.Context;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

/**
 * Tokenises the card through the Stripe SDK with the publishable key from the gateway, as the card
 * info screen does; the name on the card is not sent. Failures are handed on as the reason's
 * message, which callers show.
 */
public class StripePaymentGateway implements PaymentGateway {
    private final Context mContext;
    private final String mStripeKey;

    public StripePaymentGateway(Context context, String stripeKey) {
        this.mContext = context;
        this.mStripeKey = stripeKey;
    }

    @Override
    public void generateCardToken(String cardNumber, String nameOnCard, String expMonth, String expYear,
                                  String cvc, final CallbackListener<String, Object> listener) {
        Card card;
        try {
            card = Card.create(cardNumber, Integer.parseInt(expMonth), Integer.parseInt(expYear), cvc);
        } catch (NumberFormatException e) {
            listener.onFailure(e.getMessage());
            return;
        }
        new Stripe(mContext, mStripeKey).createCardToken(card, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token result) {
                listener.onSuccess(result.getId());
            }

            @Override
            public void onError(Exception e) {
                listener.onFailure(e.getMessage());
            }
        });
    }
}
