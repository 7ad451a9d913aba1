/*
 * Sets out the contract between the login screen and its presenter: View is what the presenter
 * reads and drives, and Presenter is what the screen calls on lifecycle events and clicks.
 * Presenter methods that touch the screen need a View attached between attachView and detachView.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.login;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import uk.co.zalvano.data.network.responses.error.FacebookUserTokenErrorResponse;

public interface LoginFragmentMVP {

    interface View {
        String getEmail();

        String getPassword();

        void setEmail(String email);

        void setPassword(String password);

        void setRememberMe(boolean isChecked);

        boolean getRememberMeState();

        /**
         * Takes one string resource, or two when the first message needs the text of the second
         * filled in.
         */
        void setEmailError(@StringRes int... errorRes);

        void setPasswordError(@StringRes int... errorRes);

        void onLoginSuccess();

        void onFacebookLoginEmptySession(FacebookUserTokenErrorResponse
                                                 FacebookUserTokenErrorResponse);

        /**
         * Either a message String, a string resource id as an Integer, or null for a generic
         * error.
         */
        void onLoginError(Object objectErrorMsgOrId);

        void onNetworkError();

        void continueAsGuest();

        void forgotPassword();

        void showLoading(@Nullable String message);

        void hideLoading();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void checkRememberMeValues();

        void onServerLoginClicked();

        /**
         * Both values are kept for the Facebook token request, and userId is added to the error
         * handed to onFacebookLoginEmptySession.
         */
        void onFacebookLoginClicked(String accessToken, String userId);

        void onForgotPasswordClicked();

        void onContinueAsGuestClicked();

        /**
         * Besides returning the result, shows or clears the field's error on the View.
         */
        boolean validateEmail();

        boolean validatePassword();

        void clearTokens();

        String currentRegion();

        void setRegionId(String region);
    }

}
