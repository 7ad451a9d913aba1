/*
 * Binds the item_book_locations layout: a ConstraintLayout root holding two CheckBoxes,
 * itemBookLocation and itemBookLocationsIndex. bind looks the two CheckBoxes up by id in that
 * order and throws a NullPointerException naming the first one it cannot find.
 * itemLocationContainer is not looked up; it is the root itself cast to ConstraintLayout, so it
 * and getRoot() return the same object.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class ItemBookLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemBookLocation;

  @NonNull
  public final CheckBox itemBookLocationsIndex;

  /**
   * Same object as rootView, taken from the root by cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemLocationContainer;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as
   * itemLocationContainer.
   */
  private ItemBookLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemBookLocation, @NonNull CheckBox itemBookLocationsIndex,
      @NonNull ConstraintLayout itemLocationContainer) {
    this.rootView = rootView;
    this.itemBookLocation = itemBookLocation;
    this.itemBookLocationsIndex = itemBookLocationsIndex;
    this.itemLocationContainer = itemLocationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_book_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each of the two lookups, so a break reports itemBookLocation if both are
    // absent, since it is looked up first.
    missingId: {
      id = R.id.item_book_location;
      CheckBox itemBookLocation = rootView.findViewById(id);
      if (itemBookLocation == null) {
        break missingId;
      }

      id = R.id.item_book_locations_index;
      CheckBox itemBookLocationsIndex = rootView.findViewById(id);
      if (itemBookLocationsIndex == null) {
        break missingId;
      }

      // Reached only after both CheckBoxes are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout itemLocationContainer = (ConstraintLayout) rootView;;

      return new ItemBookLocationsBinding((ConstraintLayout) rootView, itemBookLocation,
          itemBookLocationsIndex, itemLocationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
