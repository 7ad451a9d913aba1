/*
 * Runs the network calls for the promo-code screen through the data manager and relays their
 * results to the attached view. Each apply or fetch shows loading, builds a "Bearer" header from a
 * stored token plus the region id, and passes a callback that hides loading and calls the matching
 * view method; errors share one base callback. The view is held in a plain field between
 * attachView and detachView, and every callback checks it, so results that arrive after detach are
 * dropped.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.ActiveCreditsModel;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.OrderResponseFromPromo;

public class CheckoutPaymentPromoCodePresenter implements CheckoutPaymentPromoCodeMVP.Presenter {

	private final DataManagerHelperImpl model;
	private CheckoutPaymentPromoCodeMVP.View view;

	public CheckoutPaymentPromoCodePresenter(DataManagerHelperImpl model) {
		this.model = model;
	}

	public void attachView(CheckoutPaymentPromoCodeMVP.View view) {
		this.view = view;
	}

	public void detachView() {
		this.view = null;
	}

	@Override
	public void applyGiftCard(String orderId, HashMap<String, String> params) {
		if (view == null || model == null) {
			return;
		}
		view.showLoading(true);
		// Gift cards and promotions are sent with the client token.
		model.applyGiftCard("Bearer " + model.getClientToken(), model.getRegionId(), orderId, params, new OnInnerFinishListenerFragment<OrderResponse, GeneralErrorResponse>() {
			public void onSuccess(OrderResponse order) {
				if (view == null) {
					return;
				}
				view.showLoading(false);
				view.onApplyGiftCardSuccess(order);
			}
		});
	}

	@Override
	public void applyPromotion(String orderId, HashMap<String, String> params) {
		if (view == null || model == null) {
			return;
		}
		view.showLoading(true);
		model.applyPromotion("Bearer " + model.getClientToken(), model.getRegionId(), orderId, params, new OnInnerFinishListenerFragment<OrderResponseFromPromo, GeneralErrorResponse>() {
			public void onSuccess(OrderResponseFromPromo successModel) {
				if (view == null) {
					return;
				}
				view.showLoading(false);

				// A call can succeed yet report that the promotion was not applied; that case goes
				// to its own view callback, with no order.
				if (successModel.isSuccessful()) {
					view.onApplyPromotionSuccess(successModel.getOrderResponse());
				} else {
					view.onApplyPromotionSuccessFalse();
				}
			}
		});
	}

	@Override
	public void applyCredit(String orderId) {
		if (view == null || model == null) {
			return;
		}
		view.showLoading(true);
		// Credit calls use the user token instead of the client token.
		model.applyActiveCredit("Bearer " + model.getUserToken(), model.getRegionId(), orderId, new OnInnerFinishListenerFragment<OrderResponse, GeneralErrorResponse>() {
			public void onSuccess(OrderResponse data) {
				if (view == null) {
					return;
				}
				view.showLoading(false);
				view.onApplyCreditSuccess(data);
			}
		});
	}

	@Override
	public void getActiveCredits() {
		if (view == null || model == null) {
			return;
		}
		view.showLoading(true);
		model.getActiveCredits("Bearer " + model.getUserToken(), model.getRegionId(), new OnInnerFinishListenerFragment<ArrayList<ActiveCreditsModel>, GeneralErrorResponse>() {
			public void onSuccess(ArrayList<ActiveCreditsModel> data) {
				if (view == null) {
					return;
				}
				view.showLoading(false);
				view.onFetchActiveCreditsSuccess(calculateActiveCreditsAmount(data));
			}

			// Sums balances as a double and adds a pound prefix with two decimals, e.g. balances 5.0
			// and 2.5 give "£ 7.50". An empty list gives "£ 0.0", which the fragment treats as having no credit.
			private String calculateActiveCreditsAmount(ArrayList<ActiveCreditsModel> credits) {
				double amount = 0;
				for (ActiveCreditsModel credit : credits) {
					amount += credit.getBalance();
				}
				// Rounds to pennies before the zero check, so a total such as 0.003 rounds to 0
				// and gives "£ 0.0" rather than "£ 0.00", which is the only string the fragment
				// treats as having no credit.
				if (Math.round(amount * 100) == 0) {
					return "£ 0.0";
				}
				// Locale.UK fixes the decimal point, so the result does not change with the device
				// locale.
				return String.format(Locale.UK, "£ %.2f", amount);
			}
		});
	}


	// Shared callback handling: hides loading and forwards failures to the view
	abstract class OnInnerFinishListenerFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {

		/**
		 * As an inner class, these callbacks read the presenter's view field as it is when they
		 * run, not as it was when the request was made; subclasses supply only onSuccess.
		 */
		public void onError(B res) {
			if (view == null) {
				return;
			}
			view.showLoading(false);
			try {
				// A null error object throws NullPointerException here; it is caught and replaced
				// by a fixed English message.
				view.onError(((GeneralErrorResponse) res).getError());
			} catch (NullPointerException e) {
				view.onError("An error occurred");
			}
		}

		public void onAuthenticationError() {
			if (view == null) {
				return;
			}
			view.showLoading(false);
			view.onAuthenticationError();
		}

		public void onNetworkFailure() {
			if (view == null) {
				return;
			}
			view.showLoading(false);
			view.onNetworkError();
		}

		public void onFailure(final Throwable t) {
			if (view == null) {
				return;
			}
			view.showLoading(false);
			// Passing null makes the fragment show its generic error message.
			view.onError(null);
		}
	}
}
