/*
 * Pairs the promo-code screen with its presenter. The view forwards button actions with an order
 * id and request parameters, and the presenter answers through the view's loading, error and
 * result callbacks.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode;

import java.util.HashMap;

import uk.co.zalvano.data.network.responses.success.OrderResponse;

public interface CheckoutPaymentPromoCodeMVP {

	interface Presenter {
		void attachView(View view);

		void detachView();

		void applyGiftCard(String orderId, HashMap<String, String> params);

		void applyPromotion(String orderId, HashMap<String, String> params);

		void applyCredit(String orderId);

		void getActiveCredits();
	}

	interface View {
		void showLoading(boolean show);

		void onNetworkError();

		void onAuthenticationError();

		/**
		 * The fragment accepts a message String, a string resource id as an Integer, or null for a
		 * generic message.
		 */
		void onError(Object res);

		String getPromoCode();

		String getGiftCardCode();

		String getPin();

		void onApplyGiftCardSuccess(OrderResponse order);

		void onApplyPromotionSuccess(OrderResponse order);

		void onApplyPromotionSuccessFalse();

		void onApplyCreditSuccess(OrderResponse order);

		void onFetchActiveCreditsSuccess(String creditsAmount);
	}
}
