/*
 * Pulls the unlimited string resource into the package holder's field when the holder is bound, so
 * rows for unlimited packages can show it without a context.
 */
package uk.co.zalvano.ui.profile.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import uk.co.zalvano.R;

public class PackagesAdapter$PackageViewHolder_ViewBinding implements Unbinder {

    @Deprecated
    public PackagesAdapter$PackageViewHolder_ViewBinding(PackagesAdapter.PackageViewHolder target, View source) {
        // Delegates to the context constructor, so binding from a view only needs the view's
        // context for its resources.
        this(target, source.getContext());
    }

    public PackagesAdapter$PackageViewHolder_ViewBinding(PackagesAdapter.PackageViewHolder target, Context context) {
        Resources res = context.getResources();
        // Only a string is set and no view or listener is attached, so unbind has nothing to
        // clear.
        target.unlimitedStr = res.getString(R.string.unlimited);
    }

    @Override
    public void unbind() {

    }
}
