/*
 * Binds the item_checkout_add_card layout, whose root is itself a SubmitButton with no child views
 * to look up. inflate builds the button and passes it to bind, which uses the root as the one
 * button, so getRoot() and itemCheckoutAddCardSubmit are the same object.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class ItemCheckoutAddCardBinding implements ViewBinding {
    @NonNull
    private final SubmitButton rootView;

    @NonNull
    public final SubmitButton itemCheckoutAddCardSubmit;

    private ItemCheckoutAddCardBinding(@NonNull SubmitButton rootView,
            @NonNull SubmitButton itemCheckoutAddCardSubmit) {
        this.rootView = rootView;
        this.itemCheckoutAddCardSubmit = itemCheckoutAddCardSubmit;
    }

    @Override
    @NonNull
    public SubmitButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the button itself; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_checkout_add_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckoutAddCardBinding bind(@NonNull View rootView) {
        // No ids are looked up, so this explicit null test and the cast below are the only checks;
        // this is why the error message here is "rootView" rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SubmitButton throws ClassCastException here; the same object then
        // fills both constructor arguments.
        SubmitButton itemCheckoutAddCardSubmit = (SubmitButton) rootView;

        return new ItemCheckoutAddCardBinding((SubmitButton) rootView, itemCheckoutAddCardSubmit);
    }
}
