/*
 * Binds the fragment_book layout under a LinearLayout root: an all-locations CheckBox, a plain
 * divider View, a RecyclerView with a SwipeRefreshLayout, a select-locations label, and a
 * SubmitButton. Both inflate overloads load the layout and call bind. bind looks up the six
 * children in field order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find, so no field of a returned binding is
 * null.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fragmentBookAllLocations;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies bind.
   */
  @NonNull
  public final View fragmentBookLine;

  @NonNull
  public final RecyclerView fragmentBookLocationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentBookLocationsSwipe;

  @NonNull
  public final TextView fragmentBookSelectLocations;

  @NonNull
  public final SubmitButton fragmentBookViewSchedule;

  /**
   * Private, so each instance comes from bind after all six lookups succeed.
   */
  private FragmentBookBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox fragmentBookAllLocations, @NonNull View fragmentBookLine,
      @NonNull RecyclerView fragmentBookLocationsRecyclerView,
      @NonNull SwipeRefreshLayout fragmentBookLocationsSwipe,
      @NonNull TextView fragmentBookSelectLocations,
      @NonNull SubmitButton fragmentBookViewSchedule) {
    this.rootView = rootView;
    this.fragmentBookAllLocations = fragmentBookAllLocations;
    this.fragmentBookLine = fragmentBookLine;
    this.fragmentBookLocationsRecyclerView = fragmentBookLocationsRecyclerView;
    this.fragmentBookLocationsSwipe = fragmentBookLocationsSwipe;
    this.fragmentBookSelectLocations = fragmentBookSelectLocations;
    this.fragmentBookViewSchedule = fragmentBookViewSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree detached and without container layout params, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only provides layout params here. Attaching is left to the explicit
    // addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.fragment_book_allLocations;
      // The generic findViewById result is cast to the local's type on assignment. A view with
      // this ID that is not a CheckBox therefore fails with ClassCastException rather than the
      // missing-view error.
      CheckBox fragmentBookAllLocations = rootView.findViewById(id);
      if (fragmentBookAllLocations == null) {
        break missingId;
      }

      id = R.id.fragment_book_line;
      View fragmentBookLine = rootView.findViewById(id);
      if (fragmentBookLine == null) {
        break missingId;
      }

      id = R.id.fragment_book_locations_recyclerView;
      RecyclerView fragmentBookLocationsRecyclerView = rootView.findViewById(id);
      if (fragmentBookLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_book_locations_swipe;
      SwipeRefreshLayout fragmentBookLocationsSwipe = rootView.findViewById(id);
      if (fragmentBookLocationsSwipe == null) {
        break missingId;
      }

      id = R.id.fragment_book_selectLocations;
      TextView fragmentBookSelectLocations = rootView.findViewById(id);
      if (fragmentBookSelectLocations == null) {
        break missingId;
      }

      id = R.id.fragment_book_viewSchedule;
      // The SubmitButton lookup only succeeds if the view with this ID in the layout is a
      // SubmitButton or a subclass of it.
      SubmitButton fragmentBookViewSchedule = rootView.findViewById(id);
      if (fragmentBookViewSchedule == null) {
        break missingId;
      }

      // The final cast requires a LinearLayout root. Otherwise ClassCastException is thrown after
      // every child has been found.
      return new FragmentBookBinding((LinearLayout) rootView, fragmentBookAllLocations,
          fragmentBookLine, fragmentBookLocationsRecyclerView, fragmentBookLocationsSwipe,
          fragmentBookSelectLocations, fragmentBookViewSchedule);
    }
    // Example: if only the swipe layout is missing, the first three lookups pass, id holds
    // fragment_book_locations_swipe's ID, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
