/*
 * Acts for the account screen and keeps a view reference only between attachView and detachView.
 * Navigation clicks are forwarded only while a view is attached. Log out and updateUi need both
 * the model and a view. The notification switch writes to the model even when no view is attached.
 */
package uk.co.zalvano.ui.profile.fragments.account;

import uk.co.zalvano.data.DataManagerHelperImpl;

public class AccountFragmentPresenter implements AccountFragmentMVP.Presenter {

    private AccountFragmentMVP.View view;
    private final DataManagerHelperImpl model;

    public AccountFragmentPresenter(DataManagerHelperImpl dataManagerHelper) {
        model = dataManagerHelper;
    }

    @Override
    public void attachView(AccountFragmentMVP.View v) {
        view = v;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onPackagesClicked() {
        if (view != null) view.goToPackagesFragment();
    }

    @Override
    public void onPersonalInfoClicked() {
        if (view != null) view.goToPersonalInfoFragment();
    }

    @Override
    public void onRegionClicked() {
        if (view != null) view.goToRegionSelectFragment();
    }

    @Override
    public void onLogOutClicked() {
        if (model != null && view != null) {
            // The user is logged out in the model before the view is sent to the login screen.
            model.logOutUser();
            view.goToLoginRegisterActivity();
        }
    }

    @Override
    public void onNotificationSwitchClicked(boolean isChecked) {
        if (model != null) model.setNotificationState(isChecked);
    }

    @Override
    public void updateUi() {
        if (model != null && view != null) {
            view.setNotificationState(model.isNotificationEnabled());
            // getRegionName yields the string resource id that setRegion resolves to text.
            view.setRegion(model.getRegionName());
        }
    }
}
