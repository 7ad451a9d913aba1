/*
 * Adds a bearer Authorization header to each outgoing request from the tokens in
 * SharedPreferencesHelper, preferring a non-empty user token, then a non-empty client token, and
 * otherwise sending the request unchanged.
 */
package uk.co.zalvano.data.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import uk.co.zalvano.data.prefs.SharedPreferencesHelper;

public class TokenInterceptor implements Interceptor {

    private SharedPreferencesHelper sharedPreferencesHelper;

    public TokenInterceptor(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Prefer the user token, fall back to the client token
        if (sharedPreferencesHelper != null && !sharedPreferencesHelper.getUserToken().equals("")) {

            // header() replaces any Authorization value the caller passed through RestApi, so the
            // stored token wins.
            Request request = original.newBuilder()
                    .header("Authorization", "Bearer " + sharedPreferencesHelper.getUserToken()).build();
            return chain.proceed(request);
        } else if (sharedPreferencesHelper != null && !sharedPreferencesHelper.getClientToken()
                .equals("")) {

            // This is the exact "Bearer " plus client token form that TokenAuthenticator matches
            // to choose a client-token refresh.
            Request request = original.newBuilder()
                    .header("Authorization", "Bearer " + sharedPreferencesHelper.getClientToken()).build();
            return chain.proceed(request);
        }

        return chain.proceed(original);
    }
}
