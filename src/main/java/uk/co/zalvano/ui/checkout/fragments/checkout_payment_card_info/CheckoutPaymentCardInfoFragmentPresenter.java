/*
 * Runs the card-entry step of checkout. It loads the payment gateway and stores its id and key in
 * the model, loads the user's saved cards and keeps only those for the stored gateway, and checks
 * the three card form fields. The view is attached and detached at any time, so each entry point
 * and each network callback re-checks it before touching it. Every network failure goes through
 * one inner listener class, which hides the loading state before it reports the failure to the
 * view.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.utils.MyValidationUtils;

public class CheckoutPaymentCardInfoFragmentPresenter implements CheckoutPaymentCardInfoFragmentMVP.Presenter {
    /**
     * Null before attachView and after detachView; a response that arrives after detach is dropped
     * by the null checks.
     */
    private CheckoutPaymentCardInfoFragmentMVP.View view;
    private final DataManagerHelperImpl model;

    public CheckoutPaymentCardInfoFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }


    @Override
    public void attachView(CheckoutPaymentCardInfoFragmentMVP.View mView) {
        this.view = mView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getPaymentCards() {

        if (model == null) return;
        if (view == null) return;

        view.showLoading(true);
        // The saved cards are requested with the user token, while the gateway call below uses the
        // client token.
        model.getPaymentCards("Bearer " + model.getUserToken(), model.getRegionId(), new OnInnerFinishListenerFragment<ArrayList<PaymentCardModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<PaymentCardModel> data) {
                if (view == null) return;
                view.showLoading(false);
                // Cards are kept only if their gateway id equals the one fetchStripeKey stored, so
                // which cards reach the view depends on that call having run first.
                String gatewayId = model.getGatewayId();
                ArrayList<PaymentCardModel> cards = new ArrayList<>();
                for (PaymentCardModel card : data) {
                    // If no gateway id has been stored and getGatewayId returns null, equals is
                    // false for every card and the view receives an empty list.
                    if (card.getGatewayId().equals(gatewayId)) {
                        cards.add(card);
                    }
                }


                /*
                 * Return data to view
                 */
                view.onFetchPaymentDetailsSuccess(cards);
            }
        });
    }

    @Override
    public void fetchStripeKey() {
        if (view == null) return;
        if (model == null) return;
        view.showLoading(true);
        model.getGateways("Bearer " + model.getClientToken(), model.getRegionId(), new OnInnerFinishListenerFragment<ArrayList<GatewayModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<GatewayModel> data) {

                if (view == null) return;
                view.showLoading(false);
                // With no gateways, nothing is stored and onStripeKeyFetched is never called, so
                // the view's only signal is that loading has stopped.
                if (data.size() == 0) {
                    return;
                }
                /*
                 * Store the first gateway's id and key
                 */
                model.setGatewayId(data.get(0).getId());
                model.setGateWayKey(data.get(0).getStripeKey());
                /*
                 * Return data to view
                 */
                view.onStripeKeyFetched(model.getGateWayKey());
            }
        });
    }

    @Override
    public boolean validateForm() {
        // All three validators run before the results are combined, so every field shows its own
        // error at once; putting the calls straight into the && chain would stop at the first
        // failure and leave later fields unmarked.
        boolean validCardNumberField = validateCardNumber();
        boolean validExpiryDateField = validateExpiryDate();
        boolean validSecurityCodeField = validateSecurityCode();

        return validCardNumberField && validExpiryDateField && validSecurityCodeField;
    }

    @Override
    public boolean validateCardNumber() {
        if (view == null) return false;

        // 15 or 16 characters once spaces are removed, as on the profile's card form.
        int cardNumberLength = view.getCardNumber().replace(" ", "").length();
        if (MyValidationUtils.isEmpty(view.getCardNumber())) {
            view.setCardNumberError(R.string.errorCannotBeEmpty, R.string.errorCardNumber);
            return false;
        } else if ((cardNumberLength != 15) && (cardNumberLength != 16)) {
            view.setCardNumberError(R.string.errorIsNotValid, R.string.errorCardNumber);
            return false;
        } else {
            // Calling the setter with noError clears any message left by an earlier failed check.
            view.setCardNumberError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validateExpiryDate() {
        if (view == null) return false;

        if (MyValidationUtils.isEmpty(view.getExpiryDate())) {
            view.setExpiryDateError(R.string.errorCannotBeEmpty, R.string.errorExpiryDate);
            return false;
        } else if (!MyValidationUtils.isShortDateValid(view.getExpiryDate())) {
            view.setExpiryDateError(R.string.errorIsNotValid, R.string.errorExpiryDate);
            return false;
        } else {
            view.setExpiryDateError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validateSecurityCode() {
        if (view == null) return false;

        if (MyValidationUtils.isEmpty(view.getSecurityCode())) {
            view.setSecurityCodeError(R.string.errorCannotBeEmpty, R.string.errorSecurityCode);
            return false;
        } else if (view.getSecurityCode().length() != 3 && view.getSecurityCode().length() != 4) {
            view.setSecurityCodeError(R.string.errorIsNotValid, R.string.errorSecurityCode);
            return false;
        } else {
            view.setSecurityCodeError(R.string.noError);
            return true;
        }
    }

    /**
     * As a non-static inner class, it reads the presenter's current view whenever a callback runs,
     * so a view detached mid-request is seen as null; each subclass supplies only onSuccess.
     */
    abstract class OnInnerFinishListenerFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onError(B error) {
            if (view == null) return;
            view.showLoading(false);
            try {
                // The error is cast to GeneralErrorResponse; a null error object ends up in the
                // catch block, which shows the fixed fallback text instead.
                view.onError(((GeneralErrorResponse) error).getError());
            } catch (NullPointerException e) {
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
        public void onFailure(Throwable t) {
            if (view == null) return;
            view.showLoading(false);
            // A null message is passed, which leaves the choice of text to the view.
            view.onError(null);
        }
    }
}
