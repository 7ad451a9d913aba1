package uk.co.zalvano.data.network.responses.success;

/**
 * Payment gateway settings parsed from JSON. Getters return null for any key missing from the
 * response.
 */
public class GatewayModel {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String id;
    private String stripeKey;
    private String publicKey;
    private boolean testMode;

    // Getters & Setters
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStripeKey() {
        return stripeKey;
    }

    public void setStripeKey(String stripeKey) {
        this.stripeKey = stripeKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Read-only; only deserialization sets it.
     */
    public boolean isTestMode() {
        return testMode;
    }
}
