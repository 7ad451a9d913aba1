/*
 * Groups a named set of purchasable series read from JSON, with display_order mapped onto
 * displayOrder. Callers can sort the series and stamp a region id on each one. They can also copy
 * the web-feature flag across from a map of series models keyed by id, and both operations change
 * the held list in place. The class is Parcelable, with matching read and write order.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import uk.co.zalvano.utils.comparators.BuyComparator;

public class BuySeriesModel implements Parcelable {
    private String name;
    private String description;
    private ArrayList<SeriesLightModel> series;
    @SerializedName(value = "display_order")
    private int displayOrder;

    /**
     * Reads name, description, the typed series list and displayOrder, the same order
     * writeToParcel uses.
     */
    private BuySeriesModel(Parcel in) {
        name = in.readString();
        description = in.readString();
        series = in.createTypedArrayList(SeriesLightModel.CREATOR);
        displayOrder = in.readInt();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<SeriesLightModel> getSeries() {
        return series;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * This method returns the packages sorted with BuyComparator,
     * after setting the given region id on each of them
     *
     * @return Sorted ArrayList of Series
     */
    public ArrayList<SeriesLightModel> getSortedSeries(String mRegionId) {
        // Sorts the held list itself, not a copy, so getSeries shows the new order afterwards; the
        // returned list is that same instance.
        Collections.sort(series, new BuyComparator());
        for (SeriesLightModel s : series) {
            s.setRegionId(mRegionId);
        }

        return series;
    }

    public boolean shouldPackageBeDisplayed() {
        // Scans up to the first series with a display order, but the package is always displayed
        for (SeriesLightModel m : series) {
            if (m.getDisplayOrder() != 0)
                break;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeTypedList(series);
        dest.writeInt(displayOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuySeriesModel> CREATOR = new Creator<BuySeriesModel>() {
        @Override
        public BuySeriesModel createFromParcel(Parcel in) {
            return new BuySeriesModel(in);
        }

        @Override
        public BuySeriesModel[] newArray(int size) {
            return new BuySeriesModel[size];
        }
    };

    /**
     * For each series whose id is a key in the map, the flag is overwritten with the mapped
     * model's isFeatureOnWeb value. Series missing from the map keep their current flag.
     */
    public void hasFeatureOnWebSeries(Map<String, SeriesModel> seriesMap) {
        for (int i = 0; i < series.size(); i++) {
            if (seriesMap.containsKey(series.get(i).getId())) {
                if (seriesMap.get(series.get(i).getId()).isFeatureOnWeb()) {
                    series.get(i).setFeatureOnWeb(true);
                } else {
                    series.get(i).setFeatureOnWeb(false);
                }
            }
        }
    }
}
