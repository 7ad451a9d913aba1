/*
 * Contract between the registration screen and its presenter. The View exposes raw field text and
 * display hooks, and the Presenter drives validation, signup, cancel and site loading. The
 * presenter pulls values through the getters and reports back through the setXError and callback
 * methods, using the view attached by attachView until detachView.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.register;

import java.util.List;

public interface RegisterFragmentMVP {

    interface View {
        String getEmailAddress();
        String getPassword();
        String getFirstName();
        String getLastName();
        String getPhoneNumber();
        String getAddress();
        String getCity();
        String getPostCode();
        String getDateOfBirth();
        String getGroupEnrollmentCode();
        boolean getAuRegionTermsChecked();
        /**
         * Raw spinner position, where 0 is the placeholder row.
         */
        int getPreferredSiteIndex();
        void toggleAuTermsTextErrorVisibility(boolean visible);

        /**
         * Varargs resource ids: one shows that string, two format the first with the second, and
         * none clears the error in RegisterFragment.
         */
        void setEmailAddressError(int... errorId);
        void setPasswordError(int... errorId);
        void setFirstNameError(int... errorId);
        void setLastNameError(int... errorId);
        void setPhoneNumberError(int... errorId);
        void setAddressError(int... errorId);
        void setCityError(int... errorId);
        void setPostCodeError(int... errorId);
        void setDateOfBirthError(int... errorId);

        void onRegisterSuccess();
        void onRegisterCancel();
        void onRegisterError(Object errorMsg);
        void onNetworkError();

        void showLoading();
        void showLoading(String message);
        void hideLoading();

        public void setSites(List<String> data);
        void showErrorMessage(int stringId, int titleId);
        void showPreferredSiteError();

    }

    interface Presenter {
        void attachView(RegisterFragmentMVP.View view);
        void detachView();

        /**
         * RegisterFragment passes null for standard signup and fbInfo's user id otherwise.
         */
        void onSignUpClicked(String userId);
        void onCancelClicked();

        boolean validateForm();
        boolean validateAuRegionTerms();
        boolean validateEmail();
        boolean validatePassword();
        boolean validateFirstName();
        boolean validateLastName();
        boolean validatePhoneNumber();
        boolean validateAddress();
        boolean validateCity();
        boolean validatePostCode();
        boolean validateDateOfBirth();
        boolean validateSite();
        boolean isAuRegion();
        /**
         * RegisterFragment passes firstTime true only for the first region selection after
         * creation.
         */
        void getSites(String region, boolean firstTime);

        String currentRegion();
    }
}
