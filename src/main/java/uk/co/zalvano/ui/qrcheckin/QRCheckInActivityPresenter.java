/*
 * Fetches the signed-in user's profile for the QR check-in screen and maps each outcome of the
 * request onto the attached view. The view reference is the only mutable state. attachView sets it
 * and detachView clears it. It is checked again inside every callback because the reply can arrive
 * after the screen is gone.
 */
package uk.co.zalvano.ui.qrcheckin;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.UserModel;

public class QRCheckInActivityPresenter implements QRCheckInActivityMVP.Presenter {

    private final DataManagerHelperImpl model;

    private QRCheckInActivityMVP.View view;

    public QRCheckInActivityPresenter(DataManagerHelperImpl dataManagerHelper) {
        this.model = dataManagerHelper;
    }

    @Override
    public void getUserEmail() {
        // With no attached view nothing could receive the result, so the request is not sent and
        // the loading indicator is not shown.
        if (view == null) {
            return;
        }
        view.showLoading(true);

        // The stored token is sent as a "Bearer " authorization value together with the region id.
        model.getUserInfo("Bearer " + model.getUserToken(), model.getRegionId(), new ApiHelper.OnFinishedListener<UserModel, GeneralErrorResponse>() {
            @Override
            public void onSuccess(UserModel userModel) {
                if (view != null) {
                    view.showLoading(false);
                    // The profile's username is what the screen encodes as the email.
                    view.onFetchUserEmailSuccess(userModel.getUsername());
                }
            }

            @Override
            public void onError(GeneralErrorResponse generalErrorResponse) {
                if (view != null) {
                    view.showLoading(false);
                    // The error response object is passed unchanged; the view decides how to turn
                    // it into text.
                    view.onError(generalErrorResponse);
                }
            }

            @Override
            public void onAuthenticationError() {
                if (view != null) {
                    view.showLoading(false);
                    view.onAuthenticationError();
                }
            }

            @Override
            public void onNetworkFailure() {
                if (view != null) {
                    view.showLoading(false);
                    view.onNetworkError();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (view != null) {
                    view.showLoading(false);
                    // A thrown failure carries no user-facing message, so null makes the view fall
                    // back to its generic text.
                    view.onError(null);
                }
            }
        });
    }

    @Override
    public void attachView(QRCheckInActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
