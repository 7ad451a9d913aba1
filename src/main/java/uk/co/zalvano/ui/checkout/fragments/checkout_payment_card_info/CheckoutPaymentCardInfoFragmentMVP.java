/*
 * Sets the contract between the card-info screen and its presenter: the view exposes raw field
 * text, per-field error setters taking string resource ids, and callbacks for fetched cards, the
 * Stripe key, loading and failures. The presenter is attached and detached with the view and
 * offers per-field and whole-form validation plus fetching saved cards and the Stripe key.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.PaymentCardModel;

public interface CheckoutPaymentCardInfoFragmentMVP {
  interface View {

    String getCardNumber();

    String getExpiryDate();

    String getSecurityCode();

    void setCardNumberError(int... ids);

    void setExpiryDateError(int... ids);

    void setSecurityCodeError(int... ids);

    void onFetchPaymentDetailsSuccess(ArrayList<PaymentCardModel> cardsArray);

    void onStripeKeyFetched(String stripeKey);

    void showLoading(boolean open);

    void onNetworkError();

    void onAuthenticationError();

    void onError(Object msg);

  }

  interface Presenter {

    void attachView(uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragmentMVP.View view);

    void detachView();

    boolean validateCardNumber();

    boolean validateExpiryDate();

    boolean validateSecurityCode();

    boolean validateForm();

    void getPaymentCards();

    void fetchStripeKey();

  }
}
