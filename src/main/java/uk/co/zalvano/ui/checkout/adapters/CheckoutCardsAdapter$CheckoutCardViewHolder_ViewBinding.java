/*
 * Binds the card-number and expiry-date text views of a saved-card list row to its view holder,
 * and sets them back to null on unbind.
 */
package uk.co.zalvano.ui.checkout.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class CheckoutCardsAdapter$CheckoutCardViewHolder_ViewBinding implements Unbinder {
  private CheckoutCardsAdapter.CheckoutCardViewHolder target;

  public CheckoutCardsAdapter$CheckoutCardViewHolder_ViewBinding(
      CheckoutCardsAdapter.CheckoutCardViewHolder target, View source) {
    this.target = target;

    // Both lookups search only the row's own view, so both ids must exist in that row layout or
    // binding throws.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.item_checkoutPaymentCard_cardNumber, "field 'cardNumber'", TextView.class);
    target.cardExpiryDate = Utils.findRequiredViewAsType(source, R.id.item_checkoutPaymentCard_expiryDate, "field 'cardExpiryDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckoutCardsAdapter.CheckoutCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the guard above instead of
    // touching the holder again.
    this.target = null;

    target.cardNumber = null;
    target.cardExpiryDate = null;
  }
}
