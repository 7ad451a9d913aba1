/*
 * Validates the login fields read from the attached View and requests a user token from the data
 * manager, either with an email and password or with a Facebook access token. It stores the
 * returned tokens and the remember-me values in the model. Results come back through ApiHelper
 * listeners, and each listener method that acts first returns if the View has been detached in the
 * meantime, so a reply after detach stores nothing, not even the tokens. attachView sets the View
 * and detachView clears it, while onFacebookLoginClicked fills facebookAccessToken and userId just
 * before the Facebook request reads them.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.login;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.FacebookUserTokenErrorResponse;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.RegionModel;
import uk.co.zalvano.data.network.responses.success.UserTokenResponse;
import uk.co.zalvano.utils.MyValidationUtils;

public class LoginFragmentPresenter implements LoginFragmentMVP.Presenter {

    /**
     * Null before attachView and after detachView.
     */
    @Nullable
    private LoginFragmentMVP.View view;
    private final DataManagerHelperImpl model;
    /**
     * Set by onFacebookLoginClicked and read by fbLoginRequest; userId is also added to the
     * Facebook error reply.
     */
    private String facebookAccessToken;
    private String userId;
    private boolean firstTime;


    public LoginFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
        firstTime = true;
    }

    /**
     * True picks the email and password request and false the Facebook one; neither starts without
     * both a model and a view.
     */
    private void startLoginRequest(boolean isServerAPI) {
        if (model == null || view == null) return;
        if(isServerAPI) {
            //Email and password
            loginRequest();
        } else {
            //Facebook
            fbLoginRequest();
        }

    }

    @Override
    public void clearTokens() {
        // Empty strings stand for no token; the fragment calls this each time its view is created.
        if(model!=null) {
            model.setUserToken("");
            model.setClientToken("");
        }
    }

    @Override
    public String currentRegion() {
        // Falls back to an empty string only when there is no model.
        if(model==null){
            return "";
        } else {
            return model.getRegionId();
        }
    }

    @Override
    public void setRegionId(String region) {
        if(model!=null){
            model.setRegionId(region);
            // The name resource id is derived from the same region id, so both values are updated
            // together.
            model.setRegionNameStringId(RegionModel.getRegionNameStringId(region));
        }

    }

    private void loginRequest() {
        if (model == null || view == null) return;

        String basicClient;
        // The basic client credentials depend on whether the model is set to the Australian
        // region.
        if(model.isAustraliaRegion()){
            basicClient = Credentials.basic("YOUR_CLIENT_ID_AU", "YOUR_CLIENT_SECRET_AU");
        } else {
            basicClient = Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        }

        // The email and password are read from the View at the moment of the request.
        model.getUserToken(basicClient, view.getEmail(), view.getPassword(), new ApiHelper
                .OnFinishedListener<UserTokenResponse
                , GeneralErrorResponse>() {
            @Override
            public void onAuthenticationError() {
            }

            @Override
            public void onSuccess(UserTokenResponse customObject) {
                if (view == null) return;

                // When remember-me is off, empty strings are stored; on the next
                // checkRememberMeValues call the empty username then clears both fields.
                boolean remember = view.getRememberMeState();
                model.setRememberUsername(remember ? view.getEmail() : "");
                model.setRememberPassword(remember ? view.getPassword() : "");
                model.setUserToken(customObject.getAccessToken());
                model.setRefreshToken(customObject.getRefreshToken());
                // The loader is hidden before onLoginSuccess hands control to the host.
                view.hideLoading();
                view.onLoginSuccess();
            }

            @Override
            public void onError(GeneralErrorResponse customErrorObject) {
                if (view == null) return;
                view.hideLoading();
                // The server's message is passed on as a String; if it is null, the fragment shows
                // its global error message.
                view.onLoginError(customErrorObject.getErrorMessage());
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
                // Null makes the fragment fall back to its global error message.
                view.onLoginError(null);
            }
        });
    }

    private void fbLoginRequest() {
        if (model == null || view == null) return;

        // The Facebook request is authorised with the stored client token as a bearer value,
        // together with the current region id.
        String bearer = "Bearer " + model.getClientToken();
        String region = model.getRegionId();

        model.getUserTokenWithFacebook(bearer, region, facebookAccessToken, new ApiHelper
                .OnFinishedListener<UserTokenResponse
                , ResponseBody>() {
            @Override
            public void onAuthenticationError() {
            }

            @Override
            public void onSuccess(UserTokenResponse customObject) {
                if (view == null) return;

                model.setUserToken(customObject.getAccessToken());
                model.setRefreshToken(customObject.getRefreshToken());
                view.hideLoading();
                view.onLoginSuccess();
            }

            @Override
            public void onError(ResponseBody customErrorObject) {
                if (view == null) return;
                view.hideLoading();

                // An error body is first read as a Facebook token error, tagged with the userId
                // from the click and sent to the View, which passes it to the host's register
                // screen. If reading the body or using the parsed object throws an IOException or
                // NullPointerException, for example when parsing yields null, the body is read
                // again as a general error. If that fails too, the View gets null and shows its
                // generic message.
                try {
                    FacebookUserTokenErrorResponse FacebookUserTokenErrorResponse;
                    Gson gson = new Gson();
                    FacebookUserTokenErrorResponse = gson.fromJson(customErrorObject.string(),
                            FacebookUserTokenErrorResponse.class);

                    FacebookUserTokenErrorResponse.setUserId(userId);
                    view.onFacebookLoginEmptySession(FacebookUserTokenErrorResponse);

                } catch (IOException | NullPointerException e) {
                    try {
                        GeneralErrorResponse generalErrorResponse;
                        Gson gson = new Gson();
                        generalErrorResponse = gson.fromJson(customErrorObject.string(), GeneralErrorResponse.class);
                        if (view == null) return;
                        view.onLoginError(generalErrorResponse.getErrorMessage());
                    } catch (IOException | NullPointerException ex) {
                        if (view == null) return;
                        view.onLoginError(null);
                    }
                }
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
                view.onLoginError(null);
            }
        });
    }

    @Override
    public void attachView(LoginFragmentMVP.View mvpView) {
        this.view = mvpView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void checkRememberMeValues() {
        // An empty remembered username means nothing was saved, so remember-me is unticked and
        // both fields are cleared; otherwise the stored username and password are put back and the
        // box is ticked.
        if (view != null && model != null) {

            if (TextUtils.isEmpty(model.getRememberUsername())) {
                view.setRememberMe(false);
                view.setEmail("");
                view.setPassword("");
            } else {
                view.setRememberMe(true);
                view.setEmail(model.getRememberUsername());
                view.setPassword(model.getRememberPassword());
            }
        }
    }

    @Override
    public void onServerLoginClicked() {
        if (view == null) return;
        // Both checks run before their results are combined, so both fields show their errors at
        // once; a direct && would skip the password check whenever the email fails.
        boolean isEmailValid = validateEmail();
        boolean isPasswordValid = validatePassword();

        if (isEmailValid && isPasswordValid) {
            // Any non-null text makes the fragment show its logging-in message.
            view.showLoading("show a message");
            startLoginRequest(true);
        }
    }

    @Override
    public void onFacebookLoginClicked(String accessToken, String userId) {
        // The token and id must be stored before startLoginRequest, because fbLoginRequest reads
        // them from these fields.
        this.facebookAccessToken = accessToken;
        this.userId = userId;
        // Null shows the loader with no message.
        view.showLoading(null);
        startLoginRequest(false);
    }

    @Override
    public void onForgotPasswordClicked() {
        if (view == null) return;
        view.forgotPassword();
    }


    @Override
    public void onContinueAsGuestClicked() {
        if (view == null) return;
        view.continueAsGuest();
    }

    @Override
    public boolean validateEmail() {
        if (view == null) return false;
        boolean isValid = false;

        // The empty check runs first, so an empty field gets the cannot-be-empty message with the
        // email label filled in rather than the invalid-format message; a valid address sets
        // noError.
        if (MyValidationUtils.isEmpty(view.getEmail())) {
            view.setEmailError(R.string.errorCannotBeEmpty, R.string.errorEmailAddress);
        } else if (MyValidationUtils.emailNotValid(view.getEmail())) {
            view.setEmailError(R.string.errorEmailNotValid);
        } else {
            view.setEmailError(R.string.noError);
            isValid = true;
        }
        return isValid;
    }

    @Override
    public boolean validatePassword() {
        if (view == null) return false;
        boolean isValid = false;

        // Same order as validateEmail: emptiness first, then PasswordNotValid, then noError.
        if (MyValidationUtils.isEmpty(view.getPassword())) {
            view.setPasswordError(R.string.errorCannotBeEmpty, R.string.errorPassword);
        } else if (MyValidationUtils.PasswordNotValid(view.getPassword())) {
            view.setPasswordError(R.string.errorPasswordNotValid);
        } else {
            view.setPasswordError(R.string.noError);
            isValid = true;
        }

        return isValid;
    }

}
