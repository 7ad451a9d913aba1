/*
 * Fills the fragment's view and color fields from the inflated layout and clears the view fields
 * again on unbind.
 */
package uk.co.zalvano.ui.home_tabs.locations;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

@SuppressWarnings("all")
public class LocationsFragment_ViewBinding implements Unbinder {
  private LocationsFragment target;

  public LocationsFragment_ViewBinding(LocationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_locations_swipe, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_locations_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The color is resolved once here and kept after unbind, since a plain int needs no clearing.
    target.colorDarker = ContextCompat.getColor(source.getContext(), R.color.grayDarker);
  }

  @Override
  public void unbind() {
    LocationsFragment target = this.target;
    // A second unbind throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.mRecyclerView = null;
  }
}
