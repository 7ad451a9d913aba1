/*
 * Defines the contract between the personal-info presenter and its view. The view calls the
 * presenter to attach, detach and start requests, and the presenter answers through the view's
 * loading, error and success callbacks.
 */
package uk.co.zalvano.ui.profile.fragments.personal_info;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.UserModel;

public interface PersonalInfoFragmentMVP {

    interface Presenter {

        //region VIEW - MODEL METHODS
        void attachView(View view);
        void detachView();
        //endregion

        //region MODEL - VIEW METHODS
        boolean isSaudiRegion();
        void getPersonalDetails();
        void getPaymentDetails();
        void getActiveCredits();
        void getContactDetails();
        void deleteCard(PaymentCardModel card);
        //endregion
    }
    interface View {
        //region VIEW - MODEL METHODS
        void showLoading(boolean show);
        //endregion

        //region MODEL - VIEW METHODS
        void onNetworkError();
        void onAuthenticationError();
        /**
         * Takes Object so that either a message string or a string-resource id can be passed; the
         * fragment maps both and falls back to a generic message for anything else.
         */
        void onError(Object errorMessage);
        void onFetchPersonalDetailsSuccess(UserModel userModel);
        void onFetchPaymentDetailsSuccess(ArrayList<PaymentCardModel> paymentCards);
        void onFetchContactDetailsSuccess();
        void onFetchActiveCreditsSuccess(String amount);
        void onDeletePaymentCardSuccess(PaymentCardModel card);
        //endregion
    }
}
