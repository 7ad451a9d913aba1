/*
 * Drives the forgot-password flow for a view that the screen attaches and detaches.
 * onActionDoneClicked validates the email through the view, reporting an empty or malformed value
 * as a field error. It then turns on loading and sends the reset request through the data manager
 * with the client token and region id. Each request outcome turns loading off and shows either the
 * success pop-up, a server error message, the no-connection pop-up or the generic error. The view
 * field is the only shared state, and every callback checks it for null because the screen may be
 * detached before the response arrives.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.forgot;

import okhttp3.ResponseBody;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.utils.MyValidationUtils;

/**
 * IMPLEMENTS FORGOT ACTIVITY MVP.PRESENTER
 */
public class ForgotActivityPresenter implements ForgotActivityMVP.Presenter {

    /**
     * GENERAL
     */
    private ForgotActivityMVP.View view;
    private final DataManagerHelperImpl model;

    public ForgotActivityPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    // ----------------------------------------------------------------------------------------- //
    // HELPERS
    // ----------------------------------------------------------------------------------------- //

    /**
     * VALIDATION
     */
    private boolean validateEmail() {
        // Returns false without setting any error when no view is attached.
        if (view == null)
            return false;
        if (MyValidationUtils.isEmpty(view.getEmail())) {
            view.setEmailError(R.string.errorEmptyValue);
            return false;
        }
        // Emptiness is checked first, so a blank field gets the empty-value message rather than
        // the invalid-email one.
        if (MyValidationUtils.emailNotValid(view.getEmail())) {
            view.setEmailError(R.string.errorEmailNotValid);
            return false;
        }
        // A passing value still sets the no-error resource, which replaces any message left over
        // from an earlier attempt.
        view.setEmailError(R.string.noError);
        return true;
    }

    /**
     * REQUESTS
     */
    private void startForgotPasswordRequest() {
        if (model == null || view == null)
            return;
        forgotPasswordRequest();
    }

    private void forgotPasswordRequest() {
        if (model == null || view == null)
            return;
        // The client token is sent as an HTTP Bearer authorization value, and the email is read
        // from the view at the moment of sending.
        model.forgotPassword("Bearer " + model.getClientToken(), model.getRegionId(),
                view.getEmail(), new ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse>() {

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.showForgotCompletePopUp();
                    }

                    @Override
                    public void onError(GeneralErrorResponse error) {
                        if (view == null) return;
                        view.showLoading(false);
                        // The server's error payload is passed on unchanged; the view's onError
                        // decides whether it is text or a resource id.
                        view.onError(error.getError());
                    }

                    @Override
                    public void onAuthenticationError() {
                        if (view == null) return;
                        view.showLoading(false);
                        view.onError(null);
                    }

                    @Override
                    public void onNetworkFailure() {
                        if (view == null) return;
                        view.showLoading(false);
                        view.onNetworkError();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (view == null) return;
                        view.showLoading(false);
                        view.onError(null);
                    }
                });
    }

    // ----------------------------------------------------------------------------------------- //
    // IMPLEMENT FORGOT ACTIVITY MVP.PRESENTER
    // ----------------------------------------------------------------------------------------- //

    /**
     * GENERAL
     */
    @Override
    public void attachView(ForgotActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * ACTIONS ON HANDLE
     */
    @Override
    public void onActionDoneClicked() {
        if (view == null)
            return;
        if (validateEmail()) {
            // Loading is shown before the request starts, and each of the five request callbacks
            // turns it off again.
            view.showLoading(true);
            startForgotPasswordRequest();
        }
    }

}
