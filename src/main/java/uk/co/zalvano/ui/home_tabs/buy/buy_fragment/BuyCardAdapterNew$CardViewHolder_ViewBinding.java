/*
 * Wires a card row's views to its CardViewHolder. The constructor looks up the title, price,
 * description and promo image views in the inflated row, stores them on the holder, and routes
 * taps on the card view to onCardClick. unbind reverses this and may run only once, because a
 * second call finds target already null and throws.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class BuyCardAdapterNew$CardViewHolder_ViewBinding implements Unbinder {
  private BuyCardAdapterNew.CardViewHolder target;

  private View cardView;

  @UiThread
  public BuyCardAdapterNew$CardViewHolder_ViewBinding(final BuyCardAdapterNew.CardViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_price, "field 'price'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_description, "field 'description'", TextView.class);
    target.promoBanner = Utils.findRequiredViewAsType(source, R.id.fragment_buyCard_promoImg, "field 'promoBanner'", ImageView.class);
    // The card view is kept in cardView so that unbind can remove the listener set here.
    view = Utils.findRequiredView(source, R.id.fragment_buyCard_card, "method 'onCardClick'");
    cardView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession into a single
    // doClick, so a double tap opens one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCardAdapterNew.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.description = null;
    target.promoBanner = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
