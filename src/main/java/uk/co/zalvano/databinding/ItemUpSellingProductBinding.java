/*
 * Gives typed access to the item_up_selling_product layout. It holds a ConstraintLayout root with
 * title, price, full-price and quantity TextViews, add and remove TextViews, an image, a
 * LinearLayout holding the buttons, and a plain View field strikeThorough. Both inflate overloads
 * pass the inflated root to bind, which resolves the nine ids in field order. Binding succeeds
 * only when all nine are present; otherwise it throws naming the first absent id.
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

public final class ItemUpSellingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemUpSellingProductAddBtn;

  @NonNull
  public final LinearLayout itemUpSellingProductBtnContainer;

  @NonNull
  public final TextView itemUpSellingProductFullPrice;

  @NonNull
  public final ImageView itemUpSellingProductImg;

  @NonNull
  public final TextView itemUpSellingProductPrice;

  @NonNull
  public final TextView itemUpSellingProductQuantity;

  @NonNull
  public final TextView itemUpSellingProductRemoveBtn;

  @NonNull
  public final TextView itemUpSellingProductTitle;

  /**
   * Typed as View, so a view of any class under this id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View strikeThorough;

  /**
   * Parameter order must match the argument order in bind's constructor call. Price, quantity,
   * remove button and title are four adjacent TextView parameters, so swapping them would still
   * compile.
   */
  private ItemUpSellingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemUpSellingProductAddBtn,
      @NonNull LinearLayout itemUpSellingProductBtnContainer,
      @NonNull TextView itemUpSellingProductFullPrice, @NonNull ImageView itemUpSellingProductImg,
      @NonNull TextView itemUpSellingProductPrice, @NonNull TextView itemUpSellingProductQuantity,
      @NonNull TextView itemUpSellingProductRemoveBtn, @NonNull TextView itemUpSellingProductTitle,
      @NonNull View strikeThorough) {
    this.rootView = rootView;
    this.itemUpSellingProductAddBtn = itemUpSellingProductAddBtn;
    this.itemUpSellingProductBtnContainer = itemUpSellingProductBtnContainer;
    this.itemUpSellingProductFullPrice = itemUpSellingProductFullPrice;
    this.itemUpSellingProductImg = itemUpSellingProductImg;
    this.itemUpSellingProductPrice = itemUpSellingProductPrice;
    this.itemUpSellingProductQuantity = itemUpSellingProductQuantity;
    this.itemUpSellingProductRemoveBtn = itemUpSellingProductRemoveBtn;
    this.itemUpSellingProductTitle = itemUpSellingProductTitle;
    this.strikeThorough = strikeThorough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpSellingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpSellingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root, not the parent, so bind receives the right
    // view. If attachToParent is true, the root is then added by hand, and parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_up_selling_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpSellingProductBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still set. For example, if the add button and the button
    // container are found but the full price is not, the message names
    // item_up_selling_product_fullPrice.
    missingId: {
      id = R.id.item_up_selling_product_addBtn;
      TextView itemUpSellingProductAddBtn = rootView.findViewById(id);
      if (itemUpSellingProductAddBtn == null) {
        break missingId;
      }

      id = R.id.item_up_selling_product_BtnContainer;
      // The assignment type fixes the expected class. A view with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the missing-view path.
      LinearLayout itemUpSellingProductBtnContainer = rootView.findViewById(id);
      if (itemUpSellingProductBtnContainer == null) {
        break missingId;
      }

      id = R.id.item_up_selling_product_fullPrice;
      TextView itemUpSellingProductFullPrice = rootView.findViewById(id);
      if (itemUpSellingProductFullPrice == null) {
        break missingId;
      }

      id = R.id.item_up_selling_product_img;
      ImageView itemUpSellingProductImg = rootView.findViewById(id);
      if (itemUpSellingProductImg == null) {
        break missingId;
      }

      id = R.id.item_up_selling_product_price;
      TextView itemUpSellingProductPrice = rootView.findViewById(id);
      if (itemUpSellingProductPrice == null) {
        break missingId;
      }

      id = R.id.item_up_selling_product_quantity;
      TextView itemUpSellingProductQuantity = rootView.findViewById(id);
      if (itemUpSellingProductQuantity == null) {
        break missingId;
      }

      id = R.id.item_up_selling_product_removeBtn;
      TextView itemUpSellingProductRemoveBtn = rootView.findViewById(id);
      if (itemUpSellingProductRemoveBtn == null) {
        break missingId;
      }

      id = R.id.item_up_selling_product_title;
      TextView itemUpSellingProductTitle = rootView.findViewById(id);
      if (itemUpSellingProductTitle == null) {
        break missingId;
      }

      id = R.id.strikeThorough;
      View strikeThorough = rootView.findViewById(id);
      if (strikeThorough == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ItemUpSellingProductBinding((ConstraintLayout) rootView, itemUpSellingProductAddBtn, itemUpSellingProductBtnContainer, itemUpSellingProductFullPrice, itemUpSellingProductImg, itemUpSellingProductPrice, itemUpSellingProductQuantity, itemUpSellingProductRemoveBtn, itemUpSellingProductTitle, strikeThorough);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
