/*
 * Lists order series items in a RecyclerView, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates a row, and the holder's constructor binds its views.
 * onBindViewHolder then hands the item and its position to the holder, which writes the values and
 * shows the column labels only above the first row.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.OrderResponse;

public class CheckpoutSummaryUpSellProductAdapter
        extends RecyclerView.Adapter<CheckpoutSummaryUpSellProductAdapter.ItemViewHolder> {

    /**
     * The list is held by reference, not copied, and getItemCount and onBindViewHolder read it
     * directly, so a null list fails on the first count.
     */
    private ArrayList<OrderResponse.SeriesOrderModel> items;

    public CheckpoutSummaryUpSellProductAdapter(ArrayList<OrderResponse.SeriesOrderModel> items) {
        this.items = items;
    }

    @Override
    public CheckpoutSummaryUpSellProductAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which needs
        // to do it itself.
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_summary_upsell_product, parent, false);

        return new CheckpoutSummaryUpSellProductAdapter.ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_summary_upsell_productPriceLabel)
        TextView priceLabel;
        @BindView(R.id.item_summary_upsell_productTitleLabel)
        TextView titleLabel;
        @BindView(R.id.item_summary_upsell_productQuantityLabel)
        TextView quantityLabel;

        @BindView(R.id.item_summary_upsell_product)
        TextView title;
        @BindView(R.id.item_summary_upsell_price)
        TextView price;
        @BindView(R.id.item_summary_upsell_quantity)
        TextView quantity;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderResponse.SeriesOrderModel model, int position) {
            // Both branches set visibility on every bind, because recycled holders keep their last
            // state. GONE also removes the labels' space: position 0 shows all three labels, and
            // position 3 hides them.
            priceLabel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            titleLabel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            quantityLabel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            price.setText(model.getPrice());
            quantity.setText(model.getQuantity());
            title.setText(model.getSeries());
        }

    }
}
