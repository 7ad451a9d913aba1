/*
 * Sends the checkout summary's network requests through the data manager and passes each outcome
 * to the attached view. Every request sends a bearer header built from the stored user token plus
 * the region id, shows the loader, and passes a listener derived from
 * OnInnerFinishListenerFragment, whose shared handlers hide the loader and report authentication,
 * network, failure and error outcomes. The view is set by attachView and cleared by detachView;
 * every request and every callback checks it first, so responses arriving after detach are
 * ignored.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_summary;

import java.util.HashMap;

import okhttp3.ResponseBody;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.OrderResponse;

public class CheckoutSummaryFragmentPresenter implements CheckoutSummaryFragmentMVP.Presenter {

    /**
     * Data manager that performs the requests; each request method returns early if it is null.
     */
    private final DataManagerHelperImpl model;
    /**
     * Current view, or null between detachView and the next attachView.
     */
    private CheckoutSummaryFragmentMVP.View view;

    public CheckoutSummaryFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }
    
    @Override
    public void attachView(CheckoutSummaryFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void createOrder(String seriesId) {
        if (model == null || view == null) return;
        
        // The order request names the series and sends confirmTerms as the string "true".
        HashMap<String, String> createOrderRequest = new HashMap<>();
        createOrderRequest.put("seriesId", seriesId);
        createOrderRequest.put("confirmTerms", "true");
        
        view.showLoading(true);
        // The header value is "Bearer " followed by the stored token; the loader shown just before
        // is hidden by whichever callback fires.
        model.createOrder(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                createOrderRequest,
                new OnInnerFinishListenerFragment<OrderResponse, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(OrderResponse response) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.onCreateOrderSuccess(response);
                    }
                });
    }

    @Override
    public void chargeCardOnFile(String orderId, String cardId) {
        if (model == null || view == null) return;

        // The saved card is identified only by its id in the request body.
        HashMap<String,String> paymentInfo = new HashMap<>();
        paymentInfo.put("cardId", cardId);

        view.showLoading(true);

        model.chargeCardOnFile(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                orderId,
                paymentInfo,
                new OnInnerFinishListenerFragment<ResponseBody, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.onChargeSuccess();
                    }
                });
    }

    @Override
    public void chargeCreditCard(String orderId, HashMap<String, String> billingInfo) {
        if (model == null || view == null) return;

        view.showLoading(true);

        // The billing map is sent as the request body; the listener's error type is Object so that
        // onError can receive either a card authentication error or a general one.
        model.chargeCreditCard(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                orderId,
                billingInfo,
                new OnInnerFinishListenerFragment<ResponseBody, Object>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.onChargeSuccess();
                    }

                    /**
                     * A CardFurtherActionRequiredError starts the card authentication; any other error
                     * is handled as a general error.
                     */
                    @Override
                    public void onError(Object errorResponse) {
                        if (view == null) return;
                        try {
                            // Unlike the shared handlers, this path does not hide the loader
                            // itself; the fragment's onCardFurtherActionRequired does so before
                            // opening the dialog.
                            CardFurtherActionRequiredError cardError = (CardFurtherActionRequiredError) errorResponse;
                            view.onCardFurtherActionRequired(cardError);
                        } catch (ClassCastException e) {
                            super.onError(errorResponse);
                        }
                    }
                });
    }

    @Override
    public void chargeCheckoutCreditCard(String orderId, String sessionId, HashMap<String, String> billingInfo) {
        if (model == null || view == null) return;

        view.showLoading(true);

        // Sends the session id from the authentication redirect along with the order id and
        // billing map.
        model.chargeCheckoutCreditCard(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                orderId,
                sessionId,
                billingInfo,
                new OnInnerFinishListenerFragment<ResponseBody, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.onChargeSuccess();
                    }
                });
    }

    /**
     * Inner, non-static class so its handlers read the presenter's current view; subclasses supply
     * onSuccess and may override onError.
     */
    abstract class OnInnerFinishListenerFragment<V,B> implements ApiHelper.OnFinishedListener<V, B> {
        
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

        /**
         * Unexpected throwables pass null to view.onError, which the fragment turns into the
         * generic message.
         */
        @Override
        public void onFailure(Throwable t) {
            if(view == null) return;
            view.showLoading(false);
            view.onError(null);
        }
        
        @Override
        public void onError(B errorResponse) {
            if (view == null) return;
            view.showLoading(false);
            try {
                // A null errorResponse makes getError throw NullPointerException, and the fixed
                // text below is shown instead.
                view.onError(((GeneralErrorResponse) errorResponse).getError());
            } catch (NullPointerException e) {
                view.onError("An error occurred");
            }
        }
    }
}
