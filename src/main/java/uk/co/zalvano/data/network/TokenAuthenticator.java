/*
 * Answers OkHttp authentication challenges by refreshing either the client token or the user token
 * and returning the original request with a new bearer header, or null to let the failed response
 * through. The refresh calls use a private RestApi on a default Retrofit client, so they run
 * synchronously and do not themselves pass through this authenticator. New tokens are written to
 * SharedPreferencesHelper, and failed refreshes clear them there.
 */
package uk.co.zalvano.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.zalvano.data.network.responses.success.ClientTokenResponse;
import uk.co.zalvano.data.network.responses.success.UserTokenResponse;
import uk.co.zalvano.data.prefs.SharedPreferencesHelper;
import uk.co.zalvano.utils.MyDataUrlBuilder;

public class TokenAuthenticator implements Authenticator {
    private final SharedPreferencesHelper sharedPreferencesHelper;

    private final RestApi restApi;

    public TokenAuthenticator(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;

        Gson gson = new GsonBuilder().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyDataUrlBuilder.Backend("https://api.zingfit.com/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        restApi = retrofit.create(RestApi.class);
    }

    @Override public Request authenticate(Route route, Response response) throws IOException {
        // Requests whose path contains "facebook" are never retried; the challenge response goes
        // back to the caller as is.
        if (response.request().url().url().getPath().contains("facebook")) {
            return null;
        }

        // The request takes the client-token path only when its Authorization header equals
        // "Bearer " plus the stored client token, e.g. client token abc and header "Bearer abc";
        // any other header, or none, takes the user-token path.
        String tokenString = "Bearer " + sharedPreferencesHelper.getClientToken();
        String headerValue = response.request().header("Authorization");

        // Requests sent with the client token refresh the client token, all others the user token
        if (Objects.equals(headerValue, tokenString.trim())) {
            return refreshClientToken(response);
        } else {
            return refreshUserToken(response);
        }
    }

    private Request refreshUserToken(Response response) throws IOException {

        // The region flag picks which of two Basic credential pairs authenticates the refresh;
        // Credentials.basic encodes id:secret in Base64.
        boolean isAus = sharedPreferencesHelper.isAustraliaRegion();

        String credentials =
                isAus ? Credentials.basic("YOUR_AUS_CLIENT_ID", "YOUR_AUS_CLIENT_SECRET") :
                        Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");

        // Any code other than 401 clears both stored user tokens and gives up.
        if (response.code() == 401) {
            retrofit2.Response<UserTokenResponse> checkResponse = restApi.refreshUserToken(
                    credentials, "refresh_token", sharedPreferencesHelper.getRefreshToken())
                    .execute();
            if (checkResponse != null && checkResponse.code() == 200) {
                // A 200 with no body gives up without touching the stored tokens.
                if (checkResponse.body() == null) return null;
                String token = checkResponse.body().getAccessToken();
                String refreshToken = checkResponse.body().getRefreshToken();
                sharedPreferencesHelper.setUserToken(token);
                sharedPreferencesHelper.setRefreshToken(refreshToken);

                String addToken = "Bearer " + token;
                // header() replaces the old Authorization value; if the retried request gets 401
                // again, OkHttp calls authenticate once more.
                return response.request()
                        .newBuilder()
                        .header("Authorization", addToken)
                        .build();
            } else {
                // A failed refresh clears both tokens, after which TokenInterceptor falls back to
                // the client token.
                sharedPreferencesHelper.setUserToken("");
                sharedPreferencesHelper.setRefreshToken("");
            }
        } else {
            sharedPreferencesHelper.setUserToken("");
            sharedPreferencesHelper.setRefreshToken("");
        }

        return null;
    }

    private Request refreshClientToken(Response response) throws IOException {

        boolean isAus = sharedPreferencesHelper.isAustraliaRegion();

        String credentials =
                isAus ? Credentials.basic("YOUR_AUS_CLIENT_ID", "YOUR_AUS_CLIENT_SECRET") :
                        Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");

        // Same flow as refreshUserToken, but with the client_credentials grant and only the client
        // token stored or cleared.
        if (response.code() == 401) {
            retrofit2.Response<ClientTokenResponse> checkResponse =
                    restApi.getClientToken(credentials, "client_credentials").execute();
            if (checkResponse != null && checkResponse.code() == 200) {
                if (checkResponse.body() == null) return null;
                String token = checkResponse.body().getAccessToken();
                sharedPreferencesHelper.setClientToken(token);

                String addToken = "Bearer " + token;
                return response.request()
                        .newBuilder()
                        .header("Authorization", addToken)
                        .build();
            } else {
                sharedPreferencesHelper.setClientToken("");
            }
        } else {
            sharedPreferencesHelper.setClientToken("");
        }

        return null;
    }
}
