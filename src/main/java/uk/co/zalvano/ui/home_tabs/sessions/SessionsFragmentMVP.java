/*
 * Defines the contract between the sessions screen and its presenter. The presenter is bound to a
 * view with attachView, cleared with detachView, and asked to fetch sessions. The view offers a
 * connectivity check, loading and popup control, and callbacks for success, authentication,
 * general and network errors. The view's getters expose the last split lists and the host's
 * just-booked class.
 */
package uk.co.zalvano.ui.home_tabs.sessions;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.data.network.responses.success.ScheduledClassModel;
import uk.co.zalvano.utils.dialogs.DialogCustom;
import uk.co.zalvano.utils.dialogs.DialogRate;

public interface SessionsFragmentMVP {

    interface Presenter {
        /**
         * The presenter should only call back into a view between attachView and detachView.
         */
        void attachView(View view);
        void detachView();

        /**
         * isSilent=true skips the loading message.
         */
        void fetchBookedSessions(boolean isSilent);
    }

    interface View {
        void fetchBookedSessions(boolean isSilent);
        void goToBookFragment();

        void showLoading(int resId);
        void hideLoading();
        void showPopUp(String title, String msg, String btnLabel1, String btnLabel2, DialogCustom.PopUpClickInterface popUpInterface);
        void showRateTrainerPopup(String trainerId, String trainerName, String classDate, String classTime, String classType, String classSite, DialogRate.PopUpRateClickInterface popUpRateListener);
        void dismissPopUp();
        void dismissRatePopUp();

        ArrayList<AttendanceModel> getNextSessions();
        ArrayList<AttendanceModel> getPastSessions();
        ScheduledClassModel getClassDetails();

        /**
         * The presenter fills these two lists, splitting each attendance into upcoming or past.
         */
        void onFetchSessionsSuccess(ArrayList<AttendanceModel> nextSessions, ArrayList<AttendanceModel> pastSessions);
        void onAuthenticationError();
        /**
         * This receives a String message, an Integer string resource ID, or null for a generic
         * error.
         */
        void onError(Object errorMessage);
        void onNetworkError();

        boolean networkNotConnected();

        void trackCancellation(AttendanceModel cancelledSession);

        void goToQRCheckInActivity(String attendanceId);
    }

    /**
     * Rating callback of the rate-trainer popup. It is passed to showRateTrainerPopup as the
     * popup's listener, so its leave-review button reaches onRateClicked.
     */
    interface RateTrainerPopupInterface extends DialogRate.PopUpRateClickInterface {
        void onRateClicked(float rateStars, String comments);

        @Override
        default void onButtonLeaveReviewClicked(float rating, String review) {
            onRateClicked(rating, review);
        }
    }
}
