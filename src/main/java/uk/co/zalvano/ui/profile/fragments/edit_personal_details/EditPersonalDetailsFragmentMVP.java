/*
 * Defines the contract between the edit-personal-details screen and its presenter. View exposes
 * each form field as a String getter and setter plus an error setter taking a string resource id,
 * along with loading, error and navigation callbacks. Presenter receives attach and detach around
 * the screen's lifecycle, the save and cancel clicks, and one validation call per field. The
 * presenter reads input only through View getters and never touches widgets directly.
 */
package uk.co.zalvano.ui.profile.fragments.edit_personal_details;

import uk.co.zalvano.data.network.responses.success.UserModel;

public interface EditPersonalDetailsFragmentMVP {

    interface View {

        //region getter
        String getEmail();
        String getPassword();
        String getFirstName();
        String getLastName();
        String getPhone();
        String getStreetAddress();
        String getSecondaryAddress();
        String getPostCode();
        String getCity();
        //endregion

        //region setter
        void setEmail(String email);
        void setPassword(String password);
        void setFirstName(String firstName);
        void setLastName(String lastName);
        void setPhone(String phone);
        void setStreetAddress(String streetAddress);
        void setSecondaryAddress(String secondaryAddress);
        void setPostCode(String postCode);
        void setCity(String city);
        //endregion

        //region validation setter
        void setEmailError(int error);
        void setPasswordError(int error);
        void setFirstNameError(int error);
        void setLastNameError(int error);
        void setPhoneError(int error);
        void setStreetAddressError(int error);
        void setSecondaryAddressError(int error);
        void setPostCodeError(int error);
        void setCityError(int error);
        //endregion

        void showLoading(boolean flag);
        /**
         * messageId is a string resource id used as the loader text in place of the default
         * message.
         */
        void showLoading(boolean isShown, int messageId);

        void onNetworkError();
        void onAuthenticationError();
        /**
         * The argument may be a String message or an Integer string resource id; the fragment
         * shows a generic message for any other value, null included.
         */
        void onError(Object errorMessage);

        void saveChangesSuccess();
        void goToPreviousScreen();

        /**
         * Fills every field from the model; the fragment also calls it itself when its view is
         * created.
         */
        void onFetchUserModelSuccess(UserModel userModel);
    }

    interface Presenter {
        void attachView(EditPersonalDetailsFragmentMVP.View mvpView);
        void detachView();
        void onSaveClicked();
        void onCancelClicked();
        void validatePassword();
        void validateFirstName();
        void validateLastName();
        void validatePhone();
        void validateStreetAddress();
        void validateSecondaryStreetAddress();
        void validatePostCode();
        void validateCity();
    }

}
