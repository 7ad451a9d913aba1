/*
 * Loads the user's booked attendances through the data manager, using the stored token and region,
 * and sorts them into upcoming and past lists for the attached view. The view must be attached
 * with attachView before fetchBookedSessions does anything. Every network callback first checks
 * that the view is still attached, because it can detach while the request is running. Whatever
 * the outcome, the view's loading state is cleared.
 */
package uk.co.zalvano.ui.home_tabs.sessions;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;
import uk.co.zalvano.data.network.responses.success.PageableAttendanceResponse;
import uk.co.zalvano.utils.MyDateUtils;

public class SessionsFragmentPresenter implements SessionsFragmentMVP.Presenter {

    /**
     * This is the minute count passed to MyDateUtils.isPastDate when deciding whether a session
     * goes to the past list.
     */
    public final static int _MINUTES_TO_DEFINE_PAST_SESSIONS = 45;

    private final DataManagerHelperImpl mDataManager;
    private SessionsFragmentMVP.View mView;

    public SessionsFragmentPresenter(DataManagerHelperImpl model) {

        mDataManager = model;
    }

    @Override
    public void attachView(SessionsFragmentMVP.View view) {

        mView = view;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    @Override
    public void fetchBookedSessions(boolean isSilent) {

        // Without a data manager or an attached view, the call does nothing: no loader and no
        // request.
        if (mDataManager == null || mView == null) return;

        // Offline is detected before any loader is shown, so there is no spinner to clear.
        if (mView.networkNotConnected()) {
            mView.onNetworkError();
            return;
        }

        if (!isSilent)
            mView.showLoading(R.string.popup_loader_booked_classes);

        // The token is sent as an HTTP Bearer credential, and the stored region ID scopes the
        // request.
        mDataManager.getPageableAttendance("Bearer " + mDataManager.getUserToken(),
                mDataManager.getRegionId(),
                new ApiHelper.OnFinishedListener<PageableAttendanceResponse, GeneralErrorResponse>() {

                    @Override
                    public void onSuccess(PageableAttendanceResponse response) {
                        if (mView == null) return;

                        // A null response or a null attendance list only clears the loader. The
                        // view keeps its previous lists and no refresh is triggered.
                        if (response != null && response.getAttendances() != null) {
                            final ArrayList<AttendanceModel> nextSessions = new ArrayList<>();
                            final ArrayList<AttendanceModel> pastSessions = new ArrayList<>();

                            // Each list keeps the response's order. "no show" is matched ignoring
                            // case, so "No Show" is dropped too. An audio session that is still in
                            // its time window stays upcoming even past the threshold.
                            for (AttendanceModel model : response.getAttendances()) {

                                // remove by 'no show' status
                                if (model.getStatus().equalsIgnoreCase("no show"))
                                    continue;

                                // use 45 minutes back to define a past class
                                if (MyDateUtils.isPastDate(model.getClassDate(), _MINUTES_TO_DEFINE_PAST_SESSIONS) && !model.isAudioSessionAndInTimeWindow())
                                    pastSessions.add(model);
                                else
                                    nextSessions.add(model);
                            }
                            // The results go out before the loader is cleared. hideLoading also
                            // stops the children's swipe-refresh spinners.
                            mView.onFetchSessionsSuccess(nextSessions, pastSessions);

                            mView.hideLoading();
                        } else
                            mView.hideLoading();
                    }

                    @Override
                    public void onError(GeneralErrorResponse error) {
                        if (mView == null) return;
                        mView.hideLoading();
                        // The error body is passed on as an Object. The view turns a String or a
                        // resource ID into text and falls back to a generic message otherwise.
                        mView.onError(error.getError());
                    }

                    @Override
                    public void onAuthenticationError() {
                        if (mView == null) return;
                        mView.hideLoading();
                        mView.onAuthenticationError();
                    }

                    @Override
                    public void onNetworkFailure() {
                        if (mView == null) return;
                        mView.hideLoading();
                        mView.onNetworkError();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mView == null) return;
                        mView.hideLoading();
                        // A null message makes the view show its generic error text.
                        mView.onError(null);
                    }
                });
    }
}
