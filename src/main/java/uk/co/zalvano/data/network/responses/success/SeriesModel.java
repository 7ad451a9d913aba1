/*
 * Describes a purchasable series (name, type, descriptions, price, expiry rule, class count,
 * unlimited and web flags, links) and moves it between components as a Parcelable. Most string
 * getters turn null into an empty string, and getPrice creates a PriceModel on first use, so
 * callers get non-null values for those. getExpirationFormatted combines the private expiry
 * getters into a date string counted from the current time.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;

import uk.co.zalvano.utils.MyDateUtils;

public class SeriesModel implements Parcelable {

    private String id;
    private String name;
    private String description;
    private String seriesTypeDescription;
    private String seriesType;
    private PriceModel price;
    private String expirationInterval; /* D or M */
    private int expiresIn;
    private int classCount;
    private boolean unlimited;
    private boolean featureOnWeb;
    private ArrayList<Link> links;

    public SeriesModel() {

    }

    /**
     * Returns only the first link, or null when links is null or empty.
     */
    public Link getLink() {
        return (links != null && links.size() != 0) ? links.get(0) : null;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSeriesType() {
        return seriesType == null ? "" : seriesType;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getSeriesTypeDescription() {
        if (TextUtils.isEmpty(seriesTypeDescription)) {
            return "";
        } else {
            // Collapses each double break tag into one, e.g. "a<br><br>b" becomes "a<br>b"; a run
            // of four becomes two.
            return seriesTypeDescription.replace("<br><br>", "<br>");
        }
    }

    private String getExpirationInterval() {
        return expirationInterval == null ? "" : expirationInterval;
    }

    private int getExpiresIn() {
        return expiresIn;
    }

    /**
     * Starts from the current date and time and adds expiresIn months for interval "m" or "M", or
     * days for "d" or "D". Any other interval, including none, leaves today's date. For example,
     * "M" with 3 gives the date three months from now as dd/MM/yyyy.
     */
    public String getExpirationFormatted() {
        Calendar calendar = Calendar.getInstance();
        if (getExpirationInterval().toLowerCase().equals("m")) {
            calendar.add(Calendar.MONTH, getExpiresIn());
        } else if (getExpirationInterval().toLowerCase().equals("d")) {
            calendar.add(Calendar.DAY_OF_MONTH, getExpiresIn());
        }

        return MyDateUtils.ConvertCalendarToDateStr("dd/MM/yyyy", calendar);
    }

    /**
     * Stores the new empty PriceModel, so later calls return the same instance.
     */
    public PriceModel getPrice() {
        if (price == null) {
            price = new PriceModel();
        }
        return price;
    }

    public int getClassCount() {
        return classCount;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public boolean isFeatureOnWeb() {
        return featureOnWeb;
    }

    /**
     * The field order differs from the declarations but must match writeToParcel exactly. price is
     * read with PriceModel's class loader, and links is read as a typed list through Link.CREATOR.
     */
    protected SeriesModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.seriesType = in.readString();
        this.description = in.readString();
        this.seriesTypeDescription = in.readString();
        this.expirationInterval = in.readString();
        this.expiresIn = in.readInt();
        this.classCount = in.readInt();
        this.price = in.readParcelable(PriceModel.class.getClassLoader());
        this.unlimited = in.readByte() != 0;
        this.featureOnWeb = in.readByte() != 0;
        this.links = in.createTypedArrayList(Link.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(seriesType);
        dest.writeString(description);
        dest.writeString(seriesTypeDescription);
        dest.writeString(expirationInterval);
        dest.writeInt(expiresIn);
        dest.writeInt(classCount);
        dest.writeParcelable(price, flags);
        dest.writeByte((byte) (unlimited ? 1 : 0));
        dest.writeByte((byte) (featureOnWeb ? 1 : 0));
        dest.writeTypedList(links);
    }

    public static final Creator<SeriesModel> CREATOR = new Creator<SeriesModel>() {
        @Override
        public SeriesModel createFromParcel(Parcel source) {
            return new SeriesModel(source);
        }

        @Override
        public SeriesModel[] newArray(int size) {
            return new SeriesModel[size];
        }
    };
}
