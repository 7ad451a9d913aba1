/*
 * Account screen with a notification switch, a region label and rows for packages, personal info,
 * region and log out. Clicks go to the injected presenter. The presenter answers through this
 * class's view methods, which pass navigation on to the host activity. onAttach injects the
 * presenter and attaches it. onCreateView binds the views and asks the presenter to fill them.
 * onDestroyView unbinds the views, and onDetach drops both the presenter link and the host.
 * handleFragmentResume lets the host refresh the screen on demand.
 */
package uk.co.zalvano.ui.profile.fragments.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.profile.activities.ProfileActivityMVP;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class AccountFragment extends Fragment implements AccountFragmentMVP.View {

    @BindView(R.id.fragment_account_notificationSwitch) SwitchCompat mNotificationSwitch;
    @BindView(R.id.fragment_profile_regionTv) TextView regionTv;

    private ProfileActivityMVP.View mParentView;

    /**
     * Set by injection in onAttach; every use checks for null in case injection has not happened.
     */
    @Inject AccountFragmentMVP.Presenter mPresenter;

    private Unbinder unbinder;

    public AccountFragment() {
        //Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The listener is set before updateUi. When updateUi changes the switch's state, the
        // listener fires and writes the value it just read back to the model.
        setUpSwitchListener();
        // onAttach has already run by this point, so the presenter is attached and can push state
        // into the newly bound views.
        if (mPresenter != null) mPresenter.updateUi();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null) mPresenter.attachView(this);
        try {
            // If the host does not implement ProfileActivityMVP.View, mParentView stays null and
            // every navigation call below does nothing.
            mParentView = (ProfileActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) mPresenter.detachView();
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, which is why setRegion and setNotificationState
        // check them before use.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_account_packages) public void onPackagesClicked() {
        if (mPresenter != null) mPresenter.onPackagesClicked();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_account_personalInfo) public void onPersonalInfoClicked() {
        if (mPresenter != null) mPresenter.onPersonalInfoClicked();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_account_region) public void onRegionClicked() {
        if (mPresenter != null) mPresenter.onRegionClicked();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fragment_account_logOut) public void onLogOutClicked() {
        if (mPresenter != null && getContext() != null && mParentView != null) {
            // Button 1 (OK) confirms the log out through the presenter; button 2 (the upper-cased
            // system Cancel) only closes the dialog.
            mParentView.showErrorPopUp(getString(R.string.logOut), getString(R.string.popup_logout), getString(R.string.ok), getString(android.R.string.cancel).toUpperCase(), new DialogCustom.PopUpClickInterface() {
                @Override
                public void onButton1Clicked() {
                    if (mPresenter != null) mPresenter.onLogOutClicked();
                }

                @Override
                public void onButton2Clicked() {
                    if (mParentView != null) mParentView.dismissPopUp();
                }
            });
        }
    }


    @Override
    public void setRegion(int id) {
        // id is a string resource id, which the presenter takes from the model's region name.
        if (regionTv != null) regionTv.setText(getString(id));
    }

    private void setUpSwitchListener() {
        mNotificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mPresenter != null) mPresenter.onNotificationSwitchClicked(isChecked);
        });
    }

    @Override
    public void goToPackagesFragment() {
        if (mParentView != null) mParentView.goToPackagesFragment();
    }

    @Override
    public void goToPersonalInfoFragment() {
        if (mParentView != null) mParentView.goToPersonalInfoFragment();
    }

    @Override
    public void goToLoginRegisterActivity() {
        if (mParentView != null) mParentView.goToLoginRegisterActivity();
    }

    @Override
    public void setNotificationState(boolean isEnabled) {
        if (mNotificationSwitch != null) mNotificationSwitch.setChecked(isEnabled);
    }

    @Override
    public void goToRegionSelectFragment() {
        if (mParentView != null) mParentView.goToRegionSelectScreen();
    }

    /**
     * Refreshes the switch and region text from the model, for the host to call when this screen
     * comes back into view.
     */
    public void handleFragmentResume() {
        if (mPresenter != null) mPresenter.updateUi();
    }
}
