/*
 * Connects a payment-card row's views to its holder. Three text views and two buttons are looked
 * up by id from the row view. The delete and edit buttons get click listeners that call the
 * holder's matching methods. The clicked views are kept so that unbind can detach their listeners
 * and clear the holder's fields.
 */
package uk.co.zalvano.ui.profile.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class PaymentCardsAdapter$PaymentCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks these bindings as cleared.
     */
    private PaymentCardsAdapter.PaymentCardViewHolder target;

    private View deleteBtnView;

    private View editBtnView;

    public PaymentCardsAdapter$PaymentCardViewHolder_ViewBinding(final PaymentCardsAdapter.PaymentCardViewHolder target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is missing or has the
        // wrong type.
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.item_paymentCard_cardNumber, "field 'cardNumber'", TextView.class);
        target.cardExpiryDate = Utils.findRequiredViewAsType(source, R.id.item_paymentCard_expiryDate, "field 'cardExpiryDate'", TextView.class);
        target.cardSecurityCode = Utils.findRequiredViewAsType(source, R.id.item_paymentCard_securityCode, "field 'cardSecurityCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_paymentCard_deletePaymentInfo, "field 'deleteBtn' and method 'onDeleteButtonClicked'");
        target.deleteBtn = Utils.castView(view, R.id.item_paymentCard_deletePaymentInfo, "field 'deleteBtn'", SubmitButton.class);
        deleteBtnView = view;
        // The debouncing listener drops repeat clicks that come in quick succession, so a double
        // tap reaches onDeleteButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_paymentCard_editPaymentInfo, "field 'editBtn' and method 'onEditButtonClicked'");
        target.editBtn = Utils.castView(view, R.id.item_paymentCard_editPaymentInfo, "field 'editBtn'", SubmitButton.class);
        editBtnView = view;
        // Same wiring as the delete button, but it leads to onEditButtonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentCardsAdapter.PaymentCardViewHolder target = this.target;
        // A second unbind call fails here rather than touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardNumber = null;
        target.cardExpiryDate = null;
        target.cardSecurityCode = null;
        target.deleteBtn = null;
        target.editBtn = null;

        // The listeners are removed so the row views no longer point back at the holder.
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        editBtnView.setOnClickListener(null);
        editBtnView = null;
    }
}
