/*
 * Runs the app's main screen: a bottom navigation bar switches among tab fragments that are all
 * added once to a single container and afterwards only shown or hidden. Tab taps are passed to the
 * MVP presenter, and the go-to methods here are the view callbacks that perform each screen
 * change. currentFragment is the shared state that every navigation method reads and rewrites: it
 * hides that fragment, shows the target, then reassigns the field. Several screens rewire the
 * toolbar's left item as a back action, and onBackPressed mirrors that for the terms and locations
 * screens. The activity also checks the Play Store for updates on each resume, sends booking
 * results back to the sessions tab, records Mixpanel events and profile fields, and chains the two
 * storage permission requests.
 */
package uk.co.zalvano.ui.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.data.network.responses.success.RebelPerkModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.deprecated_screens.BuyFragment;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.base.WebViewActivity;
import uk.co.zalvano.ui.book.activities.BookActivity;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivity;
import uk.co.zalvano.ui.home_tabs.book.BookFragment;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerFragment;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragment;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragment;
import uk.co.zalvano.ui.home_tabs.more.MoreFragment;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragment;
import uk.co.zalvano.ui.home_tabs.perks.perk.PerkFragment;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragment;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerFragment;
import uk.co.zalvano.ui.profile.activities.ProfileActivity;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivity;
import uk.co.zalvano.utils.MyAnnotations;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.MyNavigationUtils;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;
import uk.co.zalvano.utils.dialogs.DialogCustom;
import uk.co.zalvano.utils.dialogs.DialogRate;
import uk.co.zalvano.utils.rest.BottomNavigationViewHelper;

