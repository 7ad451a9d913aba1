/*
 * Declares the View contract that BookActivity implements. It covers navigation between the
 * booking steps and out to login, home and checkout, pop-up display, and getters and setters for
 * the shared site, trainer and class-type lists and their selected ids. BookActivity gives no body
 * for showPopUp or dismissPopUp, so it takes both from its superclass.
 */
package uk.co.zalvano.ui.book.activities;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.GeneralModel;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public interface BookActivityMVP {
    /**
     * Each go-to method for a booking step pushes at most one entry per tag; calling it again
     * while that step is on the stack only refreshes the title.
     */
    interface View {
        void goToBookSessionScheduleFragment();
        void    goToFiltersFragment();
        void goToPickASpotFragment(String siteId);
        void goToChoosePackageFragment(ScheduledClassModel selectedSessionModel, String spotId, String spotName, ArrayList<PackageModel> availablePackages);
        void goToPreviousScreen();
        void goToLoginRegisterActivity();
        void goToUpSellingFragment(String attendanceId, ScheduledClassModel sessionModel);
        void setSubToolbarTitle(String subToolbarTitle);
        void showPopUp(String dialogTitle, String dialogMessage, String positiveBtnTxt, String negativeBtnTxt, DialogCustom.PopUpClickInterface popUpClickInterface);
        void showErrorPopUp(String errorTitle, String errorMessage);
        void showErrorPopUp(String errorTitle, String errorMessage, DialogCustom.PopUpClickInterface remoteErrorListener);
        void dismissPopUp();
        void showNeedAuthenticationPopUp();
        ArrayList<SiteModel> getAllSites();
        ArrayList<String> getSelectedSiteIds();
        void setSelectedSiteIds(ArrayList<String> selectedSiteIds);
        ArrayList<GeneralModel> getAllTrainers();
        void setAllTrainers(ArrayList<GeneralModel> allTrainers);
        ArrayList<String> getSelectedTrainerIds();
        void setSelectedTrainerIds(ArrayList<String> selectedTrainerIds);
        ArrayList<GeneralModel> getAllClassTypes();
        void setAllClassTypes(ArrayList<GeneralModel> allClassTypes);
        ArrayList<String> getSelectedClassTypeIds();
        void setSelectedClassTypeIds(ArrayList<String> selectedClassTypeIds);
        /**
         * Both exit methods set RESULT_OK and finish the activity; only goToSessionsTab attaches
         * data, the booked class.
         */
        void goToSessionsTab();
        void goToCheckout(OrderResponse orderResponse);
    }
}
