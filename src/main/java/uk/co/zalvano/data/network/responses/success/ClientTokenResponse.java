package uk.co.zalvano.data.network.responses.success;

import com.google.gson.annotations.SerializedName;

public class ClientTokenResponse {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    @SerializedName("access_token")
    private String accessToken;

    // Constructors
    public ClientTokenResponse() {
    }

    // Getters & Setters
    public String getAccessToken() {
        // Returns "" rather than null when the token is absent.
        return (accessToken == null) ? "" : accessToken;
    }

    // Public Methods
    @Override
    public String toString() {
        // The output contains the full access token value.
        return "ClientTokenResponse{" +
                "access_token='" + accessToken + '\'' +
                '}';
    }
}
