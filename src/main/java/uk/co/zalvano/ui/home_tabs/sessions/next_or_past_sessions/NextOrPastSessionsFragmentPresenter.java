/*
 * Sends cancel and rate requests for a user's sessions and reports each outcome to an attached
 * view. Each request first checks that a model and a view are present and that the network is up.
 * It then shows a loader and calls the data manager with a "Bearer " token and the current region
 * id. Responses arrive through a shared abstract listener whose callbacks read the current view
 * field and drop the result if the view has been detached. The hide-cancelled preference and the
 * QR check-in site ids pass through to the data manager, with fallbacks when it is null.
 */
package uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.AttendanceModel;

public class NextOrPastSessionsFragmentPresenter implements NextOrPastSessionsFragmentMVP.Presenter{

    /**
     * Every method guards against this being null instead of failing, so a presenter built without
     * a data manager does nothing and returns empty or false defaults.
     */
    private final DataManagerHelperImpl model;
    /**
     * Set by attachView and cleared by detachView; listeners read this field when they fire, not a
     * copy taken at request time, so detaching before a response arrives silences that response.
     */
    private NextOrPastSessionsFragmentMVP.View view;

    public NextOrPastSessionsFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(NextOrPastSessionsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void cancelSession(String attendanceId, Map<String, Boolean> data) {
        // With no attached view nothing is sent, so a call made before attachView or after
        // detachView is a silent no-op.
        if(model != null && view !=null){
            // Connectivity is checked before showing the loader, so an offline call never leaves a
            // loader on screen.
            if (view.networkNotConnected()) {
                view.onNetworkError();
                return;
            }
            view.showLoading(R.string.popup_loader_booked_classes_cancel);
            model.cancelSession("Bearer " + model.getUserToken(),
                    model.getRegionId(), attendanceId, data,
                    new InnerPackageFragmentOnFinishListener<ResponseBody, GeneralErrorResponse>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            // On success the view is told which attendance id was cancelled before
                            // the loader is hidden.
                            if (view == null) return;
                            view.onCancelSessionSuccess(attendanceId);
                            view.hideLoading();
                        }

                        @Override
                        public void onError(GeneralErrorResponse errorResponse) {
                            if (view == null) return;
                            view.hideLoading();
                            // A missing error body still reaches the view as onError(null), so the
                            // view must handle a null message.
                            if (errorResponse != null) {
                                view.onError(errorResponse.getError());
                            } else {
                                view.onError(null);
                            }
                        }
                    });
        }
    }

    /**
     * Unlike the overload above, this builds the request flags itself from the attendance's
     * cancellation state.
     */
    @Override
    public void cancelSession(AttendanceModel attendanceModel) {
        if(model != null && view !=null){
            if (view.networkNotConnected()) {
                view.onNetworkError();
                return;
            }

            Map<String, Boolean> data = new HashMap<>();
            // lateCancel is true only when a normal cancel is no longer allowed but a late one is:
            // isCancellable false with isLateCancellable true gives true, and any cancellable
            // attendance gives false.
            data.put("lateCancel", !attendanceModel.isCancellable() && attendanceModel.isLateCancellable());
            data.put("sendConfirmation", true);

            view.showLoading(R.string.popup_loader_booked_classes_cancel);
            model.cancelSession("Bearer " + model.getUserToken(),
                    model.getRegionId(), attendanceModel.getAttendanceId(), data,
                    new InnerPackageFragmentOnFinishListener<ResponseBody, GeneralErrorResponse>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            if (view == null) return;
                            // The whole attendance object is passed back, not just its id, so the
                            // view can update that item directly.
                            view.onCancelSessionSuccess(attendanceModel);
                            view.hideLoading();
                        }

                        @Override
                        public void onError(GeneralErrorResponse errorResponse) {
                            if (view == null) return;
                            view.hideLoading();
                            if (errorResponse != null) {
                                view.onError(errorResponse.getError());
                            } else {
                                view.onError(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void rateSession(final String attendanceId, float rating, String comment) {
        if(model != null && view !=null){
            if (view.networkNotConnected()) {
                view.onNetworkError();
                return;
            }
            view.showLoading(R.string.popup_loader_sessions_rate);
            Map<String, String> data = new HashMap<>();
            data.put("attendanceId", attendanceId);
            // The float rating is truncated, not rounded, before being sent as text: 4.7 is sent
            // as "4". A null comment is stored as a null map value.
            data.put("rating", "" + (int) rating);
            data.put("comment", comment);
            model.rateSession("Bearer " + model.getUserToken(), model.getRegionId(), data,
                    new InnerPackageFragmentOnFinishListener<ResponseBody, GeneralErrorResponse>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            if (view == null) return;
                            // Here the loader is hidden before the success callback, the reverse
                            // of the cancel flows.
                            view.hideLoading();
                            view.onRateTrainerSuccess(attendanceId);
                        }

                        @Override
                        public void onError(GeneralErrorResponse errorResponse) {
                            if (view == null) return;
                            view.hideLoading();
                            if (errorResponse != null) {
                                view.onError(errorResponse.getError());
                            } else {
                                view.onError(null);
                            }
                        }
                    });
        }
    }


    @Override
    public List<String> getAvailableQrCodeCheckInSiteIds() {
        // A fresh empty list is returned when there is no model, so callers never receive null.
        return model != null ? model.getCurrentRegionQrCodeSiteIds() : new ArrayList<>();
    }


    @Override
    public void setHideCancelledSessions(boolean hideCancelledSessions) {
        // The preference change is dropped without notice when there is no model.
        if(model!=null)model.setHideCancelledSessions(hideCancelledSessions);
    }

    @Override
    public boolean hideCancelledSessions() {
        // Reports false, meaning cancelled sessions are shown, when there is no model.
        return model != null && model.hideCancelledSessions();
    }


    /**
     * Inner, not static, so its callbacks read the presenter's current view. Subclasses supply
     * only onSuccess and onError, while the three failure paths are shared and each hides the
     * loader before notifying the view.
     */
    abstract
    class InnerPackageFragmentOnFinishListener<V, B>
            implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onAuthenticationError() {
            if (view == null) return;
            view.hideLoading();
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) return;
            view.hideLoading();
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable t) {
            if (view == null) return;
            view.hideLoading();
            // The throwable is discarded, so the view sees the same onError(null) as a failure
            // with no error body.
            view.onError(null);
        }
    }
}
