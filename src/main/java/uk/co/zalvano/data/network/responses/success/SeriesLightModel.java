/*
 * Holds a lightweight series entry (id, name, description, price, display order) and passes it
 * between components as a Parcelable. Its region id decides the currency prefix in
 * getFormattedPrice. The Gson annotations set the JSON key for displayOrder and mark regionId and
 * isFeatureOnWeb with Expose options, while setRegionId and setFeatureOnWeb fill those two fields
 * from code.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class SeriesLightModel implements Parcelable {

    private String id;
    private String name;
    private String description;
    private float price;
    @SerializedName("display_order") private int displayOrder;
    @Expose(deserialize = false, serialize = false) private String regionId;
    @Expose(deserialize = false) private boolean isFeatureOnWeb;

    public SeriesLightModel() {

    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Formats price with the pattern "0.##", which drops trailing zeros and keeps at most two
     * decimals: 12.5 gives "12.5" and 12.0 gives "12". The currency and a space are then put in
     * front.
     */
    public String getFormattedPrice() {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.applyPattern("0.##");

        // A null regionId becomes empty, so the switch, which would throw on a null String, falls
        // through to the default prefix.
        String regionId = this.regionId == null ? "" : this.regionId;

        // Currency prefix depends on the region the series belongs to
        String currency;
        switch (regionId) {
            case "1120227597842646811":
                currency = "SAR";
                break;

            case "1327619843247047917":
                currency = "AUD";
                break;

                default:
                    currency = "\u00a3";
        }

        return currency + " " + decimalFormat.format(price);
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Reads in the same order as writeToParcel. isFeatureOnWeb is not part of the parcel, so a
     * rebuilt copy reports false until setFeatureOnWeb is called.
     */
    private SeriesLightModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.price = in.readFloat();
        this.displayOrder = in.readInt();
        this.regionId = in.readString();
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeFloat(this.price);
        dest.writeInt(this.displayOrder);
        dest.writeString(this.regionId);
    }

    public static final Creator<SeriesLightModel> CREATOR = new Creator<SeriesLightModel>() {
        @Override
        public SeriesLightModel createFromParcel(Parcel source) {
            return new SeriesLightModel(source);
        }

        @Override
        public SeriesLightModel[] newArray(int size) {
            return new SeriesLightModel[size];
        }
    };

    public void setFeatureOnWeb(boolean isFeatureOnWeb) {
        this.isFeatureOnWeb = isFeatureOnWeb;
    }

    public boolean isFeatureOnWeb() {
        return isFeatureOnWeb;
    }
}
