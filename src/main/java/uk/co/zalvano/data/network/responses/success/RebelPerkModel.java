/*
 * Describes one perk as received from JSON, with SerializedName mapping snake_case keys such as
 * brand_image_url and app_display_order onto camelCase fields. There are no setters: Gson fills
 * the fields directly, and otherwise only the Parcel constructor assigns them. getHtmlDescription
 * converts the plain-text description's line breaks into HTML breaks for display.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RebelPerkModel implements Parcelable {

    @SerializedName("brand_image_url")
    private String brandImageUrl;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("redemption_code")
    private String redemptionCode;
    private int id;
    @SerializedName("redemption_url")
    private String redemptionUrl;
    private String title;
    private String description;
    @SerializedName("redemption_qr_code_url")
    private String redemptionQrCodeUrl;
    @SerializedName("brand_name")
    private String brandName;
    @SerializedName("app_display_order")
    private int displayOrder;

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public int getId() {
        return id;
    }

    public String getRedemptionUrl() {
        return redemptionUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getRedemptionQrCodeUrl() {
        return redemptionQrCodeUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and the two ints are interleaved here, with id fourth and displayOrder last. The
        // Parcel constructor must read the same types in the same order, or every later field is
        // misread.
        dest.writeString(this.brandImageUrl);
        dest.writeString(this.shortDescription);
        dest.writeString(this.redemptionCode);
        dest.writeInt(this.id);
        dest.writeString(this.redemptionUrl);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.redemptionQrCodeUrl);
        dest.writeString(this.brandName);
        dest.writeInt(this.displayOrder);
    }

    protected RebelPerkModel(Parcel in) {
        this.brandImageUrl = in.readString();
        this.shortDescription = in.readString();
        this.redemptionCode = in.readString();
        this.id = in.readInt();
        this.redemptionUrl = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.redemptionQrCodeUrl = in.readString();
        this.brandName = in.readString();
        this.displayOrder = in.readInt();
    }

    public String getHtmlDescription() {
        // The regex tries a lone \n first. At a \r that fails, so it matches the \r\n pair
        // instead. As a result "a\r\nb" and "a\nb" both become "a<br>b", while a lone \r is kept.
        // description must be non-null here.
        return description.replaceAll("((\\n)|(\\r\\n))", "<br>");
    }

    public static final Parcelable.Creator<RebelPerkModel> CREATOR = new Parcelable.Creator<RebelPerkModel>() {
        @Override
        public RebelPerkModel createFromParcel(Parcel source) {
            return new RebelPerkModel(source);
        }

        @Override
        public RebelPerkModel[] newArray(int size) {
            return new RebelPerkModel[size];
        }
    };
}
