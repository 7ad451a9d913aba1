/*
 * Binds the item_location layout to twelve typed view references plus its LinearLayout root, so
 * callers can fill in the address, name, email, image and show/hide parts without searching the
 * tree each time. Either inflate overload creates the root and passes it to bind, which checks
 * each required id in field order. Binding either succeeds with every field non-null or throws on
 * the first absent id. One field, itemLocationContainer, is the root itself rather than a child
 * found by id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLocationAddress;

  @NonNull
  public final TextView itemLocationBook;

  @NonNull
  public final TextView itemLocationCall;

  @NonNull
  public final LinearLayout itemLocationContainer;

  @NonNull
  public final TextView itemLocationEmail;

  @NonNull
  public final ConstraintLayout itemLocationImageContainer;

  @NonNull
  public final TextView itemLocationLocationDirections;

  @NonNull
  public final ImageView itemLocationLocationImage;

  @NonNull
  public final TextView itemLocationName;

  @NonNull
  public final LinearLayout itemLocationShowHideContainer;

  @NonNull
  public final ImageView itemLocationShowHideImage;

  @NonNull
  public final TextView itemLocationShowHideText;

  /**
   * Stores the references as given. The parameter order matches the order in which bind passes
   * them, so adding a view means changing both together.
   */
  private ItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLocationAddress, @NonNull TextView itemLocationBook,
      @NonNull TextView itemLocationCall, @NonNull LinearLayout itemLocationContainer,
      @NonNull TextView itemLocationEmail,
      @NonNull ConstraintLayout itemLocationImageContainer,
      @NonNull TextView itemLocationLocationDirections,
      @NonNull ImageView itemLocationLocationImage, @NonNull TextView itemLocationName,
      @NonNull LinearLayout itemLocationShowHideContainer,
      @NonNull ImageView itemLocationShowHideImage,
      @NonNull TextView itemLocationShowHideText) {
    this.rootView = rootView;
    this.itemLocationAddress = itemLocationAddress;
    this.itemLocationBook = itemLocationBook;
    this.itemLocationCall = itemLocationCall;
    this.itemLocationContainer = itemLocationContainer;
    this.itemLocationEmail = itemLocationEmail;
    this.itemLocationImageContainer = itemLocationImageContainer;
    this.itemLocationLocationDirections = itemLocationLocationDirections;
    this.itemLocationLocationImage = itemLocationLocationImage;
    this.itemLocationName = itemLocationName;
    this.itemLocationShowHideContainer = itemLocationShowHideContainer;
    this.itemLocationShowHideImage = itemLocationShowHideImage;
    this.itemLocationShowHideText = itemLocationShowHideText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item. With no parent, the root gets no parent layout params and is
    // not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the new root rather than the parent. When
    // attachToParent is true, the root is added by hand afterwards, which needs parent to be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each break leaves the labeled block with id still set to the lookup that returned null. For
    // example, if address, book and call are found but email is not, getResourceName below is
    // called with item_location_email.
    missingId: {
      id = R.id.item_location_address;
      TextView itemLocationAddress = rootView.findViewById(id);
      if (itemLocationAddress == null) {
        break missingId;
      }

      id = R.id.item_location_book;
      TextView itemLocationBook = rootView.findViewById(id);
      if (itemLocationBook == null) {
        break missingId;
      }

      id = R.id.item_location_call;
      TextView itemLocationCall = rootView.findViewById(id);
      if (itemLocationCall == null) {
        break missingId;
      }

      // No lookup or null check happens here because the container is the root view cast to
      // LinearLayout. itemLocationContainer and getRoot therefore return the same object, and the
      // cast throws ClassCastException if the root is another type.
      LinearLayout itemLocationContainer = (LinearLayout) rootView;

      id = R.id.item_location_email;
      TextView itemLocationEmail = rootView.findViewById(id);
      if (itemLocationEmail == null) {
        break missingId;
      }

      id = R.id.item_location_imageContainer;
      // findViewById takes its type from the assignment. A view with this id that is not a
      // ConstraintLayout throws ClassCastException here instead of being reported as missing.
      ConstraintLayout itemLocationImageContainer = rootView.findViewById(id);
      if (itemLocationImageContainer == null) {
        break missingId;
      }

      id = R.id.item_location_locationDirections;
      TextView itemLocationLocationDirections = rootView.findViewById(id);
      if (itemLocationLocationDirections == null) {
        break missingId;
      }

      id = R.id.item_location_locationImage;
      ImageView itemLocationLocationImage = rootView.findViewById(id);
      if (itemLocationLocationImage == null) {
        break missingId;
      }

      id = R.id.item_location_name;
      TextView itemLocationName = rootView.findViewById(id);
      if (itemLocationName == null) {
        break missingId;
      }

      id = R.id.item_location_showHideContainer;
      LinearLayout itemLocationShowHideContainer = rootView.findViewById(id);
      if (itemLocationShowHideContainer == null) {
        break missingId;
      }

      id = R.id.item_location_showHideImage;
      ImageView itemLocationShowHideImage = rootView.findViewById(id);
      if (itemLocationShowHideImage == null) {
        break missingId;
      }

      id = R.id.item_location_showHideText;
      TextView itemLocationShowHideText = rootView.findViewById(id);
      if (itemLocationShowHideText == null) {
        break missingId;
      }

      return new ItemLocationBinding((LinearLayout) rootView, itemLocationAddress,
          itemLocationBook, itemLocationCall, itemLocationContainer, itemLocationEmail,
          itemLocationImageContainer, itemLocationLocationDirections, itemLocationLocationImage,
          itemLocationName, itemLocationShowHideContainer, itemLocationShowHideImage,
          itemLocationShowHideText);
    }
    // getResourceName turns the failed numeric id into its full package-qualified resource name
    // for the message, and it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
