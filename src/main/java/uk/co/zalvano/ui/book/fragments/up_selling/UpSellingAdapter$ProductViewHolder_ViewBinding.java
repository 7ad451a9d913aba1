/*
 * Wires a ProductViewHolder to its item layout: the constructor looks up five required views by id
 * and stores them in the holder's fields. It then gives the add and remove buttons click listeners
 * that both forward to the holder's clicked method. unbind undoes all of this once, clearing the
 * fields and listeners, and throws if called a second time.
 */
package uk.co.zalvano.ui.book.fragments.up_selling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class UpSellingAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private UpSellingAdapter.ProductViewHolder target;

  /**
   * Kept so unbind can detach the add button's listener.
   */
  private View view7f0902da;

  /**
   * Kept so unbind can detach the remove button's listener.
   */
  private View view7f0902df;

  @UiThread
  public UpSellingAdapter$ProductViewHolder_ViewBinding(
      final UpSellingAdapter.ProductViewHolder target, View source) {
    this.target = target;

    View view;
    target.productImg = Utils.findRequiredViewAsType(source, R.id.item_up_selling_product_img, "field 'productImg'", ImageView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.item_up_selling_product_title, "field 'productTitle'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.item_up_selling_product_price, "field 'productPrice'", TextView.class);
    target.productFullPrice = Utils.findRequiredViewAsType(source, R.id.item_up_selling_product_fullPrice, "field 'productFullPrice'", TextView.class);
    target.productQuantity = Utils.findRequiredViewAsType(source, R.id.item_up_selling_product_quantity, "field 'productQuantity'", TextView.class);
    // Both buttons route to the same clicked(View) method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.item_up_selling_product_addBtn, "method 'clicked'");
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_up_selling_product_removeBtn, "method 'clicked'");
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UpSellingAdapter.ProductViewHolder target = this.target;
    // target is set to null just below, so a second unbind finds null here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.productTitle = null;
    target.productPrice = null;
    target.productFullPrice = null;
    target.productQuantity = null;

    // Listeners are removed before the references are dropped so the buttons stop calling into the
    // released holder.
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
  }
}
