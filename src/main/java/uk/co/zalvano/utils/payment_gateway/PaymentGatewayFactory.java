package uk.co.zalvano.utils.payment_gateway;

import android.content.Context;
import android.text.TextUtils;

import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.utils.payment_gateway.gateway.CheckoutPaymentGateway;
import uk.co.zalvano.utils.payment_gateway.gateway.PaymentGateway;
import uk.co.zalvano.utils.payment_gateway.gateway.StripePaymentGateway;

/**
 * Picks the gateway from the backend's settings: a Stripe key gives Stripe, otherwise a public
 * key gives the Checkout.com-style gateway. Null when there is neither.
 */
public final class PaymentGatewayFactory {

    private PaymentGatewayFactory() {
    }

    public static PaymentGateway build(Context context, GatewayModel gatewayModel) {
        if (gatewayModel == null) return null;
        if (!TextUtils.isEmpty(gatewayModel.getStripeKey()))
            return new StripePaymentGateway(context, gatewayModel.getStripeKey());
        if (!TextUtils.isEmpty(gatewayModel.getPublicKey()))
            return new CheckoutPaymentGateway(gatewayModel.getPublicKey());
        return null;
    }
}
