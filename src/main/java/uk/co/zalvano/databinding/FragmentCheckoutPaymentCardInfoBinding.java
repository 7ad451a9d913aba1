/*
 * Holds typed references to the views of the card-payment checkout layout, so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds
 * R.layout.fragment_checkout_payment_card_info and hands its root to bind, or from bind called
 * directly on a view tree already inflated from that layout. bind looks up fifteen required child
 * views by id and constructs the object only once every one is present. The first missing view
 * ends the lookup with a NullPointerException naming its resource. The references are final and
 * never looked up again, so an instance stays tied to the one view tree it was bound to.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentCheckoutPaymentCardInfoBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a child view found by id in bind, and none can be null once the
   * object exists, because bind refuses to construct it while any lookup returns null.
   */
  @NonNull
  public final SubmitButton fragmentCheckoutPaymentCardInfoApplyCode;

  @NonNull
  public final TextInputEditText fragmentCheckoutPaymentCardInfoCardNumber;

  @NonNull
  public final TextInputLayout fragmentCheckoutPaymentCardInfoCardNumberWrapper;

  @NonNull
  public final SubmitButton fragmentCheckoutPaymentCardInfoCompleteBilling;

  @NonNull
  public final LinearLayout fragmentCheckoutPaymentCardInfoCreditCardInfoWrapper;

  @NonNull
  public final TextInputEditText fragmentCheckoutPaymentCardInfoExpiryDate;

  @NonNull
  public final TextInputLayout fragmentCheckoutPaymentCardInfoExpiryDateWrapper;

  @NonNull
  public final RecyclerView fragmentCheckoutPaymentCardInfoList;

  @NonNull
  public final SubmitButton fragmentCheckoutPaymentCardInfoProceedBilling;

  @NonNull
  public final CheckBox fragmentCheckoutPaymentCardInfoSaveCard;

  @NonNull
  public final TextInputEditText fragmentCheckoutPaymentCardInfoSecurityCode;

  @NonNull
  public final TextInputLayout fragmentCheckoutPaymentCardInfoSecurityCodeWrapper;

  @NonNull
  public final LinearLayout fragmentCheckoutPaymentCardInfoSelectWrapper;

  @NonNull
  public final TextView fragmentCheckoutPaymentCardInfoTitle;

  @NonNull
  public final SubmitButton fragmentCheckoutPaymentCardInfoTopBtn;

  /**
   * Private, so an instance can only come from bind after every view has been checked; it stores
   * the references exactly as received, in parameter order.
   */
  private FragmentCheckoutPaymentCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitButton fragmentCheckoutPaymentCardInfoApplyCode,
      @NonNull TextInputEditText fragmentCheckoutPaymentCardInfoCardNumber,
      @NonNull TextInputLayout fragmentCheckoutPaymentCardInfoCardNumberWrapper,
      @NonNull SubmitButton fragmentCheckoutPaymentCardInfoCompleteBilling,
      @NonNull LinearLayout fragmentCheckoutPaymentCardInfoCreditCardInfoWrapper,
      @NonNull TextInputEditText fragmentCheckoutPaymentCardInfoExpiryDate,
      @NonNull TextInputLayout fragmentCheckoutPaymentCardInfoExpiryDateWrapper,
      @NonNull RecyclerView fragmentCheckoutPaymentCardInfoList,
      @NonNull SubmitButton fragmentCheckoutPaymentCardInfoProceedBilling,
      @NonNull CheckBox fragmentCheckoutPaymentCardInfoSaveCard,
      @NonNull TextInputEditText fragmentCheckoutPaymentCardInfoSecurityCode,
      @NonNull TextInputLayout fragmentCheckoutPaymentCardInfoSecurityCodeWrapper,
      @NonNull LinearLayout fragmentCheckoutPaymentCardInfoSelectWrapper,
      @NonNull TextView fragmentCheckoutPaymentCardInfoTitle,
      @NonNull SubmitButton fragmentCheckoutPaymentCardInfoTopBtn) {
    this.rootView = rootView;
    this.fragmentCheckoutPaymentCardInfoApplyCode = fragmentCheckoutPaymentCardInfoApplyCode;
    this.fragmentCheckoutPaymentCardInfoCardNumber = fragmentCheckoutPaymentCardInfoCardNumber;
    this.fragmentCheckoutPaymentCardInfoCardNumberWrapper = fragmentCheckoutPaymentCardInfoCardNumberWrapper;
    this.fragmentCheckoutPaymentCardInfoCompleteBilling = fragmentCheckoutPaymentCardInfoCompleteBilling;
    this.fragmentCheckoutPaymentCardInfoCreditCardInfoWrapper = fragmentCheckoutPaymentCardInfoCreditCardInfoWrapper;
    this.fragmentCheckoutPaymentCardInfoExpiryDate = fragmentCheckoutPaymentCardInfoExpiryDate;
    this.fragmentCheckoutPaymentCardInfoExpiryDateWrapper = fragmentCheckoutPaymentCardInfoExpiryDateWrapper;
    this.fragmentCheckoutPaymentCardInfoList = fragmentCheckoutPaymentCardInfoList;
    this.fragmentCheckoutPaymentCardInfoProceedBilling = fragmentCheckoutPaymentCardInfoProceedBilling;
    this.fragmentCheckoutPaymentCardInfoSaveCard = fragmentCheckoutPaymentCardInfoSaveCard;
    this.fragmentCheckoutPaymentCardInfoSecurityCode = fragmentCheckoutPaymentCardInfoSecurityCode;
    this.fragmentCheckoutPaymentCardInfoSecurityCodeWrapper = fragmentCheckoutPaymentCardInfoSecurityCodeWrapper;
    this.fragmentCheckoutPaymentCardInfoSelectWrapper = fragmentCheckoutPaymentCardInfoSelectWrapper;
    this.fragmentCheckoutPaymentCardInfoTitle = fragmentCheckoutPaymentCardInfoTitle;
    this.fragmentCheckoutPaymentCardInfoTopBtn = fragmentCheckoutPaymentCardInfoTopBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, for two reasons: the parent, if given,
    // still supplies layout params for the root, and the call returns the layout root itself
    // rather than the parent. bind needs the layout root; passing true would return the parent, so
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_checkout_payment_card_info, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent expects a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentCardInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // failed lookup, which the code after the block turns into the message.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks on null, so lookups stop at the first
      // missing view. Example: if applyCode and cardNumber are found but cardNumberWrapper is not,
      // id holds the cardNumberWrapper id at the break. The remaining twelve views are never
      // looked up, and the exception names cardNumberWrapper even if later views are missing too.
      id = R.id.fragment_checkoutPaymentCardInfo_applyCode;
      // findViewById checks rootView itself and then its descendants, returning null when nothing
      // matches. The typed local adds a cast, so a view of another class under this id throws
      // ClassCastException here rather than returning null.
      SubmitButton fragmentCheckoutPaymentCardInfoApplyCode = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoApplyCode == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_cardNumber;
      TextInputEditText fragmentCheckoutPaymentCardInfoCardNumber = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoCardNumber == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_cardNumberWrapper;
      TextInputLayout fragmentCheckoutPaymentCardInfoCardNumberWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoCardNumberWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_completeBilling;
      SubmitButton fragmentCheckoutPaymentCardInfoCompleteBilling = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoCompleteBilling == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_creditCardInfoWrapper;
      LinearLayout fragmentCheckoutPaymentCardInfoCreditCardInfoWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoCreditCardInfoWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_expiryDate;
      TextInputEditText fragmentCheckoutPaymentCardInfoExpiryDate = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoExpiryDate == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_expiryDateWrapper;
      TextInputLayout fragmentCheckoutPaymentCardInfoExpiryDateWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoExpiryDateWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_list;
      RecyclerView fragmentCheckoutPaymentCardInfoList = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoList == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_proceedBilling;
      SubmitButton fragmentCheckoutPaymentCardInfoProceedBilling = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoProceedBilling == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_saveCard;
      CheckBox fragmentCheckoutPaymentCardInfoSaveCard = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoSaveCard == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_securityCode;
      TextInputEditText fragmentCheckoutPaymentCardInfoSecurityCode = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoSecurityCode == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_securityCodeWrapper;
      TextInputLayout fragmentCheckoutPaymentCardInfoSecurityCodeWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoSecurityCodeWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_selectWrapper;
      LinearLayout fragmentCheckoutPaymentCardInfoSelectWrapper = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoSelectWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_title;
      TextView fragmentCheckoutPaymentCardInfoTitle = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoTitle == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutPaymentCardInfo_topBtn;
      SubmitButton fragmentCheckoutPaymentCardInfoTopBtn = rootView.findViewById(id);
      if (fragmentCheckoutPaymentCardInfoTopBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. If the view given to bind is not a
      // ConstraintLayout, this cast throws ClassCastException, and it does so only after every
      // lookup has passed.
      return new FragmentCheckoutPaymentCardInfoBinding((ConstraintLayout) rootView,
          fragmentCheckoutPaymentCardInfoApplyCode, fragmentCheckoutPaymentCardInfoCardNumber,
          fragmentCheckoutPaymentCardInfoCardNumberWrapper, fragmentCheckoutPaymentCardInfoCompleteBilling,
          fragmentCheckoutPaymentCardInfoCreditCardInfoWrapper, fragmentCheckoutPaymentCardInfoExpiryDate,
          fragmentCheckoutPaymentCardInfoExpiryDateWrapper, fragmentCheckoutPaymentCardInfoList,
          fragmentCheckoutPaymentCardInfoProceedBilling, fragmentCheckoutPaymentCardInfoSaveCard,
          fragmentCheckoutPaymentCardInfoSecurityCode, fragmentCheckoutPaymentCardInfoSecurityCodeWrapper,
          fragmentCheckoutPaymentCardInfoSelectWrapper, fragmentCheckoutPaymentCardInfoTitle,
          fragmentCheckoutPaymentCardInfoTopBtn);
    }
    // Converts the numeric id into its resource name for the message, in the form
    // package:id/entry, such as uk.co.zalvano:id/fragment_checkoutPaymentCardInfo_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break can reach this point, because every successful path returns inside the labeled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
