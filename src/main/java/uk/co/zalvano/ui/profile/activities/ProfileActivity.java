/*
 * Hosts the profile screens as fragments in one container, each added under a fragment_t tag and
 * pushed on the back stack under that same name. goToFragment restyles the toolbars, dark for
 * region selection and light otherwise, then either pops back to an existing fragment with that
 * tag or adds the new one. A back-stack listener keeps the sub-toolbar title and style in step
 * with the top fragment and tells the account and personal-info screens they are showing again.
 * Back, from the system or from the toolbar's left item, closes the activity when one entry or
 * fewer remains.
 */
package uk.co.zalvano.ui.profile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.data.network.responses.success.UserModel;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragment;
import uk.co.zalvano.ui.profile.fragments.edit_contact_details.EditContactDetailsFragment;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentDetailsFragment;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragment;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragment;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragment;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfileFragment;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.MyNavigationUtils;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class ProfileActivity extends BaseActivity implements ProfileActivityMVP.View {

    /**
     * Intent extra key: when the launch intent carries it, the activity opens straight on packages
     * with that SeriesModel instead of on the account screen.
     */
    private static final String SERIES_MODEL_PARAM     = "SERIES_MODEL_PARAM";

    @BindView(R.id.activity_profile_subToolbar) SubToolbarCustom mSubToolbar;
    @BindView(R.id.activity_profile_toolbar) ToolbarCustom mToolbar;

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({fragment_t.ACCOUNT_FRAGMENT,
                fragment_t.PACKAGES_FRAGMENT,
                fragment_t.PERSONAL_INFO_FRAGMENT,
                fragment_t.EDIT_FRAGMENT,
                fragment_t.ADD_CARD_FRAGMENT,
                fragment_t.ADD_CARD_FURTHER_ACTION_FRAGMENT,
                fragment_t.REGION_SELECT_FRAGMENT})
    @interface fragment_t {

        String ACCOUNT_FRAGMENT                = "ACCOUNT";
        String PACKAGES_FRAGMENT               = "PACKAGES";
        String PERSONAL_INFO_FRAGMENT          = "PERSONAL INFO";
        // Three edit screens share this tag, so a lookup by tag cannot tell them apart.
        String EDIT_FRAGMENT                   = "EDIT";
        String ADD_CARD_FRAGMENT               = "ADD CARD";
        String ADD_CARD_FURTHER_ACTION_FRAGMENT= "ADD CARD FURTHER ACTION";
        String REGION_SELECT_FRAGMENT          = "REGION SELECT";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // The listener and toolbar click are set up before the first fragment is added, so the
        // first commit's back-stack change already sets the title.
        setUpBackStackFunctionality();

        // Both the extras and the key are checked, so a launch without extras falls through to the
        // account screen.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey(SERIES_MODEL_PARAM)) {
            goToPackagesFragment(getIntent().getExtras().getParcelable(SERIES_MODEL_PARAM));
        } else {
            goToAccountFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // One entry or fewer means the first screen is showing; popping it would leave an empty
        // container, so the activity finishes instead.
        if(getSupportFragmentManager().getBackStackEntryCount() <=1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    //region Custom Methods

    // Only for subToolbar
    private void setupToolbarTitle(@NonNull String tag) {
        // An unrecognised tag leaves the current title unchanged; region select sets a single
        // space, so its title shows blank.
        switch (tag) {
            case fragment_t.ACCOUNT_FRAGMENT://account
                setSubToolbarTitle(getString(R.string.profileAccountFragmentTitle));
                break;
            case fragment_t.PACKAGES_FRAGMENT://subscriptions
                setSubToolbarTitle(getString(R.string.profilePackagesFragmentTitle));
                break;
            case fragment_t.PERSONAL_INFO_FRAGMENT://personal info
                setSubToolbarTitle(getString(R.string.profilePersonalInfoFragmentTitle));
                break;
            case fragment_t.EDIT_FRAGMENT://edit
                setSubToolbarTitle(getString(R.string.profileEditInfoFragmentTitle));
                break;
            case fragment_t.ADD_CARD_FRAGMENT://add card
                setSubToolbarTitle(getString(R.string.profileAddCardFragmentTitle));
                break;
            case fragment_t.ADD_CARD_FURTHER_ACTION_FRAGMENT://further action
                setSubToolbarTitle(getString(R.string.profileCardFurtherActionFragmentTitle));
                break;
            case fragment_t.REGION_SELECT_FRAGMENT://region select
                setSubToolbarTitle(" ");
                break;
        }
    }

    private void goToFragment(Fragment fragment,
                              @fragment_t String newFragmentTag) {

        // Region select hides the sub-toolbar and uses a black bar with white text and icons;
        // every other tag restores white with black.
        switch (newFragmentTag) {
            case fragment_t.REGION_SELECT_FRAGMENT:
                mSubToolbar.setVisibility(View.GONE);
                mToolbar._setBackgroundColor(R.color.colorBlack);
                mToolbar._setLeftTextColor(R.color.colorWhite);
                mToolbar._setImageTintColor(R.color.colorWhite);
                break;
            default:
                mSubToolbar.setVisibility(View.VISIBLE);
                mToolbar._setBackgroundColor(R.color.colorWhite);
                mToolbar._setLeftTextColor(R.color.colorBlack);
                mToolbar._setImageTintColor(R.color.colorBlack);
                break;
        }


        // Example: stack ACCOUNT, PERSONAL INFO, EDIT; asking for PERSONAL INFO finds it, and
        // popBackStackImmediate with flags 0 pops EDIT and keeps PERSONAL INFO on top, then sets
        // the title here; the fragment passed in is dropped. If the tag is already on top nothing
        // is popped, the call returns false and the else branch adds a second instance.
        if (getSupportFragmentManager().findFragmentByTag(newFragmentTag) != null && getSupportFragmentManager().popBackStackImmediate(
                                                    newFragmentTag,
                                                    0)) {
            setupToolbarTitle(newFragmentTag);
        } else {
            // add keeps earlier fragments under the new one in the container, and naming the entry
            // after the tag is what lets popBackStackImmediate find it later; the title follows
            // from the back-stack listener once the commit runs.
            getSupportFragmentManager().beginTransaction()
                                       .add(R.id.activity_profile_container,
                                            fragment,
                                            newFragmentTag)
                                       .addToBackStack(newFragmentTag)
                                       .commit();
            // commit is asynchronous, so the logged count does not yet include this entry.
            MyLogUtils.printLog("-general",
                                "backstack count: " + getSupportFragmentManager().getBackStackEntryCount(),
                                false);
        }
    }

    private void setUpBackStackFunctionality() {
        // change title on back press
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {

            // The fragment found by container id is the one on top, which drives the title and
            // style.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.activity_profile_container);

            if (currentFragment != null && currentFragment.getTag() != null) {
                setupToolbarTitle(currentFragment.getTag());
            }

            // Fragments under an added one stay resumed, so their onResume does not run again when
            // they are uncovered; these two are told directly instead.
            if (currentFragment instanceof PersonalInfoFragment)
                ((PersonalInfoFragment) currentFragment).handleFragmentResume();

            if (currentFragment instanceof AccountFragment)
                ((AccountFragment) currentFragment).handleFragmentResume();

            // Any fragment other than region select gets the light styling back, undoing the dark
            // bar set for region select.
            if(!(currentFragment instanceof SelectRegionProfileFragment)) {
                mSubToolbar.setVisibility(View.VISIBLE);
                mToolbar._setBackgroundColor(R.color.colorWhite);
                mToolbar._setLeftTextColor(R.color.colorBlack);
                mToolbar._setImageTintColor(R.color.colorBlack);
            }
        });

        // setup click for main toolbar (back button)
        mToolbar._setLeftTextVisible(true);
        // The toolbar's left item follows the same rule as onBackPressed, but uses the
        // asynchronous popBackStack.
        mToolbar._setLeftItemClick(view -> {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        });
    }
    //endregion


    //region - To overwrite methods ----------------------------------------------------

    @Override
    public void goToAccountFragment() {

        // The account screen is the default first entry.
        goToFragment(new AccountFragment(), fragment_t.ACCOUNT_FRAGMENT);
    }

    @Override
    public void goToPackagesFragment() {
        goToFragment(new PackagesFragment(), fragment_t.PACKAGES_FRAGMENT);
    }

    @Override
    public void goToPackagesFragment(SeriesModel seriesModel) {
        // Uses the same tag as the plain packages screen, so an existing packages entry is reused
        // and this series model is then dropped.
        goToFragment(PackagesFragment.newInstance(seriesModel), fragment_t.PACKAGES_FRAGMENT);
    }

    @Override
    public void goToPersonalInfoFragment() {
        goToFragment(PersonalInfoFragment.newInstance(),
                     fragment_t.PERSONAL_INFO_FRAGMENT);
    }

    @Override
    public void goToEditPersonalDetailsFragment(UserModel userModel) {
        goToFragment(EditPersonalDetailsFragment.newInstance(userModel),
                     fragment_t.EDIT_FRAGMENT);
    }

    @Override
    public void goToEditPaymentDetailsFragment(PaymentCardModel paymentCardModel) {
        // Editing an existing card and adding a new one share a class, but the tags differ, so an
        // add-card screen can sit on the stack next to an edit screen.
        goToFragment(EditPaymentDetailsFragment.newInstance(paymentCardModel),
                     fragment_t.EDIT_FRAGMENT);
    }

    @Override
    public void goToEditContactDetailsFragment() {
        goToFragment(new EditContactDetailsFragment(), fragment_t.EDIT_FRAGMENT);
    }

    @Override
    public void goToAddNewCardFragment() {
        goToFragment(new EditPaymentDetailsFragment(), fragment_t.ADD_CARD_FRAGMENT);
    }

    @Override
    public void goToRegionSelectScreen() {
        goToFragment(new SelectRegionProfileFragment(), fragment_t.REGION_SELECT_FRAGMENT);
    }
    //endregion
    //region Mvp Methods
    @Override
    public void goToPreviousScreen() {
        // Goes through the same one-entry rule as the system back button.
        onBackPressed();
    }

    @Override
    public void goToLoginRegisterActivity() {
        // NEW_TASK together with CLEAR_TASK starts login in a fresh task and removes this
        // activity's task, so back cannot return to the profile.
        MyNavigationUtils.jump(this, LoginRegisterActivity.class, true, null,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    //endregion

    @Override
    public void setSubToolbarTitle(String title) {
        // Calls before ButterKnife has bound the view are ignored instead of failing.
        if(mSubToolbar != null){
            mSubToolbar._setTitle(title);
        }
    }


    //region MVP View ----------------------------------------------------------------

    @Override
    public void showNeedAuthenticationPopUp() {
        // Two buttons, OK and the platform cancel label in upper case, with GuestErrorListener
        // handling the choice.
        showPopUp(getString(R.string.popup_must_login_title),
                  getString(R.string.popup_must_login_msg),
                  getString(R.string.ok),
                  getString(android.R.string.cancel).toUpperCase(),
                  GuestErrorListener);
    }

    @Override
    public void showErrorPopUp(String title, String message) {
        // No cancel tag is passed, so the popup has just the OK button; SimpleErrorListener
        // handles it.
        showPopUp(title, message, getString(R.string.ok), null, SimpleErrorListener);
    }

    @Override
    public void showErrorPopUp(String title, String message, DialogCustom.PopUpClickInterface popUpClickInterface) {
        showPopUp(title, message, getString(R.string.ok), null, popUpClickInterface);
    }

    @Override
    public void showErrorPopUp(String title, String message, String okTag, String cancelTag, DialogCustom.PopUpClickInterface popUpClickInterface) {
        showPopUp(title, message, okTag, cancelTag, popUpClickInterface);
    }

    //endregion
}
