/*
 * Binds the item_book_pick_spot layout: a ConstraintLayout root holding two TextViews and an
 * ImageView. bind first casts the root, then finds the number text, the label text and the type
 * image by id in that order. It throws a NullPointerException with the resource name of the first
 * one missing. itemPickSpotLayout is the root itself, so it and getRoot() return the same object.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class ItemBookPickSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by id.
   */
  @NonNull
  public final ConstraintLayout itemPickSpotLayout;

  @NonNull
  public final TextView itemPickSpotNumber;

  @NonNull
  public final TextView itemPickSpotTxt;

  @NonNull
  public final ImageView itemPickSpotTypeImage;

  private ItemBookPickSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPickSpotLayout, @NonNull TextView itemPickSpotNumber,
      @NonNull TextView itemPickSpotTxt, @NonNull ImageView itemPickSpotTypeImage) {
    this.rootView = rootView;
    this.itemPickSpotLayout = itemPickSpotLayout;
    this.itemPickSpotNumber = itemPickSpotNumber;
    this.itemPickSpotTxt = itemPickSpotTxt;
    this.itemPickSpotTypeImage = itemPickSpotTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookPickSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookPickSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root for bind; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_book_pick_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException even when all three children exist, and no missing-view check runs.
   */
  @NonNull
  public static ItemBookPickSpotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    ConstraintLayout itemPickSpotLayout = (ConstraintLayout) rootView;

    // Updated before each of the three lookups, so when break fires it holds the id that returned
    // null.
    int id;
    missingId: {
      id = R.id.item_pick_spot_number;
      TextView itemPickSpotNumber = rootView.findViewById(id);
      if (itemPickSpotNumber == null) {
        break missingId;
      }

      id = R.id.item_pick_spot_txt;
      TextView itemPickSpotTxt = rootView.findViewById(id);
      if (itemPickSpotTxt == null) {
        break missingId;
      }

      id = R.id.item_pick_spot_type_image;
      ImageView itemPickSpotTypeImage = rootView.findViewById(id);
      if (itemPickSpotTypeImage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemPickSpotLayout.
      return new ItemBookPickSpotBinding((ConstraintLayout) rootView, itemPickSpotLayout,
          itemPickSpotNumber, itemPickSpotTxt, itemPickSpotTypeImage);
    }
    // Turns the leftover int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
