/*
 * Binds the item_book_session_schedule_date layout, whose root is a LinearLayout holding two text
 * views, one for a date and one for a day. inflate builds the tree and passes its root to bind,
 * which finds both text views by id and throws a NullPointerException naming the first one it
 * cannot find. The date layout field is the root itself, so it and getRoot() are the same object.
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

public final class ItemBookSessionScheduleDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemSessionScheduleDateLayout;

    @NonNull
    public final TextView itemSessionScheduleDateTv;

    @NonNull
    public final TextView itemSessionScheduleDayTv;

    private ItemBookSessionScheduleDateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemSessionScheduleDateLayout,
            @NonNull TextView itemSessionScheduleDateTv, @NonNull TextView itemSessionScheduleDayTv) {
        this.rootView = rootView;
        this.itemSessionScheduleDateLayout = itemSessionScheduleDateLayout;
        this.itemSessionScheduleDateTv = itemSessionScheduleDateTv;
        this.itemSessionScheduleDayTv = itemSessionScheduleDayTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookSessionScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookSessionScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added below, so bind receives the layout's own root rather than
        // parent; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_book_session_schedule_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookSessionScheduleDateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if both text views exist; rootView2 then serves as both the
            // root and itemSessionScheduleDateLayout.
            LinearLayout rootView2 = (LinearLayout) rootView;

            // The date view is checked before the day view, so when both are missing the message
            // names item_session_schedule_date_tv.
            id = R.id.item_session_schedule_date_tv;
            TextView itemSessionScheduleDateTv = rootView.findViewById(id);
            if (itemSessionScheduleDateTv == null) {
                break missingId;
            }

            id = R.id.item_session_schedule_day_tv;
            TextView itemSessionScheduleDayTv = rootView.findViewById(id);
            if (itemSessionScheduleDayTv == null) {
                break missingId;
            }

            return new ItemBookSessionScheduleDateBinding(rootView2, rootView2,
                    itemSessionScheduleDateTv, itemSessionScheduleDayTv);
        }
        // Reached only through a break, so id holds the resource whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
