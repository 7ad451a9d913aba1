/*
 * Holds a rel/href link pair that can be passed in a Parcel; the getters turn a null value into an
 * empty string.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

public class Link implements Parcelable {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String rel;
    private String href;

    // Constructors

    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    /**
     * Reads rel before href, the order writeToParcel writes them; swapping either side swaps the
     * two values.
     */
    public Link(Parcel in) {
        this.rel = in.readString();
        this.href = in.readString();
    }

    // Getters & Setters
    public String getRel() {
        return (rel == null) ? "" : rel;
    }

    public String getHref() {
        return (href == null) ? "" : href;
    }

    // Public Methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null values are written as they stand; the empty-string fallback applies only when
        // reading through the getters.
        parcel.writeString(this.rel);
        parcel.writeString(this.href);
    }
}
