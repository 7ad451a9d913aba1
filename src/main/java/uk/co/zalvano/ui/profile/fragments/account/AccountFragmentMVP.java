/*
 * Defines how the account view and its presenter talk. The presenter receives clicks and attach
 * and detach calls. It sends state and navigation requests back to the view.
 */
package uk.co.zalvano.ui.profile.fragments.account;

public interface AccountFragmentMVP {

    interface View {

        void goToPackagesFragment();
        void goToPersonalInfoFragment();
        void goToLoginRegisterActivity();
        void setNotificationState(boolean isEnabled);
        void goToRegionSelectFragment();
        /**
         * Takes a string resource id rather than text.
         */
        void setRegion(int id);
    }

    interface Presenter {
        void attachView(AccountFragmentMVP.View view);
        void detachView();
        void onPackagesClicked();
        void onPersonalInfoClicked();
        void onLogOutClicked();
        void onNotificationSwitchClicked(boolean isChecked);
        void onRegionClicked();
        void updateUi();
    }
}
