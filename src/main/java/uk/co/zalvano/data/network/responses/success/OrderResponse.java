/*
 * Models an order summary: its items and four price models for amount due, total, subtotal and
 * tax. Display getters take quantity and discount from the first order item and turn price models
 * into formatted strings. The show and zero checks compare amount strings exactly. The order and
 * its nested item type are both Parcelable, and each reads its fields in the order it writes them.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderResponse implements Parcelable {
    // Constructors
    OrderResponse() {
    }

    /**
     * The read order must match writeToParcel: id, items, amountDue, total, subtotal, tax.
     */
    protected OrderResponse(Parcel in) {
        this.id = in.readString();
        // Items are rebuilt with the nested SeriesOrderModel creator, matching writeTypedList in
        // writeToParcel.
        this.seriesOrderItems = in.createTypedArrayList(SeriesOrderModel.CREATOR);
        this.amountDue = in.readParcelable(PriceModel.class.getClassLoader());
        this.total = in.readParcelable(PriceModel.class.getClassLoader());
        this.subtotal = in.readParcelable(PriceModel.class.getClassLoader());
        this.tax = in.readParcelable(PriceModel.class.getClassLoader());
    }

    public static final Creator<OrderResponse> CREATOR = new Creator<OrderResponse>() {
        @Override
        public OrderResponse createFromParcel(Parcel in) {
            return new OrderResponse(in);
        }

        @Override
        public OrderResponse[] newArray(int size) {
            return new OrderResponse[size];
        }
    };

    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String id;
    /**
     * JSON with either a seriesOrderItems or an orderItems key fills this same list.
     */
    @SerializedName(value = "seriesOrderItems", alternate = {"orderItems"})
    private ArrayList<SeriesOrderModel> seriesOrderItems;
    private PriceModel amountDue;
    private PriceModel total;
    private PriceModel subtotal;
    private PriceModel tax;

    // Getters & Setters
    public String getId() {
        return id;
    }

    private ArrayList<SeriesOrderModel> getSeriesOrderItems() {
        return (seriesOrderItems == null) ? new ArrayList<>() : seriesOrderItems;
    }

    public String getQuantity() {
        // Only the first item is consulted; with no items, or a null list, the result is the
        // string "0".
        return getSeriesOrderItems().size() != 0 ? getSeriesOrderItems().get(0).getQuantity() : "0";
    }

    public String getDiscount() {
        // Formats the first item's discount, or falls back to the fixed text "£0" when there are
        // no items.
        return getSeriesOrderItems().size() != 0 ? getSeriesOrderItems().get(0).getDiscount().getFormattedAmount() : "£0";
    }

    public String getTotal() {
        return total.getFormattedAmount();
    }

    public boolean isTaxToBeShown() {
        // Compares the amount as text, so only the exact string "0" hides tax. A value like "0.00"
        // still counts as shown, and a null tax is hidden.
        return tax != null && !tax.getAmount().equals("0");
    }

    public boolean isAmountDueToBeShown() {
        // Due is shown only when its amount text differs from the total's amount text; both price
        // models must be present.
        return !amountDue.getAmount().equals(total.getAmount());
    }

    public String getSubtotal() {
        return subtotal.getFormattedAmount();
    }

    public String getAmountDue() {
        return amountDue.getFormattedAmount();
    }

    public boolean isAmountDueZero() {
        // True only for the exact amount text "0".
        return amountDue.getAmount().equals("0");
    }

    public PriceModel getTax() {
        return tax;
    }

    // Public Methods
    public ArrayList<OrderResponse.SeriesOrderModel> getSeriesOrderModels() {
        return this.seriesOrderItems == null ? new ArrayList<OrderResponse.SeriesOrderModel>() : this.seriesOrderItems;
    }

    public boolean isContract() {
        // Requires at least one item: the first item's contract flag decides for the whole order,
        // and an empty list makes get(0) throw.
        return getSeriesOrderModels().get(0).isContract();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeTypedList(this.seriesOrderItems);
        dest.writeParcelable(this.amountDue, flags);
        dest.writeParcelable(this.total, flags);
        dest.writeParcelable(this.subtotal, flags);
        // Tax is written last and may be null, since isTaxToBeShown allows for a missing tax.
        dest.writeParcelable(this.tax, flags);
    }

    // --------------------------------------//--------------------------------------
    public static class SeriesOrderModel implements Parcelable {
        // Private Fields
        // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
        @SerializedName(value = "series", alternate = {"name"})
        private String series;
        private String quantity;
        private PriceModel discount;
        private PriceModel price;
        private boolean contract;

        // Constructors

        public static final Creator<SeriesOrderModel> CREATOR = new Creator<SeriesOrderModel>() {
            @Override
            public SeriesOrderModel createFromParcel(Parcel in) {
                return new SeriesOrderModel(in);
            }

            @Override
            public SeriesOrderModel[] newArray(int size) {
                return new SeriesOrderModel[size];
            }
        };

        protected SeriesOrderModel(Parcel in) {
            series = in.readString();
            quantity = in.readString();
            discount = in.readParcelable(PriceModel.class.getClassLoader());
            price = in.readParcelable(PriceModel.class.getClassLoader());
            // The contract flag travels as an int, 1 for true, and any other value reads as false.
            contract = in.readInt() == 1;
        }

        // Getters & Setters
        public String getSeries() {
            // Holds text from either the series or the name JSON key.
            return series;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            // Returns the formatted price; price must be non-null.
            return price.getFormattedAmount();
        }

        public boolean isContract() {
            return contract;
        }

        PriceModel getDiscount() {
            return discount;
        }

        // Public Methods

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.series);
            dest.writeString(this.quantity);
            dest.writeParcelable(this.discount, flags);
            dest.writeParcelable(this.price, flags);
            dest.writeInt(this.contract ? 1 : 0);
        }
    }
}
