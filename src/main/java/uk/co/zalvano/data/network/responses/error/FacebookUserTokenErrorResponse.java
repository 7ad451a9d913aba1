package uk.co.zalvano.data.network.responses.error;

import android.os.Parcel;
import android.os.Parcelable;

/*
    Error returned by the Facebook login when no account exists yet. Its details prefill the
    registration form; the Facebook user id is set by the app.
 */
public class FacebookUserTokenErrorResponse implements Parcelable {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String email;
    private String firstName;
    private String lastName;
    private String userId;

    // Constructors
    public FacebookUserTokenErrorResponse() {
    }

    // Getters & Setters
    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // Public Methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.userId);
    }

    protected FacebookUserTokenErrorResponse(Parcel in) {
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<FacebookUserTokenErrorResponse> CREATOR = new Parcelable.Creator<FacebookUserTokenErrorResponse>() {
        @Override
        public FacebookUserTokenErrorResponse createFromParcel(Parcel source) {
            return new FacebookUserTokenErrorResponse(source);
        }

        @Override
        public FacebookUserTokenErrorResponse[] newArray(int size) {
            return new FacebookUserTokenErrorResponse[size];
        }
    };
}
