package uk.co.zalvano.data.model_helper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.SeriesLightModel;

/**
 * One page of the buy screen: a packages column and a memberships column, each with a title, an
 * HTML description and its series. Names and descriptions read as "" when unset, so a default
 * model still renders; the series lists may be null.
 */
public class BuyPageModel implements Parcelable {

    private String packagesName;
    private String packagesDescription;
    private ArrayList<SeriesLightModel> packagesSeries;
    private String membershipName;
    private String membershipDescription;
    private ArrayList<SeriesLightModel> membershipSeries;

    public BuyPageModel() {
    }

    public String getPackagesName() {
        return packagesName == null ? "" : packagesName;
    }

    public void setPackagesName(String packagesName) {
        this.packagesName = packagesName;
    }

    public String getPackagesDescription() {
        return packagesDescription == null ? "" : packagesDescription;
    }

    public void setPackagesDescription(String packagesDescription) {
        this.packagesDescription = packagesDescription;
    }

    public ArrayList<SeriesLightModel> getPackagesSeries() {
        return packagesSeries;
    }

    public void setPackagesSeries(ArrayList<SeriesLightModel> packagesSeries) {
        this.packagesSeries = packagesSeries;
    }

    public String getMembershipName() {
        return membershipName == null ? "" : membershipName;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public String getMembershipDescription() {
        return membershipDescription == null ? "" : membershipDescription;
    }

    public void setMembershipDescription(String membershipDescription) {
        this.membershipDescription = membershipDescription;
    }

    public ArrayList<SeriesLightModel> getMembershipSeries() {
        return membershipSeries;
    }

    public void setMembershipSeries(ArrayList<SeriesLightModel> membershipSeries) {
        this.membershipSeries = membershipSeries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor. A null list is
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packagesName);
        dest.writeString(this.packagesDescription);
        dest.writeTypedList(this.packagesSeries);
        dest.writeString(this.membershipName);
        dest.writeString(this.membershipDescription);
        dest.writeTypedList(this.membershipSeries);
    }

    protected BuyPageModel(Parcel in) {
        this.packagesName = in.readString();
        this.packagesDescription = in.readString();
        this.packagesSeries = in.createTypedArrayList(SeriesLightModel.CREATOR);
        this.membershipName = in.readString();
        this.membershipDescription = in.readString();
        this.membershipSeries = in.createTypedArrayList(SeriesLightModel.CREATOR);
    }

    public static final Parcelable.Creator<BuyPageModel> CREATOR = new Parcelable.Creator<BuyPageModel>() {
        @Override
        public BuyPageModel createFromParcel(Parcel source) {
            return new BuyPageModel(source);
        }

        @Override
        public BuyPageModel[] newArray(int size) {
            return new BuyPageModel[size];
        }
    };
}
