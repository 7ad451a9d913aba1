/*
 * Lists the user's saved payment cards in a RecyclerView, followed by one extra add-card row, and
 * reports taps on either kind of row to a listener. The row count is the card count plus one.
 * getItemViewType marks the position equal to the list size as the add-card row, and
 * onCreateViewHolder inflates the matching layout. Only saved-card holders get data bound. Both
 * holder classes read the adapter's list, context and listener, so they are inner rather than
 * static classes.
 */
package uk.co.zalvano.ui.checkout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class CheckoutCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CHECKOUT_CARD = 1;
    private static final int TYPE_ADD_CARD = 2;
    private final Context mContext;
    private final ArrayList<PaymentCardModel> mList;
    private final CheckoutCardsInterface mListener;

    public CheckoutCardsAdapter(Context context, ArrayList<PaymentCardModel> cardsList, CheckoutCardsInterface listener) {
        this.mContext = context;
        // The caller's list is stored as given, not copied, so the adapter always reads its
        // current contents.
        this.mList = cardsList;
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 cards, positions 0 to 2 are cards and position 3 is the add-card row. An empty
        // list gives only the add-card row, at position 0.
        if (position != mList.size()) {
            return TYPE_CHECKOUT_CARD;
        } else {
            return TYPE_ADD_CARD;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHECKOUT_CARD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_payment_card, parent, false);
            return new CheckoutCardViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_add_card, parent, false);
            return new AddCardViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add-card row shows no card data, so only card holders are filled.
        if (holder instanceof CheckoutCardViewHolder) {
            ((CheckoutCardViewHolder) holder).setValues(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    class CheckoutCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_checkoutPaymentCard_cardNumber) TextView cardNumber;
        @BindView(R.id.item_checkoutPaymentCard_expiryDate) TextView cardExpiryDate;

        CheckoutCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        private void setValues(PaymentCardModel cardModel) {
            // The last four digits are inserted into the cardStars string resource as its format
            // argument.
            cardNumber.setText(mContext.getString(R.string.cardStars, cardModel.getLastFour()));
            cardExpiryDate.setText(cardModel.getExpirationDisplayFormat());
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored when no listener was supplied. getLayoutPosition maps the tapped
            // row back to its card in mList.
            if (mListener != null) {
                mListener.onCheckoutCardClicked(mList.get(getLayoutPosition()));
            }
        }
    }

    class AddCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_checkoutAddCard_submit) SubmitButton submitButton;

        AddCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Same null check as the card row, so a missing listener makes the add-card row inert.
            if (mListener != null) {
                mListener.onAddCardClicked();
            }
        }
    }

    public interface CheckoutCardsInterface {
        void onAddCardClicked();
        void onCheckoutCardClicked(PaymentCardModel paymentCardModel);
    }
}
