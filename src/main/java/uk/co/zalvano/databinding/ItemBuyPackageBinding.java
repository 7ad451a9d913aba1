/*
 * Gives typed, final references to the views of the item_buy_package layout, whose root is a
 * LinearLayout. inflate builds the view tree from that resource and passes its root to bind. bind
 * looks up five views by id in a fixed order and either builds the binding from all of them or
 * throws a NullPointerException naming the first id it could not find. The wrapper layout is
 * looked up by id rather than taken from the root, so it is a separate view unless the root itself
 * carries that id. The root is cast only when the binding is constructed.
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

import com.google.android.material.tabs.TabLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.CustomViewPager;

public final class ItemBuyPackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemBuyPackageDescription;

    @NonNull
    public final TabLayout itemBuyPackageTabs;

    @NonNull
    public final TextView itemBuyPackageTitle;

    @NonNull
    public final CustomViewPager itemBuyPackageViewPager;

    @NonNull
    public final LinearLayout itemBuyPackageWrapper;

    private ItemBuyPackageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemBuyPackageDescription, @NonNull TabLayout itemBuyPackageTabs,
            @NonNull TextView itemBuyPackageTitle, @NonNull CustomViewPager itemBuyPackageViewPager,
            @NonNull LinearLayout itemBuyPackageWrapper) {
        this.rootView = rootView;
        this.itemBuyPackageDescription = itemBuyPackageDescription;
        this.itemBuyPackageTabs = itemBuyPackageTabs;
        this.itemBuyPackageTitle = itemBuyPackageTitle;
        this.itemBuyPackageViewPager = itemBuyPackageViewPager;
        this.itemBuyPackageWrapper = itemBuyPackageWrapper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own root; parent only supplies
        // LayoutParams here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_buy_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyPackageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if the description and the tabs
            // are both missing, the message names item_buy_package_description.
            id = R.id.item_buy_package_description;
            TextView itemBuyPackageDescription = rootView.findViewById(id);
            if (itemBuyPackageDescription == null) {
                break missingId;
            }

            // The ids item_buy_package_Tabs and item_buy_package_ViewPager keep their capital
            // letters; R ids are case-sensitive, so the layout must use this exact spelling.
            id = R.id.item_buy_package_Tabs;
            // The view must be a TabLayout from the Material library; a view of another class with
            // this id throws ClassCastException at this assignment rather than the missing-view
            // exception.
            TabLayout itemBuyPackageTabs = rootView.findViewById(id);
            if (itemBuyPackageTabs == null) {
                break missingId;
            }

            id = R.id.item_buy_package_title;
            TextView itemBuyPackageTitle = rootView.findViewById(id);
            if (itemBuyPackageTitle == null) {
                break missingId;
            }

            id = R.id.item_buy_package_ViewPager;
            // The view under this id must be a CustomViewPager or a subclass of it, because the
            // typed assignment casts the result of findViewById.
            CustomViewPager itemBuyPackageViewPager = rootView.findViewById(id);
            if (itemBuyPackageViewPager == null) {
                break missingId;
            }

            // Checked last, so a missing wrapper is reported only when the other four views were
            // found.
            id = R.id.item_buy_package_wrapper;
            LinearLayout itemBuyPackageWrapper = rootView.findViewById(id);
            if (itemBuyPackageWrapper == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup, so a root that is not a LinearLayout
            // throws ClassCastException only once all five ids have been found.
            return new ItemBuyPackageBinding((LinearLayout) rootView, itemBuyPackageDescription,
                    itemBuyPackageTabs, itemBuyPackageTitle, itemBuyPackageViewPager,
                    itemBuyPackageWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
