/*
 * Holds one purchased package as string fields plus an unlimited flag, with getters that fill in
 * defaults and reformat dates for display. The two formatted-date getters pass the stored date to
 * MyDateUtils.ConvertDateToDifferentFormat, reading it as yyyy-MM-dd and asking for dd/MM/yyyy. As
 * a Parcelable, writeToParcel and the Parcel constructor handle the same eight values in the same
 * order, and CREATOR is what Android calls to rebuild the object.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import uk.co.zalvano.utils.MyDateUtils;

/**
 * Package model represents user purchased  package.
 */
public class PackageModel implements Parcelable {

    /**
     * id of this package
     */
    private String id;

    /**
     * id of series for which package is purchased
     */
    private String seriesId;
    /**
     * name of the series of this package
     */
    private String seriesName;
    /**
     * number of sessions remaining for this package
     */
    private String classesRemaining;
    /**
     * expiring date of this package
     */
    private String expiringDate;
    /**
     * activation date of this package
     */
    private String activationDate;
    /**
     * purchase date of this package
     */
    private String purchaseDate;
    /**
     * Is unlimited package
     */
    private boolean unlimited;

    /**
     * Leaves every field null and unlimited false. seriesId and unlimited have no setter, so
     * within this class only the Parcel constructor assigns them.
     */
    public PackageModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getClassesRemaining() {
        // A null or empty count is reported as "0", so callers always get a non-empty string. Any
        // other value is returned as stored, with no check that it is numeric.
        return TextUtils.isEmpty(classesRemaining) ? "0" : classesRemaining;
    }

    public void setClassesRemaining(String classesRemaining) {
        this.classesRemaining = classesRemaining;
    }

    public String getExpiringDate() {
        return expiringDate;
    }

    public void setExpiringDate(String expiringDate) {
        this.expiringDate = expiringDate;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getActivationDateFormatted() {
        // A null date is replaced in the field itself, not only in the result. After this call
        // getActivationDate returns "" instead of null, and writeToParcel writes "" too.
        if (activationDate == null) {
            activationDate = "";
        }
        return MyDateUtils.ConvertDateToDifferentFormat(activationDate, "yyyy-MM-dd",
                "dd/MM/yyyy");
    }

    public String getExpiringDateFormatted() {
        // Replaces a null expiry with "" in the field itself, just as the activation date is
        // handled above.
        if (expiringDate == null) {
            expiringDate = "";
        }
        return MyDateUtils.ConvertDateToDifferentFormat(expiringDate, "yyyy-MM-dd",
                "dd/MM/yyyy");
    }


    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order, because each readString takes
        // the next value in sequence. Swapping two lines here would put each value into the wrong
        // field on the receiving side.
        dest.writeString(this.id);
        dest.writeString(this.seriesId);
        dest.writeString(this.seriesName);
        dest.writeString(this.classesRemaining);
        dest.writeString(this.expiringDate);
        dest.writeString(this.activationDate);
        dest.writeString(this.purchaseDate);
        // A Parcel is written with a byte here, 1 for unlimited and 0 otherwise. The reader treats
        // any non-zero byte as true.
        dest.writeByte(this.unlimited ? (byte) 1 : (byte) 0);
    }

    protected PackageModel(Parcel in) {
        this.id = in.readString();
        this.seriesId = in.readString();
        this.seriesName = in.readString();
        this.classesRemaining = in.readString();
        this.expiringDate = in.readString();
        this.activationDate = in.readString();
        this.purchaseDate = in.readString();
        this.unlimited = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PackageModel> CREATOR = new Parcelable.Creator<PackageModel>() {
        @Override
        public PackageModel createFromParcel(Parcel source) {
            return new PackageModel(source);
        }

        @Override
        public PackageModel[] newArray(int size) {
            return new PackageModel[size];
        }
    };
}
