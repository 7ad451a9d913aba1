/*
 * Contract for the forgot-password screen: the view exposes the email field, its error, loading
 * and pop-ups, and the presenter takes attach, detach and the done action.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.forgot;

/**
 * main references for Interfaces
 */
public interface ForgotActivityMVP {

    interface View {

        void setEmail(String email);

        String getEmail();

        void showForgotCompletePopUp();

        // ERRORS
        void setEmailError(int errorMsgId);

        void showLoading(boolean loading);

        void onNetworkError();

        void onError(Object errorMsg);
    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        void onActionDoneClicked();
    }
}
