/*
 * Binds the submit button of the add-card list row to its view holder and releases it again on
 * unbind.
 */
package uk.co.zalvano.ui.checkout.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class CheckoutCardsAdapter$AddCardViewHolder_ViewBinding implements Unbinder {
  private CheckoutCardsAdapter.AddCardViewHolder target;

  public CheckoutCardsAdapter$AddCardViewHolder_ViewBinding(
      CheckoutCardsAdapter.AddCardViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws if the row layout lacks this id or the view is not a SubmitButton. The
    // quoted field name is only used in that error message.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.item_checkoutAddCard_submit, "field 'submitButton'", SubmitButton.class);
  }

  @Override
  public void unbind() {
    CheckoutCardsAdapter.AddCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
  }
}
