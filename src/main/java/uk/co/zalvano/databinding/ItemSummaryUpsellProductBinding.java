/*
 * Binds the item_summary_upsell_product layout, whose root is a ConstraintLayout, to two Guideline
 * references and six TextViews for product, price, quantity and their labels. Instances come only
 * from the static factories: both inflate overloads produce the root and hand it to bind, which
 * looks up the eight ids in field order. The result is either a binding with every field non-null
 * or a NullPointerException naming the first absent id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class ItemSummaryUpsellProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Guideline fields keep the plain ids guideline and guideline2, so unlike the TextViews
   * their names carry no item prefix.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView itemSummaryUpsellPrice;

  @NonNull
  public final TextView itemSummaryUpsellProduct;

  @NonNull
  public final TextView itemSummaryUpsellProductPriceLabel;

  @NonNull
  public final TextView itemSummaryUpsellProductQuantityLabel;

  @NonNull
  public final TextView itemSummaryUpsellProductTitleLabel;

  @NonNull
  public final TextView itemSummaryUpsellQuantity;

  private ItemSummaryUpsellProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView itemSummaryUpsellPrice, @NonNull TextView itemSummaryUpsellProduct,
      @NonNull TextView itemSummaryUpsellProductPriceLabel,
      @NonNull TextView itemSummaryUpsellProductQuantityLabel,
      @NonNull TextView itemSummaryUpsellProductTitleLabel,
      @NonNull TextView itemSummaryUpsellQuantity) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.itemSummaryUpsellPrice = itemSummaryUpsellPrice;
    this.itemSummaryUpsellProduct = itemSummaryUpsellProduct;
    this.itemSummaryUpsellProductPriceLabel = itemSummaryUpsellProductPriceLabel;
    this.itemSummaryUpsellProductQuantityLabel = itemSummaryUpsellProductQuantityLabel;
    this.itemSummaryUpsellProductTitleLabel = itemSummaryUpsellProductTitleLabel;
    this.itemSummaryUpsellQuantity = itemSummaryUpsellQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryUpsellProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryUpsellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the new root rather than the
    // parent. Attachment happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_summary_upsell_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryUpsellProductBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // id is reassigned before each findViewById, so after any break it names the lookup that
    // failed. If both guidelines and the price are found but the product text is not, the message
    // uses item_summary_upsell_product.
    missingId: {
      id = R.id.guideline;
      // The view type comes from the assignment. A view with this id that is not a Guideline fails
      // with ClassCastException rather than the missing-view message.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.item_summary_upsell_price;
      TextView itemSummaryUpsellPrice = rootView.findViewById(id);
      if (itemSummaryUpsellPrice == null) {
        break missingId;
      }

      id = R.id.item_summary_upsell_product;
      TextView itemSummaryUpsellProduct = rootView.findViewById(id);
      if (itemSummaryUpsellProduct == null) {
        break missingId;
      }

      id = R.id.item_summary_upsell_productPriceLabel;
      TextView itemSummaryUpsellProductPriceLabel = rootView.findViewById(id);
      if (itemSummaryUpsellProductPriceLabel == null) {
        break missingId;
      }

      id = R.id.item_summary_upsell_productQuantityLabel;
      TextView itemSummaryUpsellProductQuantityLabel = rootView.findViewById(id);
      if (itemSummaryUpsellProductQuantityLabel == null) {
        break missingId;
      }

      id = R.id.item_summary_upsell_productTitleLabel;
      TextView itemSummaryUpsellProductTitleLabel = rootView.findViewById(id);
      if (itemSummaryUpsellProductTitleLabel == null) {
        break missingId;
      }

      id = R.id.item_summary_upsell_quantity;
      TextView itemSummaryUpsellQuantity = rootView.findViewById(id);
      if (itemSummaryUpsellQuantity == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout. A different type throws
      // ClassCastException.
      return new ItemSummaryUpsellProductBinding((ConstraintLayout) rootView, guideline, guideline2,
          itemSummaryUpsellPrice, itemSummaryUpsellProduct, itemSummaryUpsellProductPriceLabel,
          itemSummaryUpsellProductQuantityLabel, itemSummaryUpsellProductTitleLabel,
          itemSummaryUpsellQuantity);
    }
    // The numeric id is turned into its resource name only on failure, so a successful bind never
    // calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
