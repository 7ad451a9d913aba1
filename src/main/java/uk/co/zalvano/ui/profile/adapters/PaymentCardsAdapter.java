/*
 * Lists saved payment cards with the number and security code masked. A mode flag chooses which
 * button each row offers. In editable mode a row shows only Edit; otherwise it shows only Delete.
 * Button clicks hand the card at the row's current position to the listener. updateList swaps in
 * both a new list and a new mode, then redraws all rows.
 */
package uk.co.zalvano.ui.profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class PaymentCardsAdapter extends RecyclerView.Adapter<PaymentCardsAdapter.PaymentCardViewHolder> {

    private final Context mContext;
    /**
     * Not final because updateList replaces the whole list reference.
     */
    private ArrayList<PaymentCardModel> mList;
    private final PaymentCardsInterface mListener;
    /**
     * Read on every bind, so a new mode takes effect only when updateList triggers a redraw.
     */
    private boolean isCardEditable;

    public PaymentCardsAdapter(Context context, ArrayList<PaymentCardModel> list, boolean isEditable, PaymentCardsInterface listener) {
        mContext = context;
        mList = list;
        mListener = listener;
        isCardEditable = isEditable;
    }

    /**
     * Takes the given list without copying it and redraws every row with the new mode.
     */
    public void updateList(ArrayList<PaymentCardModel> list, boolean isEditable) {
        mList = list;
        isCardEditable = isEditable;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaymentCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_card, parent, false);
        return new PaymentCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentCardViewHolder holder, int position) {
        holder.setValues(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface PaymentCardsInterface {
        void onEditPaymentCardClicked(PaymentCardModel card);
        void onDeletePaymentCardClicked(PaymentCardModel card);
    }


    class PaymentCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_paymentCard_cardNumber) TextView cardNumber;
        @BindView(R.id.item_paymentCard_expiryDate) TextView cardExpiryDate;
        @BindView(R.id.item_paymentCard_securityCode) TextView cardSecurityCode;
        @BindView(R.id.item_paymentCard_deletePaymentInfo) SubmitButton deleteBtn;
        @BindView(R.id.item_paymentCard_editPaymentInfo) SubmitButton editBtn;

        PaymentCardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_paymentCard_editPaymentInfo) void onEditButtonClicked() {
            // The card is looked up by the row's current position in the same list the row was
            // bound from.
            if (mListener != null) mListener.onEditPaymentCardClicked(mList.get(getLayoutPosition()));
        }

        @OnClick(R.id.item_paymentCard_deletePaymentInfo) void onDeleteButtonClicked() {
            if (mListener != null) mListener.onDeletePaymentCardClicked(mList.get(getLayoutPosition()));
        }

        private void setValues(PaymentCardModel paymentCard) {
            // Only the last four digits are inserted, into the cardStars format string.
            cardNumber.setText(mContext.getString(R.string.cardStars, paymentCard.getLastFour()));
            cardExpiryDate.setText(paymentCard.getExpirationDisplayFormat());
            // The security code itself is never shown; every row shows the same fixed mask.
            cardSecurityCode.setText("***");

            // Exactly one of the two buttons is visible, and both are set on every bind because
            // holders are reused.
            if (isCardEditable) {
                editBtn.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
            } else {
                editBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.VISIBLE);
            }
        }
    }
}
