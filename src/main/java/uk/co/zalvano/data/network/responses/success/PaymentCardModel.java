/*
 * Carries one stored payment card as eight immutable strings, set once by either constructor. The
 * public getters turn a null field into an empty string. The expiry is exposed only through
 * getExpirationDisplayFormat, which reads it as yyyy-MM-dd and asks MyDateUtils for MM/yy.
 * writeToParcel writes the raw fields, so nulls pass through a Parcel unchanged and the
 * empty-string defaults apply only when read through the getters.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import uk.co.zalvano.utils.MyDateUtils;

public class PaymentCardModel implements Parcelable {
    private final String id;
    private final String lastFour;
    private final String expiration;
    private final String address;
    private final String zip;
    private final String firstName;
    private final String lastName;
    private final String gatewayId;


    public PaymentCardModel(String id, String lastFour, String expiration, String address,
                            String zip, String firstName, String lastName, String gatewayId) {
        this.id = id;
        this.lastFour = lastFour;
        this.expiration = expiration;
        this.address = address;
        this.zip = zip;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gatewayId = gatewayId;
    }

    public String getId() {
        return (id == null) ? "" : id;
    }

    public String getLastFour() {
        return (lastFour == null) ? "" : lastFour;
    }

    /**
     * Private, so the raw expiry is used only as input to the display format below. A null value
     * becomes "" before it reaches the date converter.
     */
    private String getExpiration() {
        return (expiration == null) ? "" : expiration;
    }

    public String getAddress() {
        return (address == null) ? "" : address;
    }

    public String getZip() {
        return (zip == null) ? "" : zip;
    }

    public String getFirstName() {
        return (firstName == null) ? "" : firstName;
    }

    public String getLastName() {
        return (lastName == null) ? "" : lastName;
    }

    public String getGatewayId() {
        return (gatewayId == null) ? "" : gatewayId;
    }

    public String getExpirationDisplayFormat() {
        // The input pattern must match how the expiry is stored. An expiry held in any other shape
        // is handed to the converter as it is, with no check made here.
        return MyDateUtils.ConvertDateToDifferentFormat(
                getExpiration(), "yyyy-MM-dd", "MM/yy");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in the Parcel constructor exactly, since each readString
        // takes the next value in sequence. The fields are final, so those reads are the only
        // other place they can be assigned.
        dest.writeString(this.id);
        dest.writeString(this.lastFour);
        dest.writeString(this.expiration);
        dest.writeString(this.address);
        dest.writeString(this.zip);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.gatewayId);
    }

    protected PaymentCardModel(Parcel in) {
        this.id = in.readString();
        this.lastFour = in.readString();
        this.expiration = in.readString();
        this.address = in.readString();
        this.zip = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.gatewayId = in.readString();
    }

    public static final Creator<PaymentCardModel> CREATOR = new Creator<PaymentCardModel>() {
        @Override
        public PaymentCardModel createFromParcel(Parcel source) {
            return new PaymentCardModel(source);
        }

        @Override
        public PaymentCardModel[] newArray(int size) {
            return new PaymentCardModel[size];
        }
    };
}
