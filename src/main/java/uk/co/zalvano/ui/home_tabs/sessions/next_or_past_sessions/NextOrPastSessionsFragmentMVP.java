/*
 * Contract between the sessions list fragment and its presenter. The View receives the loading
 * state, the error callbacks and the results of cancelling a session or rating a trainer. The
 * Presenter takes attach and detach, cancel and rate requests, and supplies the QR check-in site
 * ids and the stored hide-cancelled choice.
 */
package uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions;

import java.util.List;
import java.util.Map;

import uk.co.zalvano.data.network.responses.success.AttendanceModel;

public interface NextOrPastSessionsFragmentMVP {

    interface View {
        void showLoading(int loadingMessage);
        void hideLoading();

        void onAuthenticationError();
        void onNetworkError();
        boolean networkNotConnected();
        void onError(Object message);

        void onCancelSessionSuccess(String attendanceId);

        void onCancelSessionSuccess(AttendanceModel attendanceModel);

        void onRateTrainerSuccess(String attendanceId);
    }

    interface Presenter {
        void attachView(NextOrPastSessionsFragmentMVP.View mvpView);
        void detachView();

        void cancelSession(String attendanceId, Map<String, Boolean> notificationTypeMap);

        void cancelSession(AttendanceModel attendanceModel);

        void rateSession(String attendanceId, float rate, String feedback);

        List<String> getAvailableQrCodeCheckInSiteIds();

        boolean hideCancelledSessions();

        void setHideCancelledSessions(boolean hideCancelledSessions);
    }

}
