/*
 * Contract the profile fragments and presenters use to drive the hosting activity: screen
 * navigation, the sub-toolbar title and popups. showPopUp and dismissPopUp are declared here so
 * that callers holding only this interface can reach the base activity's dialog methods.
 */
package uk.co.zalvano.ui.profile.activities;

import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.data.network.responses.success.UserModel;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public interface ProfileActivityMVP {

    interface View {

        /**
         * Follows the same rule as back: it finishes at one entry or fewer.
         */
        void goToPreviousScreen();
        void goToAccountFragment();
        void goToPackagesFragment();
        /**
         * Opens packages for a given series, as the launch intent extra also does.
         */
        void goToPackagesFragment(SeriesModel seriesModel);
        void goToPersonalInfoFragment();
        void goToEditPersonalDetailsFragment(UserModel userModel);
        void goToEditPaymentDetailsFragment(PaymentCardModel paymentCardModel);
        void goToEditContactDetailsFragment();
        void goToAddNewCardFragment();

        void goToRegionSelectScreen();
        void goToLoginRegisterActivity();

        void setSubToolbarTitle(String title);

        /**
         * Prompts that login is needed, with OK and Cancel choices.
         */
        void showNeedAuthenticationPopUp();
        void showErrorPopUp(String title, String message);
        void showErrorPopUp(String title, String message, DialogCustom.PopUpClickInterface popUpClickInterface);
        void showErrorPopUp(String title, String message, String okTag, String cancelTag, DialogCustom.PopUpClickInterface popUpClickInterface);

        /**comes from BaseActivity*/
        void showPopUp(String title, String message, String okTag, String cancelTag, DialogCustom.PopUpClickInterface clickInterface);
        void dismissPopUp();
    }
}
