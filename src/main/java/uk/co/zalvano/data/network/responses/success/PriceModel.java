/*
 * Holds a price as an amount string and a currency code and builds display text from them.
 * getFormattedAmount picks a prefix by currency, and getFormattedAmountWithTwoDecimals pads that
 * text to two decimal digits.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceModel implements Parcelable {

    private String amount;
    private String currency;

    PriceModel() {

    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFormattedAmount() {

        // currency must be non-null, since a switch on a null String throws NullPointerException.
        // GBP gets the pound sign, and every other code is shown as the code itself plus a space.
        switch (currency) {
            case "GBP":
                return "\u00A3 " + amount;

            case "SAR":
                return "SAR " + amount;

            default:
                return currency + " " + amount;

        }
    }

    public String getFormattedAmountWithTwoDecimals() {
        String formattedAmount = getFormattedAmount();

        // Looks at the first dot of the whole formatted text. "£ 12" becomes "£ 12.00". "£ 12.5"
        // has its dot at length minus two, so it becomes "£ 12.50". "£ 12.345" is returned
        // unchanged.
        if (!formattedAmount.contains(".")) {
            return formattedAmount + ".00";
        } else if (formattedAmount.indexOf(".") == formattedAmount.length() - 2) {
            return formattedAmount + "0";
        } else {
            return formattedAmount;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.currency);
    }

    PriceModel(Parcel in) {
        this.amount = in.readString();
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<PriceModel> CREATOR = new Parcelable.Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel source) {
            return new PriceModel(source);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };
}
