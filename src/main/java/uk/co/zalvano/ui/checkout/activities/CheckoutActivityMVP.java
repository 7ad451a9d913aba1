/*
 * Sets out what the checkout screen offers to its collaborators: navigation between checkout steps
 * and out of checkout, pop-ups, and accessors for the checkout state held in the activity. Each
 * setter pairs with a getter, so a value stored in one step can be read by a later step through
 * the same View reference.
 */
package uk.co.zalvano.ui.checkout.activities;

import java.util.HashMap;

import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public interface CheckoutActivityMVP {

    interface View {

        /**
         * Each navigation method moves to one checkout step or leaves checkout for another screen.
         */
        void goToCheckoutSummaryFragment();
        void goToCheckoutPaymentCreditInfoFragment();
        void goToCheckoutPaymentBillingInfoFragment();
        void goToCheckoutPromoCodeFragment();
        void goToPreviousScreen();
        void goToProfilePackageFragment(SeriesModel model);
        void goToLoginRegisterActivity();

        void setSubToolbarTitle( String title);
        /**
         * dismissPopUp has no implementation in CheckoutActivity itself, so it must come from that
         * activity's superclass.
         */
        void dismissPopUp();
        void showNeedAuthenticationPopUp();
        void showChargeCardSuccessPopUp();
        void showErrorPopUp(String title, String msg);
        void showErrorPopUp(String title, String msg, DialogCustom.PopUpClickInterface popUpClickInterface);

        void setSeriesModel(SeriesModel seriesModel);
        SeriesModel getSeriesModel();

        void setOrderModel(OrderResponse orderResponse);
        OrderResponse getOrderModel();

        void setSelectedPaymentCard(PaymentCardModel model);
        PaymentCardModel getSelectedPaymentCard();

        void setSelectedCardIdToken(String token);
        String getSelectedCardIdToken();

        void setNewCardLastFour(String lastFour);
        String getNewCardLastFour();

        void setBillingInfo(HashMap<String, String> billingInfo);
        HashMap<String, String> getBillingInfo();

        void setSaveCardStatus(boolean saveCard);
        boolean saveCardStatus();

        /**
         * The four new-card values are stored together and read back through the four getters
         * below.
         */
        void setNewCardData(String cardNumber, String cardExpMonth, String cardExpYear, String cardCVC);
        String getCardNumber();
        String getCardExpMonth();
        String getCardExpYear();
        String getCardCVC();

        /**
         * Records whether a new card was entered rather than a saved one picked, which
         * trackPurchase reports.
         */
        void setNewCardSelected(boolean selected);
        boolean newCardSelected();

        void trackPurchase();
    }
}
