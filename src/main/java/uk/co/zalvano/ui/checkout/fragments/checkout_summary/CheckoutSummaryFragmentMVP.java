/*
 * Defines the contract between the checkout summary screen and its presenter: the Presenter starts
 * order creation and the three charge paths, and reports loading state, errors, the created order,
 * success or a required card authentication back through View.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_summary;

import java.util.HashMap;

import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
import uk.co.zalvano.data.network.responses.success.OrderResponse;

public interface CheckoutSummaryFragmentMVP {

    interface View {
        void showLoading(boolean show);
        
        void onNetworkError();
        
        void onAuthenticationError();
        
        void onError(Object errorStr);
        
        void onCreateOrderSuccess(OrderResponse orderResponse);
        
        void onChargeSuccess();
        
        void onCardFurtherActionRequired(CardFurtherActionRequiredError cardFurtherActionRequiredError);
    }
    
    interface Presenter {
        void attachView(CheckoutSummaryFragmentMVP.View view);
        
        void detachView();

        void createOrder(String id);

        void chargeCardOnFile(String orderId, String cardId);

        void chargeCreditCard(String orderId, HashMap<String, String> billingInfo);

        /**
         * Finishes a charge after card authentication, using the session id taken from the
         * redirect URL.
         */
        void chargeCheckoutCreditCard(String orderId, String sessionId, HashMap<String, String> billingInfo);
    }
}
