/*
 * Wraps the item_book_filters_checkbox layout, whose root is a LinearLayout holding a CheckBox.
 * Only the CheckBox is looked up by id; itemLocationContainer is the root itself, cast to
 * LinearLayout. getRoot() and itemLocationContainer therefore return the same object, and a change
 * made through one shows through the other.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class ItemBookFiltersCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemBookFilterLocation;

  /**
   * Same object as rootView; bind fills it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout itemLocationContainer;

  private ItemBookFiltersCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemBookFilterLocation, @NonNull LinearLayout itemLocationContainer) {
    this.rootView = rootView;
    this.itemBookFilterLocation = itemBookFilterLocation;
    this.itemLocationContainer = itemLocationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the row root rather than the parent; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_book_filters_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFiltersCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the CheckBox can make bind break out of this block, so the exception can name no other
    // id.
    missingId: {
      id = R.id.item_book_filter_location;
      CheckBox itemBookFilterLocation = rootView.findViewById(id);
      if (itemBookFilterLocation == null) {
        break missingId;
      }

      // This cast needs no lookup, and a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout itemLocationContainer = (LinearLayout) rootView;;

      return new ItemBookFiltersCheckboxBinding((LinearLayout) rootView, itemBookFilterLocation,
          itemLocationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
