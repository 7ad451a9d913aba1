/*
 * Declares the contract between the home screen and its presenter. The View side covers navigation
 * to each tab and screen, pop-ups, storage permission checks and tracking hooks. The Presenter
 * side receives tab clicks and startup checks and calls back into the View. HomeActivityPresenter
 * calls View methods only while a view is attached, and getUserID and checkPaymentGateway work
 * through the data layer alone.
 */
package uk.co.zalvano.ui.home;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.data.network.responses.success.RebelPerkModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.utils.dialogs.DialogCustom;
import uk.co.zalvano.utils.dialogs.DialogRate;

public interface HomeActivityMVP {
    interface View {

        BottomNavigationView getBottomNav();

        void setCurrentTabByPosition(int tabPosition);

        void goToSessionsFragment();

        void goToBookFragment();

        void goToLocationsFragment();

        void goToBuyFragment();

        void goToMoreFragment();

        void goToStatsFragment();

        void goToBookActivity(Bundle bundle);

        void goToQRCheckInActivity(String attendanceId);

        void goToBarberBlow();

        void goToTermsFragment(String seriesId);

        void goToProfileActivity();

        void showBottomNav(boolean isShowing);

        void goToRebelTV();

        void goToRebelPerks();

        void goToARebelPerk(RebelPerkModel rebelPerkModel);

        void goToRebelShop();

        void goToRebelSpeak();

        void goToEvents();

        void showErrorPopUp(String title, String body);

        void setUpMixpanelProfile(String username, String regionId);

        void showInvitePopup(String referUrl, String classDate, String className, String siteName);

        void showNeedAuthenticationPopUp();

        void goToLoginRegisterActivity();

        ScheduledClassModel getJustBookedClass();

        void resetJustBookedClass();

        void showPopUp(String title, String body, String btn1Text, String btn2Text, DialogCustom.PopUpClickInterface popUpClickInterface);

        void showRateTrainerPopup(String trainerId, String trainerName, String classDate, String classTime, String classType, String classSite, DialogRate.PopUpRateClickInterface popUpRateListener);

        void dismissPopUp();

        void dismissRatePopUp();

        void showNeedsUpdatePopUp();


        void goToCheckoutActivity(SeriesModel series);

        void askWriteStoragePermission();

        boolean isWriteStoragePermissionGranted();

        void askReadStoragePermission();

        boolean isReadStoragePermissionGranted();

        void showMoreActionInBottomNav(boolean isShowing);

        void goToLocationsFromBottomNav();

        void trackCancellation(AttendanceModel attendanceModel);
    }

    interface Presenter {
        void onSessionsTabClicked();

        void onBookTabClicked();

        void onLocationTabClicked();

        void onBuyTabClicked();

        void onStatsTabClicked();

        void onMoreTabClicked();

        void checkForUpdate();

        void onProfileClicked();

        void showInitialTab();

        /**
         * Must come before any call that should show something; the implementation keeps only the
         * latest view.
         */
        void attachView(uk.co.zalvano.ui.home.HomeActivityMVP.View view);

        /**
         * After this, the tab and pop-up methods in HomeActivityPresenter return without effect.
         */
        void detachView();

        /**
         * Returns nothing; the fetched id goes to the data layer and to crash reporting.
         */
        void getUserID();

        void getMixpanelData();

        /**
         * Reports its result through showMoreActionInBottomNav rather than a return value, and
         * does nothing while no view is attached.
         */
        void isMoreScreenAvailable();

        /**
         * Answers synchronously and returns false while no view is attached, whatever the region.
         */
        boolean isLocationsVisible();

        /**
         * Looks up a gateway only when none is stored yet, and no View call results.
         */
        void checkPaymentGateway();
    }
}
