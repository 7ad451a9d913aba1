/*
 * Gives typed access to the item_payment_card layout: a LinearLayout root, three TextViews for
 * card number, expiry date and security code, and two SubmitButton views for edit and delete. Both
 * inflate overloads build the root and pass it to bind. bind resolves the five ids in order and
 * either returns the binding or throws for the first absent one.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class ItemPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPaymentCardCardNumber;

  @NonNull
  public final SubmitButton itemPaymentCardDeletePaymentInfo;

  @NonNull
  public final SubmitButton itemPaymentCardEditPaymentInfo;

  @NonNull
  public final TextView itemPaymentCardExpiryDate;

  @NonNull
  public final TextView itemPaymentCardSecurityCode;

  private ItemPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPaymentCardCardNumber,
      @NonNull SubmitButton itemPaymentCardDeletePaymentInfo,
      @NonNull SubmitButton itemPaymentCardEditPaymentInfo,
      @NonNull TextView itemPaymentCardExpiryDate, @NonNull TextView itemPaymentCardSecurityCode) {
    this.rootView = rootView;
    this.itemPaymentCardCardNumber = itemPaymentCardCardNumber;
    this.itemPaymentCardDeletePaymentInfo = itemPaymentCardDeletePaymentInfo;
    this.itemPaymentCardEditPaymentInfo = itemPaymentCardEditPaymentInfo;
    this.itemPaymentCardExpiryDate = itemPaymentCardExpiryDate;
    this.itemPaymentCardSecurityCode = itemPaymentCardSecurityCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root receives no parent layout params, and the
    // attach branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the new root. When attachToParent is true, the root is
    // attached with addView instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // On a break, id holds the id just tried. If the card number is found but the delete button is
    // not, the exception message names item_paymentCard_deletePaymentInfo.
    missingId: {
      id = R.id.item_paymentCard_cardNumber;
      TextView itemPaymentCardCardNumber = rootView.findViewById(id);
      if (itemPaymentCardCardNumber == null) {
        break missingId;
      }

      id = R.id.item_paymentCard_deletePaymentInfo;
      // SubmitButton is the assignment type, so a view with this id that is not a SubmitButton
      // throws ClassCastException here.
      SubmitButton itemPaymentCardDeletePaymentInfo = rootView.findViewById(id);
      if (itemPaymentCardDeletePaymentInfo == null) {
        break missingId;
      }

      id = R.id.item_paymentCard_editPaymentInfo;
      SubmitButton itemPaymentCardEditPaymentInfo = rootView.findViewById(id);
      if (itemPaymentCardEditPaymentInfo == null) {
        break missingId;
      }

      id = R.id.item_paymentCard_expiryDate;
      TextView itemPaymentCardExpiryDate = rootView.findViewById(id);
      if (itemPaymentCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.item_paymentCard_securityCode;
      TextView itemPaymentCardSecurityCode = rootView.findViewById(id);
      if (itemPaymentCardSecurityCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups have returned non-null.
      return new ItemPaymentCardBinding((LinearLayout) rootView, itemPaymentCardCardNumber,
          itemPaymentCardDeletePaymentInfo, itemPaymentCardEditPaymentInfo,
          itemPaymentCardExpiryDate, itemPaymentCardSecurityCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
