/*
 * Defines the contract between the billing-info fragment and its presenter. The presenter is
 * attached to and detached from a View, validates each field and the whole form, and fetches the
 * gateway. The View exposes the typed field values, per-field error setters that take string
 * resource ids, error and loading feedback, and onGateWayFetched, which receives a GatewayModel.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info;

import uk.co.zalvano.data.network.responses.success.GatewayModel;

public interface CheckoutPaymentBillingInfoFragmentMVP {

    interface Presenter {
        //region -------------- Template methods
        void attachView(CheckoutPaymentBillingInfoFragmentMVP.View view);
        void detachView();
        //endregion

        //region -------------- Validation methods
        boolean validateFirstName();
        boolean validateLastName();
        boolean validateStreetAddress();
        boolean validatePostCode();
        boolean validateCity();
        boolean validateForm();
        //endregion

        //region -------------- Model methods
        void getRegionAndGatewayKey();
        //endregion
    }

    interface View {
        //region ---------------------- Show Messages
        void showLoading(boolean show);
        void onNetworkError();
        void onAuthenticationError();
        void onError(Object message);
        //endregion

        //region ---------------------- MVP methods
        //region -------------- Template methods

        String getFirstName();
        String getLastName();
        String getStreetAddress();
        String getPostCode();
        String getCity();

        void setFirstName(String firstName);
        void setLastName(String lastName);
        void setStreetAddress(String streetAddress);
        void setPostCode(String postCode);
        void setCity(String city);

        /**
         * The fragment reads no ids as clearing the error, one id as a plain message, and two ids
         * as a message formatted with a second string.
         */
        void setFirstNameError(int... messageResId);
        void setLastNameError(int... messageResId);
        void setStreetAddressError(int... messageResId);
        void setPostCodeError(int... messageResId);
        void setCityError(int... messageResId);

        void onGateWayFetched(GatewayModel paymentGatewayModel);
        //endregion
        //endregion
    }
}