public class HomeActivity extends BaseActivity implements HomeActivityMVP.View,
        BottomNavigationView.OnNavigationItemSelectedListener {

    // CONSTANTS
    private final static String URL_PARAM = "URL_PARAM";
    /**
     * URL_PARAM and TITLE_PARAM are the bundle keys under which every web page launch below passes
     * the address and the screen title to WebViewActivity.
     */
    private static final String TITLE_PARAM = "TITLE_PARAM";
    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult,
     * so each permission result reaches its own case.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 5781;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 5782;
    /**
     * Bundle key under which goToCheckoutActivity passes the chosen series to CheckoutActivity.
     */
    private static final String SERIES_MODEL_PARAM = "SERIES_MODEL_PARAM";
    /**
     * Matched in onRequestPermissionsResult, where a location result counts only if exactly two
     * permissions were both granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 5783;

    //  INJECTED VARIABLES
    @Inject
    HomeActivityMVP.Presenter mPresenter;
    /**
     * Filled by the Dagger inject call in onCreate, so neither field can be used before that call
     * runs.
     */
    @Inject
    MixpanelAPI mixpanel;

    //  BINDED VARIABLES
    @BindView(R.id.activity_home_navigation)
    BottomNavigationView bottomNavigation;
    /**
     * Bound by ButterKnife.bind in onCreate; showBottomNav checks the navigation view for null
     * because it may be called before the views are bound.
     */
    @BindView(R.id.activity_home_toolbar)
    ToolbarCustom mToolbar;

    // FRAGMENTS
    private final Fragment sessionFragment = new SessionsFragment();
    /**
     * Each tab fragment is created once with the activity and reused, so switching tabs keeps its
     * state instead of rebuilding it.
     */
    private final Fragment bookFragment = new BookFragment();
    private final Fragment buyFragment = new BuyFragment();
    private final Fragment statsFragment = new StatsViewPagerFragment();
    private final Fragment moreFragment = new MoreFragment();
    private final Fragment termsFragment = new TermsFragment();
    private final Fragment locationsFragment = new LocationsFragment();
    private final Fragment perksFragment = new PerksFragment();
    /**
     * The one manager used for every transaction below; each navigation method commits its own
     * transaction through it.
     */
    private final FragmentManager fm = getSupportFragmentManager();
    /**
     * The fragment now on screen. Every navigation method hides it before showing the next one, so
     * it must be set before the first switch, which setUpAllFragments does.
     */
    private Fragment currentFragment;

    //  VARIABLES
    private ScheduledClassModel justBookedClass = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView so the annotated views exist when they are bound.
        ButterKnife.bind(this);

        // INJECT DAGGER INTO THIS ACTIVITY
        ((MyApplication) getApplication()).getAppComponent().inject(this);

        // Runs before the listener is attached a few lines below, so the setSelectedItemId call
        // inside it marks the sessions tab without running onNavigationItemSelected or reaching
        // the presenter.
        setUpAllFragments();

        // The click handler reads mPresenter only when tapped, so attaching it before the
        // presenter calls below is harmless.
        setUpProfileClickAction();

        // Identifies the people profile with the current distinct id, so later profile updates
        // such as those in setUpMixpanelProfile apply to this user.
        mixpanel.getPeople().identify(mixpanel.getDistinctId());

        bottomNavigation.setOnNavigationItemSelectedListener(this);
        mPresenter.isMoreScreenAvailable();

        BottomNavigationViewHelper.removeShiftMode(bottomNavigation);

        // CHECK PAYMENT GATEWAY
        mPresenter.checkPaymentGateway();

        //  GET USER ID
        mPresenter.getUserID();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // The view is attached again on every resume and detached only in onDestroy; the
            // presenter calls that follow run with this activity attached.
            mPresenter.attachView(this);
            mPresenter.getMixpanelData();
            mPresenter.isMoreScreenAvailable();
            mPresenter.getUserID();
            // Creates a fresh update manager and queries the store on every resume, so a newly
            // published update is noticed without restarting the app.
            checkForAppUpdatesInPlayStore();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Sends any queued Mixpanel events before the activity is destroyed, after the presenter
        // has released the view.
        mixpanel.flush();
        super.onDestroy();
    }

    /**************** HIDDEN OVERRIDE METHODS ****************/

    @Override
    public void onBackPressed() {
        // The custom back handling applies only when this activity is the root of its task;
        // otherwise the default back behaviour closes it and returns to the previous activity.
        if (isTaskRoot()) {
            // Terms is entered from Buy, so back returns there instead of offering to exit.
            if (currentFragment instanceof TermsFragment) {
                goToBuyFragment();
            } else if (currentFragment instanceof LocationsFragment &&
                    !mPresenter.isLocationsVisible()) {
                // Locations opened from the More screen, rather than as a bottom tab, goes back to
                // More; when the presenter reports locations as visible, back falls through to the
                // exit prompt.
                goToMoreFragment();
            } else {
                String title = getString(R.string.popup_exit_title);
                String msg = getString(R.string.popup_exit);
                // Every other case asks the user to confirm leaving the app rather than closing it
                // at once.
                showPopUp(
                        title, msg,
                        getString(R.string.ok), getString(android.R.string.cancel).toUpperCase(),
                        ExitApplicationListener);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no intent are ignored completely, including a booking that returned
        // no data, so the sessions tab is not selected.
        if (data == null) {
            return;
        }
        // result for a class booking
        if (requestCode == MyAnnotations.request_codes.GO_TO_SESSIONS_TAB) {
            // A booking result may carry the booked class under CLASS_DETAILS; it is kept in
            // justBookedClass until the presenter clears it with resetJustBookedClass.
            Bundle bundle = data.getExtras();
            if (bundle != null)
                if (bundle.containsKey("CLASS_DETAILS"))
                    justBookedClass = bundle.getParcelable("CLASS_DETAILS");
            goToSessionsFragment();
            // Updates the highlighted tab; with the listener now attached, this can also run the
            // sessions case of onNavigationItemSelected and its toolbar styling.
            bottomNavigation.setSelectedItemId(R.id.action_menu_sessions);
            Fragment fragment = currentFragment;
            // Showing a hidden fragment does not call its lifecycle onResume, so the sessions
            // fragment's onFragmentResume is called directly here.
            if (fragment instanceof SessionsFragment)
                ((SessionsFragment) fragment).onFragmentResume();
        }
    }

    /**************** HIDDEN NORMAL METHODS ****************/

    private void setUpProfileClickAction() {
        // The toolbar's right item opens the profile through the presenter; the null check is made
        // at tap time.
        mToolbar._setRightItemClick(view -> {
            if (mPresenter != null) {
                mPresenter.onProfileClicked();
            }
        });
    }

    private void setUpLocationListener() {
    }

    private void setUpAllFragments() {
        // CLEAN ALL PREVIOUS FRAGMENTS
        for (Fragment fragment : fm.getFragments()) {
            // The fragment manager restores fragments from a previous instance of this activity
            // after it is recreated; removing them first keeps those copies from stacking under
            // the new instances added below.
            fm.beginTransaction().remove(fragment).commit();
        }

        // INFLATE ALL FRAGMENTS AS INVISIBLE
        fm.beginTransaction().add(R.id.activity_home_container, moreFragment).hide(moreFragment).commit();
        // Each fragment is added hidden in its own transaction, so all eight share the container
        // and later tab switches only toggle visibility.
        fm.beginTransaction().add(R.id.activity_home_container, statsFragment).hide(statsFragment).commit();
        fm.beginTransaction().add(R.id.activity_home_container, buyFragment).hide(buyFragment).commit();
        fm.beginTransaction().add(R.id.activity_home_container, bookFragment).hide(bookFragment).commit();
        fm.beginTransaction().add(R.id.activity_home_container, termsFragment).hide(termsFragment).commit();
        fm.beginTransaction().add(R.id.activity_home_container, sessionFragment).hide(sessionFragment).commit();
        fm.beginTransaction().add(R.id.activity_home_container, locationsFragment).hide(locationsFragment).commit();
        fm.beginTransaction().add(R.id.activity_home_container, perksFragment).hide(perksFragment).commit();

        // SET SESSIONS FRAGMENT INITIALLY
        currentFragment = sessionFragment;
        // currentFragment is set before this show, so the first navigation call has a fragment to
        // hide.
        fm.beginTransaction().show(currentFragment).commit();
        // Selects the sessions tab so the bar matches the fragment now shown.
        bottomNavigation.setSelectedItemId(R.id.action_menu_sessions);
    }

    private void checkForAppUpdatesInPlayStore() {
        // The request is asynchronous; the listener runs when the store answers, possibly after
        // the user has left this screen.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo()
                .addOnCompleteListener(task -> {
                    try {
                        // getResult throws RuntimeExecutionException when the store query failed;
                        // the catch below only logs that case, so no update prompt appears.
                        AppUpdateInfo appUpdateInfo = task.getResult();
                        // Only UPDATE_AVAILABLE hands over to the presenter's checkForUpdate;
                        // every other availability state is just logged as no update.
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                            MyLogUtils.printLog("-general", "----------------Google Play: NEW UPDATE AVAILABLE (versionCode: " +
                                    appUpdateInfo.availableVersionCode() + ")----------------", false);
                            if (mPresenter != null) {
                                mPresenter.checkForUpdate();
                            }
                        } else {
                            MyLogUtils.printLog("-general", "----------------Google Play: NO UPDATE AVAILABLE (versionCode: " +
                                    appUpdateInfo.availableVersionCode() + ")----------------", false);
                        }
                    } catch (RuntimeExecutionException err) {
                        MyLogUtils.printLog("-general", "Failed to fetch App update info Task", true);
                    }
                });
    }

    /**************** CALLBACK METHODS ****************/

    @Override
    public void showNeedsUpdatePopUp() {
        String title = getString(R.string.popUpUpdateTitle);
        // The message text comes from the selected region, so each region can show its own
        // wording.
        String message = getString(getRegionUtil().getSelectedRegion().getUpdatePopUpTextId());
        String btn1 = getString(R.string.yes);
        String btn2 = getString(R.string.no);
        showPopUp(title, message, btn1, btn2, new DialogCustom.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                try {
                    // The market scheme opens the store app. If no app handles it, startActivity
                    // throws ActivityNotFoundException and the store web page opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                } finally {
                    // Runs after either branch, so the popup is dismissed even if the web fallback
                    // also throws.
                    dismissPopUp();
                }
            }

            @Override
            public void onButton2Clicked() {
                dismissPopUp();
            }
        });
    }

    /**************** MVP VIEW METHODS ****************/

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each case restyles the toolbar and then hands the tap to the presenter. Returning true
        // for any id, unknown ones included, leaves the tapped item shown as selected.
        switch (item.getItemId()) {
            case R.id.action_menu_sessions:
                mToolbar._setBackgroundColor(R.color.toolbar_default_background_color);
                mToolbar._setImageTintColor(R.color.colorBlack);
                if (mPresenter != null) {
                    mPresenter.onSessionsTabClicked();
                }
                break;
            case R.id.action_menu_book:
                mToolbar._setBackgroundColor(R.color.toolbar_default_background_color);
                mToolbar._setImageTintColor(R.color.colorBlack);
                if (mPresenter != null) {
                    mPresenter.onBookTabClicked();
                }
                break;
            case R.id.action_menu_buy:
                mToolbar._setBackgroundColor(R.color.toolbar_default_background_color);
                mToolbar._setImageTintColor(R.color.colorBlack);
                if (mPresenter != null) {
                    mPresenter.onBuyTabClicked();
                }
                break;
            case R.id.action_menu_stats:
                mToolbar._setBackgroundColor(R.color.toolbar_default_background_color);
                mToolbar._setImageTintColor(R.color.colorBlack);
                if (mPresenter != null) {
                    mPresenter.onStatsTabClicked();
                }
                break;
            case R.id.action_menu_more:
                // The More tab inverts the toolbar colours: a black background with an image tint
                // in the default background colour.
                mToolbar._setBackgroundColor(R.color.colorBlack);
                mToolbar._setImageTintColor(R.color.toolbar_default_background_color);
                if (mPresenter != null) {
                    // The same slot stands for More or Locations; the presenter's
                    // isLocationsVisible decides which, matching the icon and title set by
                    // showMoreActionInBottomNav.
                    if (!mPresenter.isLocationsVisible()) {
                        mPresenter.onMoreTabClicked();
                    } else {
                        mPresenter.onLocationTabClicked();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public BottomNavigationView getBottomNav() {
        return bottomNavigation;
    }

    @Override
    public void goToSessionsFragment() {
        // Hide and show are committed together in one transaction, and the field is updated only
        // afterwards so the hide targets the old fragment.
        fm.beginTransaction().hide(currentFragment).show(sessionFragment).commit();
        currentFragment = sessionFragment;
    }

    @Override
    public void goToBookFragment() {
        fm.beginTransaction().hide(currentFragment).show(bookFragment).commit();
        currentFragment = bookFragment;
    }

    @Override
    public void goToBuyFragment() {
        if (currentFragment instanceof BuyContainerFragment) {
            return;
        }
        fm.beginTransaction().hide(currentFragment).show(buyFragment).commit();
        currentFragment = buyFragment;
        // Restores the toolbar items that the terms screen swaps, so leaving terms by back or by
        // checkout returns a normal Buy toolbar.
        mToolbar._setRightImageVisible(true);
        mToolbar._setLeftTextVisible(false);
        showBottomNav(true);
    }

    @Override
    public void goToStatsFragment() {
        fm.beginTransaction().hide(currentFragment).show(statsFragment).commit();
        currentFragment = statsFragment;
        // The bottom bar is shown again in case the previous screen, such as terms or locations,
        // had hidden it.
        showBottomNav(true);
    }

    @Override
    public void goToMoreFragment() {
        fm.beginTransaction().hide(currentFragment).show(moreFragment).commit();
        currentFragment = moreFragment;
        showBottomNav(true);
    }

    @Override
    public void goToLocationsFromBottomNav() {
        // Used when locations is a bottom tab: the bar stays visible and the toolbar keeps the
        // styling set by the tab handler, unlike goToLocationsFragment.
        fm.beginTransaction().hide(currentFragment).show(locationsFragment).commit();
        currentFragment = locationsFragment;
        showBottomNav(true);
    }

    @Override
    public void goToTermsFragment(String seriesId) {
        // The series id travels as the "id" argument. The left toolbar item is rewired to return to
        // Buy and restore the right image. The bottom nav stays hidden while terms are shown.
        fm.beginTransaction().hide(currentFragment).show(termsFragment).commit();
        currentFragment = termsFragment;
        Bundle bundle = new Bundle();
        showBottomNav(false);
        bundle.putString("id", seriesId);
        termsFragment.setArguments(bundle);

        mToolbar._setLeftTextVisible(true);
        mToolbar._setRightImageVisible(false);
        mToolbar._setLeftItemClick(view -> {
            goToBuyFragment();
            mToolbar._setLeftTextVisible(false);
            mToolbar._setRightImageVisible(true);
        });
    }

    @Override
    public void goToLocationsFragment() {
        // Used when locations opens from the More screen: the bar is hidden, the toolbar turns
        // white-on-dark, and its left item returns to More.
        fm.beginTransaction().hide(currentFragment).show(locationsFragment).commit();
        currentFragment = locationsFragment;
        showBottomNav(false);
        mToolbar._setLeftTextColor(R.color.colorWhite);
        mToolbar._setImageTintColor(R.color.colorWhite);
        mToolbar._setLeftTextVisible(true);
        mToolbar._setRightImageVisible(false);
        mToolbar._setLeftItemClick(view -> {
            goToMoreFragment();
            mToolbar._setRightImageVisible(true);
            mToolbar._setLeftTextVisible(false);
        });
    }

    @Override
    public void goToProfileActivity() {
        // Opened without requesting a result, unlike the booking screen below.
        MyNavigationUtils.jump(this, ProfileActivity.class, false);
    }

    @Override
    public void goToBookActivity(Bundle bundle) {
        // Started with request code GO_TO_SESSIONS_TAB, so its result arrives in onActivityResult
        // and switches to the sessions tab.
        MyNavigationUtils.jumpWithResult(this, BookActivity.class, true, bundle, MyAnnotations.request_codes.GO_TO_SESSIONS_TAB);
    }

    @Override
    public void showRateTrainerPopup(String trainerId, String trainerName, String classDate, String classTime, String classType, String classSite, DialogRate.PopUpRateClickInterface popUpRateListener) {
        showRatePopUp(trainerId, trainerName, classDate, classTime, classType, classSite, popUpRateListener);
    }

    @Override
    public void goToCheckoutActivity(SeriesModel series) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERIES_MODEL_PARAM, series);
        // Leaving terms first restores the Buy screen and its toolbar, so returning from checkout
        // lands on Buy rather than on terms.
        if (currentFragment instanceof TermsFragment) {
            goToBuyFragment();
        }
        MyNavigationUtils.jump(this, CheckoutActivity.class, false, bundle);
    }

    @Override
    public void showBottomNav(boolean show) {
        // May be called before ButterKnife has bound the view, in which case nothing changes.
        if (bottomNavigation == null) {
            return;
        }
        if (show) {
            bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the bar also gives up its layout space while hidden.
            bottomNavigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void goToRebelShop() {
        Bundle bundle = new Bundle();
        // Each external page opens in WebViewActivity, which receives the address and title under
        // URL_PARAM and TITLE_PARAM.
        String url = "https://shop.brand.example/";
        bundle.putString(URL_PARAM, url);
        bundle.putString(TITLE_PARAM, getString(R.string.rebelShop));
        MyNavigationUtils.jump(this, WebViewActivity.class, false, bundle);
    }

    @Override
    public void goToRebelTV() {
        Bundle bundle = new Bundle();
        String url = "https://tv.brand.example/";
        bundle.putString(URL_PARAM, url);
        bundle.putString(TITLE_PARAM, getString(R.string.rebel_tv));
        MyNavigationUtils.jump(this, WebViewActivity.class, false, bundle);
    }

    @Override
    public void goToARebelPerk(RebelPerkModel perk) {
        // A perk detail is not one of the preallocated fragments: a new instance is added on top
        // of the container for each perk and slides in with the custom animations.
        PerkFragment perkFragment = PerkFragment.newInstance(perk);
        fm.beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit).add(R.id.activity_home_container, perkFragment).show(perkFragment).hide(currentFragment).commit();
        currentFragment = perkFragment;
        // The left toolbar item acts as a two-level back action: the first tap returns to the perk
        // list, then rewires itself so a second tap returns to More.
        mToolbar._setLeftItemClick(view -> {
            // Plays the reverse animations and makes the list current again before the detail
            // fragment is removed.
            fm.beginTransaction().setCustomAnimations(R.anim.enter_reverse, R.anim.exit_reverse).hide(currentFragment).show(perksFragment).commit();
            currentFragment = perksFragment;
            // The detail fragment stays attached but hidden for 400 ms before it is removed in a
            // separate transaction; the lambda holds perkFragment itself, because currentFragment
            // already points at the list by then.
            new Handler().postDelayed(() -> {
                fm.beginTransaction().remove(perkFragment).commit();
            }, 400);
            mToolbar._setLeftItemClick(view2 -> {
                goToMoreFragment();
                mToolbar._setRightImageVisible(true);
                mToolbar._setLeftTextVisible(false);
            });
        });
    }

    @Override
    public void trackCancellation(AttendanceModel model) {
        // Dates are written in UTC with no zone suffix; for example, a class starting at 18:30 in
        // a UTC+1 zone is sent with hour 17.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            JSONObject props = new JSONObject();
            props.put("ATTENDANCE_ID", model.getAttendanceId());
            props.put("SITE_NAME", model.getSiteName());
            props.put("CLASS_ID", model.getClassId());
            props.put("CLASS_TYPE", model.getClassType());
            props.put("CLASS_DATE", isoFormat.format(model.getClassDate()));
            props.put("INSTRUCTOR_ID", model.getInstructorId());
            props.put("INSTRUCTOR_NAME", model.getInstructorName());
            // True only when the class can no longer be cancelled normally but still allows a late
            // cancel; for example, cancellable=false and lateCancellable=true gives true, while
            // cancellable=true gives false whatever the other flag says.
            props.put("LATE_CANCEL", !model.isCancellable() && model.isLateCancellable());
            mixpanel.track("CANCELLED_SESSION", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goToQRCheckInActivity(String attendanceId) {
        // QRCheckInActivity builds its own intent from the attendance id.
        startActivity(QRCheckInActivity.newInstance(this, attendanceId));
    }

    @Override
    public void goToBarberBlow() {
        Bundle bundle = new Bundle();
        String url = "https://salon.partner.example";
        bundle.putString(URL_PARAM, url);
        bundle.putString(TITLE_PARAM, getString(R.string.barberBlow));
        MyNavigationUtils.jump(this, WebViewActivity.class, false, bundle);
    }

    @Override
    public void goToEvents() {
        Bundle bundle = new Bundle();
        String url = "https://www.brand.example/events";
        bundle.putString(URL_PARAM, url);
        bundle.putString(TITLE_PARAM, getString(R.string.events));
        MyNavigationUtils.jump(this, WebViewActivity.class, false, bundle);
    }

    @Override
    public void goToRebelSpeak() {
        Bundle bundle = new Bundle();
        String url = "https://talks.brand.example/";
        bundle.putString(URL_PARAM, url);
        bundle.putString(TITLE_PARAM, getString(R.string.rebelSpeak));
        MyNavigationUtils.jump(this, WebViewActivity.class, false, bundle);
    }

    @Override
    public void goToRebelPerks() {
        fm.beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit).hide(currentFragment).show(perksFragment).commit();
        currentFragment = perksFragment;
        showBottomNav(true);
        mToolbar._setLeftTextColor(R.color.colorWhite);
        mToolbar._setImageTintColor(R.color.colorWhite);
        mToolbar._setLeftTextVisible(true);
        mToolbar._setRightImageVisible(true);
        mToolbar._setLeftItemClick(view -> {
            goToMoreFragment();
            mToolbar._setRightImageVisible(true);
            mToolbar._setLeftTextVisible(false);
        });
    }

    @Override
    public void showNeedAuthenticationPopUp() {
        String title = getString(R.string.popup_must_login_title);
        String message = getString(R.string.popup_must_login_msg);
        String btn1 = getString(R.string.ok);
        String btn2 = getString(android.R.string.cancel).toUpperCase();
        // GuestErrorListener comes from the base activity and handles both buttons of the
        // must-log-in popup.
        showPopUp(title, message, btn1, btn2, GuestErrorListener);
    }

    @Override
    public void showErrorPopUp(String title, String message) {
        String okLabel = getString(R.string.ok);
        // Passes null as the second button label, with SimpleErrorListener from the base activity
        // handling the click.
        showPopUp(title, message, okLabel, null, SimpleErrorListener);
    }

    @Override
    public void setCurrentTabByPosition(int position) {
        // Position 0 is sessions, 1 is book, and any other value, negatives included, goes to
        // More. setChecked on the menu item does not fire the selection listener, so the presenter
        // is not told and the toolbar colours are left unchanged.
        if (position == 0) {
            bottomNavigation.getMenu().findItem(R.id.action_menu_sessions).setChecked(true);
            goToSessionsFragment();
        } else if (position == 1) {
            bottomNavigation.getMenu().findItem(R.id.action_menu_book).setChecked(true);
            goToBookFragment();
        } else {
            bottomNavigation.getMenu().findItem(R.id.action_menu_more).setChecked(true);
            goToMoreFragment();
        }
    }

    @Override
    public ScheduledClassModel getJustBookedClass() {
        // Holds the class from the last booking result until the presenter calls
        // resetJustBookedClass; it is null when nothing new has been booked.
        return justBookedClass;
    }

    @Override
    public void resetJustBookedClass() {
        justBookedClass = null;
    }

    @Override
    public void setUpMixpanelProfile(String userEmail, String regionId) {
        // "$email" is a reserved Mixpanel profile property; Region ID is a custom one.
        mixpanel.getPeople().set("$email", userEmail);
        mixpanel.getPeople().set("Region ID", regionId);
    }

    @Override
    public void showMoreActionInBottomNav(boolean moreOrLocation) {
        // Only the icon and title change; the item id stays action_menu_more, so
        // onNavigationItemSelected handles both forms and asks the presenter which one applies.
        if (moreOrLocation) {
            bottomNavigation.getMenu().findItem(R.id.action_menu_more).setIcon(R.drawable.ic_menu_more);
            bottomNavigation.getMenu().findItem(R.id.action_menu_more).setTitle(R.string.more);
        } else {
            bottomNavigation.getMenu().findItem(R.id.action_menu_more).setIcon(R.drawable.ic_menu_locations);
            bottomNavigation.getMenu().findItem(R.id.action_menu_more).setTitle(R.string.locationsCaps);
        }
    }

    @Override
    public boolean isWriteStoragePermissionGranted() {
        // Checks the current grant each time it is called, so the answer reflects changes the user
        // makes in the system settings.
        return ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isReadStoragePermissionGranted() {
        return ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void askWriteStoragePermission() {
        // Requests only when the permission is missing, so calling it again after a grant shows no
        // system dialog.
        if (!isWriteStoragePermissionGranted()) {
            ActivityCompat.requestPermissions(
                    this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void askReadStoragePermission() {
        if (!isReadStoragePermissionGranted()) {
            ActivityCompat.requestPermissions(
                    this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and shows the error popup.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The storage requests are chained: when write is granted but read is not,
                    // read is requested next, and its own result then checks write. For example,
                    // with neither held, askWriteStoragePermission leads to a write grant, then a
                    // read request, and the read grant finds write already held and shows the
                    // single success popup.
                    if (isReadStoragePermissionGranted()) {
                        showPopUp(getString(R.string.permission_granted), getString(R.string.permission_granted_message), getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
                            @Override
                            public void onButton1Clicked() {
                                dismissPopUp();
                            }

                            @Override
                            public void onButton2Clicked() {
                                dismissPopUp();
                            }
                        });
                    } else {
                        askReadStoragePermission();
                    }
                } else {
                    showErrorPopUp(getString(R.string.permission_denied), getString(R.string.permission_denied_message));
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The mirror of the write case: a granted read asks for write only if write is
                    // still missing, otherwise it shows the success popup.
                    if (isWriteStoragePermissionGranted()) {
                        showPopUp(getString(R.string.permission_granted), getString(R.string.permission_granted_message), getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
                            @Override
                            public void onButton1Clicked() {
                                dismissPopUp();
                            }

                            @Override
                            public void onButton2Clicked() {
                                dismissPopUp();
                            }
                        });
                    } else {
                        askWriteStoragePermission();
                    }
                } else {
                    showErrorPopUp(getString(R.string.permission_denied), getString(R.string.permission_denied_message));
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Location counts as granted only when exactly two results come back and both are
                // granted; any other outcome does nothing, with no popup.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    setUpLocationListener();
                }
                break;
            }
        }
    }
}
