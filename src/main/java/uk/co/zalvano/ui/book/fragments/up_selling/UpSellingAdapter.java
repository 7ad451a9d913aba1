/*
 * Feeds a RecyclerView of add-on products from a list the caller supplies and which is changed in
 * place. Each row shows image, title, price and the chosen order quantity, and its add and remove
 * buttons change that quantity on the model object itself. getTheProductList hands back the same
 * list, so the caller reads the user's quantities from it with no copy step.
 */
package uk.co.zalvano.ui.book.fragments.up_selling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SimpleUpSellProductModel;

public class UpSellingAdapter extends RecyclerView.Adapter<UpSellingAdapter.ProductViewHolder> {

  /**
   * Shared with the caller, not copied; quantity changes made through the row buttons live in
   * these objects.
   */
  private final ArrayList<SimpleUpSellProductModel> products;
  private Context context;

  public UpSellingAdapter(ArrayList<SimpleUpSellProductModel> products, Context context) {
    this.products = products;
    this.context = context;
  }

  boolean isEmpty() {
    return products.size() == 0;
  }

  /**
   * Returns the live list, so it reflects every add and remove tap made so far.
   */
  ArrayList<SimpleUpSellProductModel> getTheProductList() {
    return products;
  }

  @NonNull
  @Override
  public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to its parent itself.
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_up_selling_product, parent, false);
    return new ProductViewHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
    holder.bind(products.get(position));
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  /**
   * Non-static inner class so it can reach the enclosing adapter's products and context.
   */
  public class ProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_up_selling_product_img)
    ImageView productImg;

    @BindView(R.id.item_up_selling_product_title)
    TextView productTitle;

    @BindView(R.id.item_up_selling_product_price)
    TextView productPrice;

    @BindView(R.id.item_up_selling_product_fullPrice)
    TextView productFullPrice;

    @BindView(R.id.item_up_selling_product_quantity)
    TextView productQuantity;

    public ProductViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.item_up_selling_product_addBtn, R.id.item_up_selling_product_removeBtn})
    void clicked(View v){
      // getAdapterPosition picks this row's current model, and the quantity text is refreshed here
      // directly rather than by rebinding the row.
      switch (v.getId()){
        case R.id.item_up_selling_product_addBtn:
          products.get(getAdapterPosition()).addQuantity();
          productQuantity.setText(String.valueOf(products.get(getAdapterPosition()).getQuantityForOrder()));
          break;
        case R.id.item_up_selling_product_removeBtn:
          products.get(getAdapterPosition()).removeQuantity();
          productQuantity.setText(String.valueOf(products.get(getAdapterPosition()).getQuantityForOrder()));
          break;
      }
    }

    public void bind(SimpleUpSellProductModel model){

      // The placeholder drawable shows while the image loads, and centerCrop fills the ImageView.
      Glide.with(context).load(model.getImageUrl())
          .apply(new RequestOptions().placeholder(R.drawable.ic_img_placeholder).centerCrop())
          .into(productImg);
      productTitle.setText(model.getFullName());
      productQuantity.setText(String.valueOf(model.getQuantityForOrder()));


      // On sale, both prices show: a price of 3 and a sale price of 2.5 put the 3 in
      // productFullPrice and the 2.5 in productPrice; otherwise productFullPrice is hidden and
      // productPrice shows the regular price.
      if (model.isOnSale()) {
        productFullPrice.setText(model.getPrice().getFormattedAmountWithTwoDecimals());
        productFullPrice.setVisibility(View.VISIBLE);
        productPrice.setText(model.getSalePrice().getFormattedAmountWithTwoDecimals());
      } else {
        // Visibility is set in both branches because a recycled holder may still be VISIBLE from
        // an earlier on-sale row.
        productFullPrice.setVisibility(View.GONE);
        productPrice.setText(model.getPrice().getFormattedAmountWithTwoDecimals());
      }
    }
  }
}
