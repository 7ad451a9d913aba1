package uk.co.zalvano.data.network.requests;

/**
 * Body of the registration request, sent as JSON under these field names. A null field (such as
 * a birth date that could not be read) is left out of the JSON.
 */
public class RegisterRequestModel {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String username;
    private String password;
    private String firstName;
    private String lastName;
    private String phone;
    private String address;
    private String city;
    private String zip;
    private String preferredSiteId;
    private String facebookId;
    private String birthDate;
    private int weight;

    // Constructors
    public RegisterRequestModel() {
    }

    // Setters
    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setPreferredSiteId(String preferredSiteId) {
        this.preferredSiteId = preferredSiteId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * Expects yyyy-MM-dd, or null to send none.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
