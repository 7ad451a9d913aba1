/*
 * Contract for the login and register host: error pop-ups with or without a click listener,
 * switching between the login and register tabs, leaving for the forgot-password or home screens,
 * and refreshing the region logo.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.login_register;

import uk.co.zalvano.data.network.responses.error.FacebookUserTokenErrorResponse;
import uk.co.zalvano.utils.dialogs.DialogCustom;

/**
 * main references for Interfaces
 */
public interface LoginRegisterActivityMVP {

    interface View {

        void dismissPopUp();

        void showErrorPopUp(String title, String message);

        void showErrorPopUp(String title, String message, DialogCustom.PopUpClickInterface listener);

        // NAVIGATION
        void goToForgotActivity();

        void goToLoginFragment();

        void goToRegisterFragment();

        void goToRegisterFragment(FacebookUserTokenErrorResponse facebookUserTokenErrorResponse);

        void goToHomeActivity();

        void goToHomeActivityAsGuest();

        void changeTopLogo();
    }
}
