/*
 * Fills the six TextView fields of a CheckpoutSummaryUpSellProductAdapter.ItemViewHolder from one
 * inflated row view and clears them again in unbind. The constructor runs when the holder calls
 * ButterKnife.bind, so the fields are ready before the holder's bind method uses them. A missing
 * or wrongly typed view throws at that point.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_summary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class CheckpoutSummaryUpSellProductAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CheckpoutSummaryUpSellProductAdapter.ItemViewHolder target;

  public CheckpoutSummaryUpSellProductAdapter$ItemViewHolder_ViewBinding(CheckpoutSummaryUpSellProductAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The three label views are column headers that the holder shows only on the first row; the
    // other three carry each item's values.
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.item_summary_upsell_productPriceLabel, "field 'priceLabel'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.item_summary_upsell_productTitleLabel, "field 'titleLabel'", TextView.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.item_summary_upsell_productQuantityLabel, "field 'quantityLabel'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_summary_upsell_product, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_summary_upsell_price, "field 'price'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.item_summary_upsell_quantity, "field 'quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckpoutSummaryUpSellProductAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceLabel = null;
    target.titleLabel = null;
    target.quantityLabel = null;
    target.title = null;
    target.price = null;
    target.quantity = null;
  }
}
