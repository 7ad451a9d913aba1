/*
 * Binds the item_checkout_payment_card layout, whose root is a LinearLayout holding two text
 * views, one for a card number and one for an expiry date. inflate builds the tree and passes its
 * root to bind. bind finds both text views by id, checking the card number first, and throws a
 * NullPointerException naming the first missing id. The root is cast to LinearLayout only when the
 * binding is constructed.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class ItemCheckoutPaymentCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCheckoutPaymentCardCardNumber;

    @NonNull
    public final TextView itemCheckoutPaymentCardExpiryDate;

    private ItemCheckoutPaymentCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemCheckoutPaymentCardCardNumber,
            @NonNull TextView itemCheckoutPaymentCardExpiryDate) {
        this.rootView = rootView;
        this.itemCheckoutPaymentCardCardNumber = itemCheckoutPaymentCardCardNumber;
        this.itemCheckoutPaymentCardExpiryDate = itemCheckoutPaymentCardExpiryDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckoutPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own root; parent only supplies
        // LayoutParams here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_checkout_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckoutPaymentCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The ids use mixed case (checkoutPaymentCard, cardNumber) and must match the layout
            // resource exactly; because the card number is checked first, it is the id named when
            // both views are missing.
            id = R.id.item_checkoutPaymentCard_cardNumber;
            TextView itemCheckoutPaymentCardCardNumber = rootView.findViewById(id);
            if (itemCheckoutPaymentCardCardNumber == null) {
                break missingId;
            }

            id = R.id.item_checkoutPaymentCard_expiryDate;
            TextView itemCheckoutPaymentCardExpiryDate = rootView.findViewById(id);
            if (itemCheckoutPaymentCardExpiryDate == null) {
                break missingId;
            }

            // The root is cast here, after both lookups, so a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-view exception.
            return new ItemCheckoutPaymentCardBinding((LinearLayout) rootView,
                    itemCheckoutPaymentCardCardNumber, itemCheckoutPaymentCardExpiryDate);
        }
        // Reached only through a break, so id holds the resource whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, for example
        // "uk.co.zalvano:id/item_checkoutPaymentCard_expiryDate".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
