/*
 * Gives typed access to the views of R.layout.fragment_checkout_payment_promo_code: text fields
 * with their TextInputLayout wrappers, several SubmitButtons, text labels and a nested
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind resolves fourteen
 * required views by id in a fixed order and constructs the instance only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id. The fields are final, so
 * an instance stays bound to the one view tree given to bind, and a new tree needs a new bind
 * call.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentCheckoutPaymentPromoCodeBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is filled once, from a successful lookup in bind, and is guaranteed
   * non-null for the life of the instance.
   */
  @NonNull
  public final TextView fragmentCheckoutPaymentApplyCreditCredit;

  @NonNull
  public final SubmitButton fragmentCheckoutPaymentApplyCreditCreditBtn;

  @NonNull
  public final TextView fragmentCheckoutPaymentApplyCreditTitle;

  @NonNull
  public final ConstraintLayout fragmentCheckoutPaymentPromoCodeApplyCreditWrapper;

  @NonNull
  public final SubmitButton fragmentCheckoutPaymentPromoCodeCompleteBilling;

  @NonNull
  public final TextInputEditText fragmentCheckoutPaymentPromoCodeGiftCardEt;

  @NonNull
  public final TextInputLayout fragmentCheckoutPaymentPromoCodeGiftCardWrapper;

  @NonNull
  public final TextInputEditText fragmentCheckoutPaymentPromoCodePinEt;

  @NonNull
  public final TextInputLayout fragmentCheckoutPaymentPromoCodePinWrapper;

  @NonNull
  public final SubmitButton fragmentCheckoutPaymentPromoCodePromoBtn;

  @NonNull
  public final TextInputEditText fragmentCheckoutPaymentPromoCodePromoEt;

  @NonNull
  public final TextInputLayout fragmentCheckoutPaymentPromoCodePromoWrapper;

  @NonNull
  public final SubmitButton fragmentCheckoutPaymentPromoCodeRedeemBtn;

  @NonNull
  public final TextView fragmentCheckoutPaymentPromoCodeTitle;

  /**
   * Private, so the only path to an instance is bind, after all fourteen lookups have passed; the
   * constructor just stores each argument in the matching field.
   */
  private FragmentCheckoutPaymentPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentCheckoutPaymentApplyCreditCredit,
      @NonNull SubmitButton fragmentCheckoutPaymentApplyCreditCreditBtn,
      @NonNull TextView fragmentCheckoutPaymentApplyCreditTitle,
      @NonNull ConstraintLayout fragmentCheckoutPaymentPromoCodeApplyCreditWrapper,
      @NonNull SubmitButton fragmentCheckoutPaymentPromoCodeCompleteBilling,
      @NonNull TextInputEditText fragmentCheckoutPaymentPromoCodeGiftCardEt,
      @NonNull TextInputLayout fragmentCheckoutPaymentPromoCodeGiftCardWrapper,
      @NonNull TextInputEditText fragmentCheckoutPaymentPromoCodePinEt,
      @NonNull TextInputLayout fragmentCheckoutPaymentPromoCodePinWrapper,
      @NonNull SubmitButton fragmentCheckoutPaymentPromoCodePromoBtn,
      @NonNull TextInputEditText fragmentCheckoutPaymentPromoCodePromoEt,
      @NonNull TextInputLayout fragmentCheckoutPaymentPromoCodePromoWrapper,
      @NonNull SubmitButton fragmentCheckoutPaymentPromoCodeRedeemBtn,
      @NonNull TextView fragmentCheckoutPaymentPromoCodeTitle) {
    this.rootView = rootView;
    this.fragmentCheckoutPaymentApplyCreditCredit = fragmentCheckoutPaymentApplyCreditCredit;
    this.fragmentCheckoutPaymentApplyCreditCreditBtn = fragmentCheckoutPaymentApplyCreditCreditBtn;
    this.fragmentCheckoutPaymentApplyCreditTitle = fragmentCheckoutPaymentApplyCreditTitle;
    this.fragmentCheckoutPaymentPromoCodeApplyCreditWrapper = fragmentCheckoutPaymentPromoCodeApplyCreditWrapper;
    this.fragmentCheckoutPaymentPromoCodeCompleteBilling = fragmentCheckoutPaymentPromoCodeCompleteBilling;
    this.fragmentCheckoutPaymentPromoCodeGiftCardEt = fragmentCheckoutPaymentPromoCodeGiftCardEt;
    this.fragmentCheckoutPaymentPromoCodeGiftCardWrapper = fragmentCheckoutPaymentPromoCodeGiftCardWrapper;
    this.fragmentCheckoutPaymentPromoCodePinEt = fragmentCheckoutPaymentPromoCodePinEt;
    this.fragmentCheckoutPaymentPromoCodePinWrapper = fragmentCheckoutPaymentPromoCodePinWrapper;
    this.fragmentCheckoutPaymentPromoCodePromoBtn = fragmentCheckoutPaymentPromoCodePromoBtn;
    this.fragmentCheckoutPaymentPromoCodePromoEt = fragmentCheckoutPaymentPromoCodePromoEt;
    this.fragmentCheckoutPaymentPromoCodePromoWrapper = fragmentCheckoutPaymentPromoCodePromoWrapper;
    this.fragmentCheckoutPaymentPromoCodeRedeemBtn = fragmentCheckoutPaymentPromoCodeRedeemBtn;
    this.fragmentCheckoutPaymentPromoCodeTitle = fragmentCheckoutPaymentPromoCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // must receive. A given parent still supplies layout params; with true the call would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_checkout_payment_promo_code, parent, false);
    // Attachment happens separately, after inflation; when attachToParent is true, parent is
    // expected to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentPromoCodeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, each setting id first, and the first null ends them.
      // Example: if the credit, creditBtn and title views are found but the applyCreditWrapper is
      // absent, the break leaves id at fragment_checkout_payment_promo_code_applyCreditWrapper.
      // The other ten views go unchecked, and the message names that wrapper.
      id = R.id.fragment_checkoutPaymentApplyCredit_credit;
      // findViewById returns null when no view in the tree has this id. If a view of another class
      // carries the id, the implicit cast to the local's type throws ClassCastException instead.
      TextView fragmentCheckoutPaymentApplyCreditCredit = rootView.findViewById(id);
      if (fragmentCheckoutPaymentApplyCreditCredit == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentApplyCredit_creditBtn;
      SubmitButton fragmentCheckoutPaymentApplyCreditCreditBtn = rootView.findViewById(id);
      if (fragmentCheckoutPaymentApplyCreditCreditBtn == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentApplyCredit_title;
      TextView fragmentCheckoutPaymentApplyCreditTitle = rootView.findViewById(id);
      if (fragmentCheckoutPaymentApplyCreditTitle == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_payment_promo_code_applyCreditWrapper;
      // Lookup starts at rootView itself before its descendants, so if the root carried this same
      // id, the root would be returned here.
      ConstraintLayout fragmentCheckoutPaymentPromoCodeApplyCreditWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodeApplyCreditWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_completeBilling;
      SubmitButton fragmentCheckoutPaymentPromoCodeCompleteBilling = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodeCompleteBilling == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_giftCardEt;
      TextInputEditText fragmentCheckoutPaymentPromoCodeGiftCardEt = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodeGiftCardEt == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_giftCardWrapper;
      TextInputLayout fragmentCheckoutPaymentPromoCodeGiftCardWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodeGiftCardWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_pinEt;
      TextInputEditText fragmentCheckoutPaymentPromoCodePinEt = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodePinEt == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_pinWrapper;
      TextInputLayout fragmentCheckoutPaymentPromoCodePinWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodePinWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_promoBtn;
      SubmitButton fragmentCheckoutPaymentPromoCodePromoBtn = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodePromoBtn == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_promoEt;
      TextInputEditText fragmentCheckoutPaymentPromoCodePromoEt = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodePromoEt == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_promoWrapper;
      TextInputLayout fragmentCheckoutPaymentPromoCodePromoWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodePromoWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_redeemBtn;
      SubmitButton fragmentCheckoutPaymentPromoCodeRedeemBtn = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodeRedeemBtn == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentPromoCode_title;
      TextView fragmentCheckoutPaymentPromoCodeTitle = rootView.findViewById(id);
      if (fragmentCheckoutPaymentPromoCodeTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found. If the view given to bind is not a
      // ConstraintLayout, the cast throws ClassCastException at this point.
      return new FragmentCheckoutPaymentPromoCodeBinding((ConstraintLayout) rootView,
          fragmentCheckoutPaymentApplyCreditCredit, fragmentCheckoutPaymentApplyCreditCreditBtn,
          fragmentCheckoutPaymentApplyCreditTitle, fragmentCheckoutPaymentPromoCodeApplyCreditWrapper,
          fragmentCheckoutPaymentPromoCodeCompleteBilling, fragmentCheckoutPaymentPromoCodeGiftCardEt,
          fragmentCheckoutPaymentPromoCodeGiftCardWrapper, fragmentCheckoutPaymentPromoCodePinEt,
          fragmentCheckoutPaymentPromoCodePinWrapper, fragmentCheckoutPaymentPromoCodePromoBtn,
          fragmentCheckoutPaymentPromoCodePromoEt, fragmentCheckoutPaymentPromoCodePromoWrapper,
          fragmentCheckoutPaymentPromoCodeRedeemBtn, fragmentCheckoutPaymentPromoCodeTitle);
    }
    // The message carries the resource name, in the form package:id/entry, such as
    // uk.co.zalvano:id/fragment_checkoutPaymentPromoCode_title, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break, because every successful path returns inside the labeled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
