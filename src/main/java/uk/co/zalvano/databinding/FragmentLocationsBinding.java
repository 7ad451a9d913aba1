/*
 * Binds the two child views of the fragment_locations layout, a RecyclerView and a
 * SwipeRefreshLayout, under a LinearLayout root. inflate builds the layout and hands it to bind,
 * which finds both views by id, stops at the first one missing, and constructs the binding only
 * when both are present.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentLocationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentLocationsSwipe;

  private FragmentLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentLocationsRecyclerView,
      @NonNull SwipeRefreshLayout fragmentLocationsSwipe) {
    this.rootView = rootView;
    this.fragmentLocationsRecyclerView = fragmentLocationsRecyclerView;
    this.fragmentLocationsSwipe = fragmentLocationsSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so the returned view is always the new root that bind
   * expects. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycler view is looked up first, so a tree lacking both views reports
   * fragment_locations_recyclerView. The root must itself be a LinearLayout, or the cast below
   * throws a ClassCastException.
   */
  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragment_locations_recyclerView;
      RecyclerView fragmentLocationsRecyclerView = rootView.findViewById(id);
      if (fragmentLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_locations_swipe;
      SwipeRefreshLayout fragmentLocationsSwipe = rootView.findViewById(id);
      if (fragmentLocationsSwipe == null) {
        break missingId;
      }

      return new FragmentLocationsBinding((LinearLayout) rootView, fragmentLocationsRecyclerView,
          fragmentLocationsSwipe);
    }
    // Builds the message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
