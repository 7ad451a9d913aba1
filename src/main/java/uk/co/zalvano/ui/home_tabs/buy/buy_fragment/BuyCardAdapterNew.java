/*
 * Adapts a list of SeriesLightModel items to card rows in a RecyclerView. onCreateViewHolder
 * inflates the card layout, and the holder binds its views when it is created. onBindViewHolder
 * passes the item at each position to bindValue. A tap on a card is mapped back to its item
 * through the holder's current adapter position and handed to the listener given at construction.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_fragment;

import android.content.Context;
import android.text.Html;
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

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SeriesLightModel;

public class BuyCardAdapterNew extends RecyclerView.Adapter<BuyCardAdapterNew.CardViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and no row is ever bound.
     */
    private ArrayList<SeriesLightModel> items;
    private final Context context;
    private OnCardItemClickListener listener;

    public BuyCardAdapterNew(ArrayList<SeriesLightModel> items, Context context, OnCardItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BuyCardAdapterNew.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_buy_card, parent, false);

        return new BuyCardAdapterNew.CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyCardAdapterNew.CardViewHolder holder, int position) {

        holder.bindValue(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * This is a non-static inner class, so it reads the adapter's items and listener fields
     * directly.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_buyCard_title)
        TextView title;
        @BindView(R.id.fragment_buyCard_price)
        TextView price;
        @BindView(R.id.fragment_buyCard_description)
        TextView description;
        @BindView(R.id.fragment_buyCard_promoImg)
        ImageView promoBanner;

        CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.fragment_buyCard_card)
        void onCardClick() {
            // getAdapterPosition returns NO_POSITION when the row has been removed or the adapter
            // is mid-update; without this check, items.get(-1) would throw.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onCardItemClick(items.get(position));
        }

        void bindValue(SeriesLightModel item) {
            title.setText(item.getName());
            price.setText(item.getFormattedPrice());
            // The description is treated as HTML, so markup in it is rendered rather than shown as
            // text.
            description.setText(Html.fromHtml(item.getDescription()));
            // INVISIBLE rather than GONE keeps the banner's space, so cards with and without the
            // promo share the same layout.
            promoBanner.setVisibility(item.isFeatureOnWeb() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    interface OnCardItemClickListener {
        void onCardItemClick(SeriesLightModel item);
    }
}
