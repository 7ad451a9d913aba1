/*
 * Runs the multi-step class booking flow as a stack of fragments in one container: the session
 * schedule, then filters, spot picking, package choice and an up-selling screen, before leaving
 * for the home or checkout activity. goToFragment pushes each step under a fragment_t tag, and
 * that tag is also its back-stack name. A back-stack listener keeps fragmentTags and stackSize in
 * step with the fragment manager, and uses them to set the sub-toolbar title and the toolbar's
 * back text. The site, trainer and class-type lists and their selected ids live on the activity
 * and are read and replaced through the View getters and setters, so every step works on the same
 * filter state. Back from the system button or the toolbar finishes the activity at the last
 * entry, and back from up-selling becomes a jump to the sessions tab.
 */
package uk.co.zalvano.ui.book.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.GeneralModel;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragment;
import uk.co.zalvano.ui.book.fragments.filter_schedule.FilterScheduleFragment;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragment;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragment;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragment;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivity;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import uk.co.zalvano.utils.MyAnnotations;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.MyNavigationUtils;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class BookActivity extends BaseActivity implements BookActivityMVP.View {
    /**
     * Bundle key under which goToCheckout passes the order response to the checkout activity.
     */
    private static final String ORDER_MODEL_PARAM = "ORDER_MODEL_PARAM";

    //region VIEWS
    @BindView(R.id.activity_book_toolbar) ToolbarCustom mToolbar;
    /**
     * ButterKnife.bind in onCreate assigns both toolbars; they are null before that, which
     * setSubToolbarTitle checks for.
     */
    @BindView(R.id.activity_book_subToolbar) SubToolbarCustom mSubToolbar;
    //endregion

    private ArrayList<SiteModel> allSites = new ArrayList<>();
    /**
     * onCreate replaces these empty defaults with the lists from the launching intent, or with
     * null when the intent has no extras.
     */
    private ArrayList<String> selectedSiteIds = new ArrayList<>();

    /**
     * The trainer and class-type lists start empty and are filled only through the setters below;
     * each setter replaces the list reference rather than copying it.
     */
    private ArrayList<GeneralModel> allTrainers = new ArrayList<>();
    private ArrayList<String> selectedTrainerIds = new ArrayList<>();

    private ArrayList<GeneralModel> allClassTypes = new ArrayList<>();
    private ArrayList<String> selectedClassTypeIds = new ArrayList<>();

    /**
     * Back-stack entry count as last seen; the back-stack listener compares it with the new count
     * to tell a push from a pop.
     */
    private int stackSize;
    /**
     * Mirror of the back-stack entry names, bottom first, so the listener can name the entry below
     * the top in the back text.
     */
    private final ArrayList<String> fragmentTags = new ArrayList<>();
    /**
     * Class passed to goToUpSellingFragment and handed back to the caller by goToSessionsTab; null
     * until up-selling is reached.
     */
    private ScheduledClassModel bookedClass;

    /**
     * Source-retained string constraint checked only by lint. The constant values are also the
     * fragment tags and back-stack names, so renaming one changes what findFragmentByTag and the
     * tag switches match.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT, fragment_t.BOOK_FILTERS_FRAGMENT, fragment_t.BOOK_PICK_A_SPOT_FRAGMENT, fragment_t.BOOK_CHOOSE_PACKAGE_FRAGMENT, fragment_t.BOOK_UP_SELLING_FRAGMENT})
    @interface fragment_t {
        String BOOK_SESSION_SCHEDULE_FRAGMENT = "BOOK_SESSION_SCHEDULE_FRAGMENT";
        String BOOK_FILTERS_FRAGMENT = "BOOK_FILTERS_FRAGMENT";
        String BOOK_PICK_A_SPOT_FRAGMENT = "BOOK_PICK_A_SPOT_FRAGMENT";
        String BOOK_CHOOSE_PACKAGE_FRAGMENT = "BOOK_CHOOSE_PACKAGE_FRAGMENT";
        String BOOK_UP_SELLING_FRAGMENT = "BOOK_UP_SELLING_FRAGMENT";
    }

    //region LIFECYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getParcelableArrayList and getStringArrayList return null when the key is absent, so
            // either field can be null even when extras exist.
            allSites = extras.getParcelableArrayList("ALL_SITES");
            selectedSiteIds = extras.getStringArrayList("SELECTED_SITE_IDS");
        } else {
            allSites = null;
            selectedSiteIds = null;
        }

        //region LOG PARAM RECEIVED
        if (selectedSiteIds != null) {
            MyLogUtils.printLog("-general", "-- Total selected sites: " + selectedSiteIds.toString(), false);
        } else {
            MyLogUtils.printLog("-general", "-- NO SELECTED SITES", true);
        }
        //endregion

        // Rebuild the back stack mirror from any back stack restored with the activity.
        stackSize = getSupportFragmentManager().getBackStackEntryCount();
        // After a configuration change the restored stack already holds entries. For example,
        // [SCHEDULE, FILTERS] gives stackSize 2 and both tags here, so the listener's next push or
        // pop lines up with the mirror.
        for (int i = 0; i < stackSize; i++) {
            fragmentTags.add(getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }

        // The listener is registered before the first push, so the schedule's entry is also
        // recorded in fragmentTags.
        setUpBackStackFunctionality();

        // On a fresh start this pushes the schedule as the root entry. When a restored stack
        // already has that tag, goToFragment adds nothing and only refreshes the title.
        goToBookSessionScheduleFragment();
    }

    @Override
    public void onBackPressed() {
        // With one entry left only the root step remains, and popping it would leave an empty
        // container, so the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else if (getSupportFragmentManager().findFragmentByTag(fragment_t.BOOK_UP_SELLING_FRAGMENT) != null
                && getSupportFragmentManager().findFragmentByTag(fragment_t.BOOK_UP_SELLING_FRAGMENT).isVisible()) {
            // Once a class is booked, back from up-selling leaves the flow for the sessions tab
            // instead of returning to package choice.
            goToSessionsTab();
        } else {
            super.onBackPressed();
        }
    }
    //endregion

    //region GENERAL METHODS

    private void setUpBackStackFunctionality() {
        //Show "Back" text by default
        mToolbar._setLeftTextVisible(true);

        // Matches onBackPressed for the toolbar's left item, except that the last branch pops the
        // stack directly instead of going through the system back handling.
        mToolbar._setLeftItemClick(v -> {
            //We first check if there is more than one fragment in the back stack.
            //If not, we simply finish activity.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                finish();
            } else if (getSupportFragmentManager().findFragmentByTag(fragment_t.BOOK_UP_SELLING_FRAGMENT) != null
                    && getSupportFragmentManager().findFragmentByTag(fragment_t.BOOK_UP_SELLING_FRAGMENT).isVisible()) {
                goToSessionsTab();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        });

        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // goToFragment adds fragments rather than replacing them, so earlier steps stay
            // attached in the container beneath the one found here.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_book_container);
            // A fragment without a tag is skipped entirely, and stackSize is then not updated
            // either.
            if ((fragment != null) && (fragment.getTag() != null)) {

                //region GET BACK STACK TAG IN USE
                setupToolbarTitle(fragment.getTag());
                //endregion

                //region UPDATE BACK STACK SIZE
                int newStackSize = getSupportFragmentManager().getBackStackEntryCount();
                // Any change that does not raise the count is treated as a pop and drops one tag
                // from the end.
                if (newStackSize > stackSize) {
                    //Fragment pushed to stack
                    fragmentTags.add(fragment.getTag());
                } else {
                    //Fragment retrieved from stack
                    fragmentTags.remove(fragmentTags.size() - 1);
                }
                stackSize = newStackSize;
                //endregion

                //region SHOW CORRESPONDING "BACK" TEXT

                /*
                    "Up Selling" keeps the "go to sessions" text set by its toolbar title,
                    so the back text is only updated for the other fragments
                 */
                if (!(fragment instanceof UpSellingFragment)) {
                    // The back text names the entry under the top. For tags [SCHEDULE,
                    // PICK_A_SPOT, CHOOSE_PACKAGE] the second-last is PICK_A_SPOT, so the
                    // pick-spot back title is shown; with one tag, "" falls through to the generic
                    // back text.
                    if (fragmentTags.size() >= 2) {
                        showBackText(fragmentTags.get(fragmentTags.size() - 2));
                    } else {
                        showBackText("");
                    }
                }
                //endregion

                //region HANDLE @onFragmentResume()
                if (fragment instanceof SessionScheduleFragment) {
                    ((SessionScheduleFragment) fragment).handleFragmentResume();
                }
                //endregion
            }
        });
    }

    /**
     * The first switch narrows the free string to a fragment_t constant, leaving "" for an unknown
     * tag, and the second picks the sub-toolbar title; an unknown tag leaves the current title
     * unchanged.
     */
    private void setupToolbarTitle(String tag) {
        @fragment_t String frag_tag = "";
        switch (tag) {
            case fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT: {
                frag_tag = fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT;
                break;
            }
            case fragment_t.BOOK_FILTERS_FRAGMENT: {
                frag_tag = fragment_t.BOOK_FILTERS_FRAGMENT;
                break;
            }
            case fragment_t.BOOK_PICK_A_SPOT_FRAGMENT: {
                frag_tag = fragment_t.BOOK_PICK_A_SPOT_FRAGMENT;
                break;
            }
            case fragment_t.BOOK_CHOOSE_PACKAGE_FRAGMENT: {
                frag_tag = fragment_t.BOOK_CHOOSE_PACKAGE_FRAGMENT;
                break;
            }
            case fragment_t.BOOK_UP_SELLING_FRAGMENT: {
                frag_tag = fragment_t.BOOK_UP_SELLING_FRAGMENT;
                break;
            }
            default:
                break;
        }

        switch (frag_tag) {
            case fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT: {
                setSubToolbarTitle(getString(R.string.bookSessions));
                break;
            }
            case fragment_t.BOOK_FILTERS_FRAGMENT: {
                setSubToolbarTitle(getString(R.string.bookSessionScheduleFilters));
                break;
            }
            case fragment_t.BOOK_PICK_A_SPOT_FRAGMENT: {
                setSubToolbarTitle(getString(R.string.bookViewPickSpot));
                break;
            }
            case fragment_t.BOOK_CHOOSE_PACKAGE_FRAGMENT: {
                setSubToolbarTitle(getString(R.string.bookViewChoosePackage));
                break;
            }
            case fragment_t.BOOK_UP_SELLING_FRAGMENT: {
                setSubToolbarTitle(getString(R.string.fragment_booked_class_toolbat_title));
                // This left text stays in place because the back-stack listener skips showBackText
                // for UpSellingFragment.
                mToolbar._setLeftText(getString(R.string.goToSessions));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only the schedule and pick-a-spot tags have their own back labels; any other tag, including
     * filters, choose-package and "", gets the generic back text.
     */
    private void showBackText(String tag) {
        @fragment_t String frag_tag = "";
        switch (tag) {
            case fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT: {
                frag_tag = fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT;
                break;
            }
            case fragment_t.BOOK_PICK_A_SPOT_FRAGMENT: {
                frag_tag = fragment_t.BOOK_PICK_A_SPOT_FRAGMENT;
                break;
            }
            default:
                break;
        }

        switch (frag_tag) {
            case fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT: {
                mToolbar._setLeftText(getString(R.string.bookScheduleBackTitle));
                break;
            }
            case fragment_t.BOOK_PICK_A_SPOT_FRAGMENT: {
                mToolbar._setLeftText(getString(R.string.bookPickSpotBackTitle));
                break;
            }
            default: {
                mToolbar._setLeftText(getString(R.string.back));
                break;
            }
        }
    }

    /**
     * METHOD ( goToFragment() )
     * helper method to avoid repeated calls on different cases to resume a fragment.
     * If the tag is already in the back stack, only the toolbar title of the top entry is refreshed.
     *
     * @fragmentToGo {Fragment} fragment to push to back stack.
     * @tag {FRAGMENT_TAG} tag to set to backstack entry.
     */
    private void goToFragment(Fragment fragmentToGo, String tag) {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        boolean isBackStackedUp = false;

        // Scans the entries from the bottom; the first entry whose name equals the tag marks the
        // step as already open.
        for (int i = 0; i <= backStackCount - 1; i++) {
            //Get current (top) stack entry
            String currentEntryTag = getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1).getName();

            if (getSupportFragmentManager().getBackStackEntryAt(i).getName().equals(tag)) {
                isBackStackedUp = true;
                // The title comes from the top entry, not the matched one. With [SCHEDULE,
                // FILTERS], a call for SCHEDULE matches index 0 and sets the filters title again,
                // without popping back to the schedule.
                setupToolbarTitle(currentEntryTag);
                break;
            }
        }

        // When the tag is found, fragmentToGo is never attached and is dropped, so this method
        // puts each tag on the stack at most once.
        if (!isBackStackedUp) {
            // The tag serves both as the fragment tag and as the back-stack name; the listener and
            // onCreate read these back with getTag and getName.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_book_container, fragmentToGo, tag)
                    .addToBackStack(tag)
                    .commit();
            // commit is asynchronous, so the count logged here may not yet include the entry just
            // added.
            MyLogUtils.printLog("-general", "backstack count: " + getSupportFragmentManager().getBackStackEntryCount(), false);
        }
    }

    //endregion

    //region INTERFACE METHODS

    @Override
    public void goToBookSessionScheduleFragment() {
        goToFragment(new SessionScheduleFragment(), fragment_t.BOOK_SESSION_SCHEDULE_FRAGMENT);
    }

    @Override
    public void goToFiltersFragment() {
        goToFragment(new FilterScheduleFragment(), fragment_t.BOOK_FILTERS_FRAGMENT);
    }

    @Override
    public void goToPickASpotFragment(String siteId) {
        goToFragment(PickSpotFragment.newInstance(siteId), fragment_t.BOOK_PICK_A_SPOT_FRAGMENT);
    }

    @Override
    public void goToChoosePackageFragment(ScheduledClassModel selectedSessionModel, String spotId, String spotName, ArrayList<PackageModel> availablePackages) {
        goToFragment(ChoosePackageFragment.newInstance(selectedSessionModel, spotId, spotName, availablePackages), fragment_t.BOOK_CHOOSE_PACKAGE_FRAGMENT);
    }

    @Override
    public void goToPreviousScreen() {
        // Pops one entry; fragmentTags and the toolbar texts follow through the back-stack
        // listener.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void goToLoginRegisterActivity() {
        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK clears the current task,
        // so back from the login screen cannot return to the booking screens.
        MyNavigationUtils.jump(this, LoginRegisterActivity.class, true, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void goToUpSellingFragment(String attendanceId, ScheduledClassModel sessionModel) {
        // Stored before the push, so goToSessionsTab can return this class later, including when
        // back from up-selling leads there.
        bookedClass = sessionModel;
        goToFragment(UpSellingFragment.newInstance(attendanceId, sessionModel), fragment_t.BOOK_UP_SELLING_FRAGMENT);
    }

    @Override
    public void setSubToolbarTitle(String subToolbarTitle) {
        // Guards calls made before ButterKnife binds the views or after they are unbound.
        if (mSubToolbar != null) {
            mSubToolbar._setTitle(subToolbarTitle);
        }
    }

    @Override
    public void showErrorPopUp(String errorTitle, String errorMessage) {
        // SimpleErrorListener here and GuestErrorListener below are taken from the superclass.
        showPopUp(errorTitle, errorMessage, getString(R.string.ok), null, SimpleErrorListener);
    }

    @Override
    public void showErrorPopUp(String errorTitle, String errorMessage, DialogCustom.PopUpClickInterface remoteErrorListener) {
        showPopUp(errorTitle, errorMessage, getString(R.string.ok), null, remoteErrorListener);
    }

    @Override
    public void showNeedAuthenticationPopUp() {
        String authTitle = getString(R.string.popup_must_login_title);
        String authMessage = getString(R.string.popup_must_login_msg);
        String positiveBtn = getString(R.string.ok);
        // The negative button uses the platform cancel string upper-cased, and the positive button
        // uses the app's OK string.
        String negativeBtn = getString(android.R.string.cancel).toUpperCase();
        DialogCustom.PopUpClickInterface authenticationListener = GuestErrorListener;
        showPopUp(authTitle, authMessage, positiveBtn, negativeBtn, authenticationListener);
    }

    @Override
    public ArrayList<SiteModel> getAllSites() {
        return allSites;
    }

    @Override
    public ArrayList<String> getSelectedSiteIds() {
        return selectedSiteIds;
    }

    @Override
    public void setSelectedSiteIds(ArrayList<String> selectedSiteIds) {
        // Stores the reference as given, including null.
        this.selectedSiteIds = selectedSiteIds;
    }

    @Override
    public ArrayList<GeneralModel> getAllTrainers() {
        return allTrainers;
    }

    @Override
    public void setAllTrainers(ArrayList<GeneralModel> allTrainers) {
        this.allTrainers = allTrainers;
    }

    @Override
    public ArrayList<String> getSelectedTrainerIds() {
        return selectedTrainerIds;
    }

    @Override
    public void setSelectedTrainerIds(ArrayList<String> selectedTrainerIds) {
        this.selectedTrainerIds = selectedTrainerIds;
    }

    @Override
    public ArrayList<GeneralModel> getAllClassTypes() {
        return allClassTypes;
    }

    @Override
    public void setAllClassTypes(ArrayList<GeneralModel> allClassTypes) {
        this.allClassTypes = allClassTypes;
    }

    @Override
    public ArrayList<String> getSelectedClassTypeIds() {
        return selectedClassTypeIds;
    }

    @Override
    public void setSelectedClassTypeIds(ArrayList<String> selectedClassTypeIds) {
        this.selectedClassTypeIds = selectedClassTypeIds;
    }

    @Override
    public void goToSessionsTab() {
        // The result is set before finish so the calling activity receives RESULT_OK, with the
        // booked class for the sessions tab's "just booked" card.
        setResult(RESULT_OK, new Intent().putExtra(MyAnnotations.bundle_t.CLASS_DETAILS, bookedClass));
        MyNavigationUtils.jump(this, HomeActivity.class, false);
        finish();
    }

    @Override
    public void goToCheckout(OrderResponse orderResponse) {
        // Unlike goToSessionsTab, this result carries no data; the order reaches checkout only
        // through the bundle under ORDER_MODEL_PARAM.
        setResult(RESULT_OK);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ORDER_MODEL_PARAM, orderResponse);
        MyNavigationUtils.jump(this, CheckoutActivity.class, false, bundle);
        finish();
    }
    //endregion
}
