/*
 * Holds the access and refresh tokens from a token response, read from the JSON keys access_token
 * and refresh_token. A missing token is reported as "".
 */
package uk.co.zalvano.data.network.responses.success;

import com.google.gson.annotations.SerializedName;

public class UserTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public String getRefreshToken() {
        return refreshToken == null ? "" : refreshToken;
    }

    /**
     * Builds the text by string concatenation, so a null token shows up as the word null rather
     * than "".
     */
    @Override
    public String toString() {
        return "ClientTokenResponse{" +
                "access_token='" + accessToken +
                "'refresh_token='" + refreshToken +
                "'}";
    }
}
