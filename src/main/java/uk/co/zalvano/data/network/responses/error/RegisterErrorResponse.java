package uk.co.zalvano.data.network.responses.error;

public class RegisterErrorResponse {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String username;

    // Public Methods

    public String getErrorMessage() {
        // The registration error text is read from the username key; this may be null.
        return username;
    }
}
