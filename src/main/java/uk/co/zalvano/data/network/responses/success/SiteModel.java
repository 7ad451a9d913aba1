package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * A studio site as listed by the API. The checked flag is local UI state for the location
 * filters; the server never sends it.
 */
public class SiteModel implements Parcelable {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String id;
    private String name;
    private String address;
    private String address2;
    private String city;
    private String zip;
    private String phone;
    private String email;
    private Double latitude;
    private Double longitude;
    private String imageUrl;
    private boolean checked;

    // Constructors
    public SiteModel() {
    }

    // Getters & Setters
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return (phone == null) ? "" : phone;
    }

    public String getEmail() {
        return (email == null) ? "" : email;
    }

    /**
     * May be null when the site has no position.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getImageUrl() {
        return (imageUrl == null) ? "" : imageUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // Public Methods

    /**
     * Address, second line, city and zip joined by ", ", skipping empty parts. For example
     * "1 High St, London, EC1 1AA".
     */
    public String getFullAddress() {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : new String[]{address, address2, city, zip}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor. The coordinates
     * are written as values, so null ones stay null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.zip);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.imageUrl);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected SiteModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.zip = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.imageUrl = in.readString();
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SiteModel> CREATOR = new Parcelable.Creator<SiteModel>() {
        @Override
        public SiteModel createFromParcel(Parcel source) {
            return new SiteModel(source);
        }

        @Override
        public SiteModel[] newArray(int size) {
            return new SiteModel[size];
        }
    };
}
