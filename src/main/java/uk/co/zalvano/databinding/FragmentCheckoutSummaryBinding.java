/*
 * Binds the views of the fragment_checkout_summary layout to typed fields, so callers can reach
 * them without looking them up. Callers get an instance in one of two ways: from inflate, which
 * builds the layout and may add it to a parent, or from bind, given a view tree that already
 * exists. Both paths end in bind, the only caller of the private constructor. bind resolves
 * eighteen child views by id in a fixed order and throws on the first one missing, so every field
 * of a returned binding holds a view from under the same root.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.DashedLineView;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentCheckoutSummaryBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to ConstraintLayout only after all eighteen
   * lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view bind found under
   * rootView, so it is never null and cannot be reassigned; callers change the views' content, not
   * the references.
   */
  @NonNull
  public final TextView fragmentCheckoutSummaryActivation;

  @NonNull
  public final TextView fragmentCheckoutSummaryAmountDue;

  @NonNull
  public final LinearLayout fragmentCheckoutSummaryAmountDueWrapper;

  @NonNull
  public final TextView fragmentCheckoutSummaryBillingInfo;

  @NonNull
  public final LinearLayout fragmentCheckoutSummaryCardWrapper;

  @NonNull
  public final DashedLineView fragmentCheckoutSummaryDashed;

  @NonNull
  public final TextView fragmentCheckoutSummaryDiscount;

  @NonNull
  public final TextView fragmentCheckoutSummaryExpiration;

  @NonNull
  public final TextView fragmentCheckoutSummaryExpirationLabel;

  @NonNull
  public final TextView fragmentCheckoutSummaryPackage;

  @NonNull
  public final TextView fragmentCheckoutSummaryQuantity;

  @NonNull
  public final RecyclerView fragmentCheckoutSummaryRvUpSellProducts;

  @NonNull
  public final TextView fragmentCheckoutSummarySessions;

  @NonNull
  public final SubmitButton fragmentCheckoutSummarySubmit;

  @NonNull
  public final TextView fragmentCheckoutSummaryTax;

  @NonNull
  public final LinearLayout fragmentCheckoutSummaryTaxWrapper;

  @NonNull
  public final TextView fragmentCheckoutSummaryTotal;

  @NonNull
  public final LinearLayout fragmentCheckoutSummaryWrapper;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * are assigned one to one with no checks of their own.
   */
  private FragmentCheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentCheckoutSummaryActivation,
      @NonNull TextView fragmentCheckoutSummaryAmountDue,
      @NonNull LinearLayout fragmentCheckoutSummaryAmountDueWrapper,
      @NonNull TextView fragmentCheckoutSummaryBillingInfo,
      @NonNull LinearLayout fragmentCheckoutSummaryCardWrapper,
      @NonNull DashedLineView fragmentCheckoutSummaryDashed,
      @NonNull TextView fragmentCheckoutSummaryDiscount,
      @NonNull TextView fragmentCheckoutSummaryExpiration,
      @NonNull TextView fragmentCheckoutSummaryExpirationLabel,
      @NonNull TextView fragmentCheckoutSummaryPackage,
      @NonNull TextView fragmentCheckoutSummaryQuantity,
      @NonNull RecyclerView fragmentCheckoutSummaryRvUpSellProducts,
      @NonNull TextView fragmentCheckoutSummarySessions,
      @NonNull SubmitButton fragmentCheckoutSummarySubmit,
      @NonNull TextView fragmentCheckoutSummaryTax,
      @NonNull LinearLayout fragmentCheckoutSummaryTaxWrapper,
      @NonNull TextView fragmentCheckoutSummaryTotal,
      @NonNull LinearLayout fragmentCheckoutSummaryWrapper) {
    this.rootView = rootView;
    this.fragmentCheckoutSummaryActivation = fragmentCheckoutSummaryActivation;
    this.fragmentCheckoutSummaryAmountDue = fragmentCheckoutSummaryAmountDue;
    this.fragmentCheckoutSummaryAmountDueWrapper = fragmentCheckoutSummaryAmountDueWrapper;
    this.fragmentCheckoutSummaryBillingInfo = fragmentCheckoutSummaryBillingInfo;
    this.fragmentCheckoutSummaryCardWrapper = fragmentCheckoutSummaryCardWrapper;
    this.fragmentCheckoutSummaryDashed = fragmentCheckoutSummaryDashed;
    this.fragmentCheckoutSummaryDiscount = fragmentCheckoutSummaryDiscount;
    this.fragmentCheckoutSummaryExpiration = fragmentCheckoutSummaryExpiration;
    this.fragmentCheckoutSummaryExpirationLabel = fragmentCheckoutSummaryExpirationLabel;
    this.fragmentCheckoutSummaryPackage = fragmentCheckoutSummaryPackage;
    this.fragmentCheckoutSummaryQuantity = fragmentCheckoutSummaryQuantity;
    this.fragmentCheckoutSummaryRvUpSellProducts = fragmentCheckoutSummaryRvUpSellProducts;
    this.fragmentCheckoutSummarySessions = fragmentCheckoutSummarySessions;
    this.fragmentCheckoutSummarySubmit = fragmentCheckoutSummarySubmit;
    this.fragmentCheckoutSummaryTax = fragmentCheckoutSummaryTax;
    this.fragmentCheckoutSummaryTaxWrapper = fragmentCheckoutSummaryTaxWrapper;
    this.fragmentCheckoutSummaryTotal = fragmentCheckoutSummaryTotal;
    this.fragmentCheckoutSummaryWrapper = fragmentCheckoutSummaryWrapper;
  }

  /**
   * Returns the same root that was passed to bind, typed to match the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater has no container
   * to build layout parameters from, so the root's own layout_ attributes are not applied until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches by hand afterwards, so the inflater
   * returns the new root rather than the parent, which is what bind needs. Passing parent still
   * lets the inflater build layout parameters that fit it. A true attachToParent requires a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    // The view is added before bind runs, so if a required view is missing, the root is already
    // inside parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up under rootView in the same order as the fields and stops at the first
   * failure, so the error names the earliest missing view in that order. For example, a tree that
   * has the first six views but no discount view leaves the block with id set to
   * R.id.fragment_checkoutSummary_discount, and the remaining eleven lookups never run.
   */
  @NonNull
  public static FragmentCheckoutSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById returns a generic type, so the conversion to each local's declared type happens
    // at the assignment. A view of the wrong class under one of these ids surfaces as a
    // ClassCastException, not as the missing-view error.
    missingId: {
      id = R.id.fragment_checkoutSummary_activation;
      TextView fragmentCheckoutSummaryActivation = rootView.findViewById(id);
      if (fragmentCheckoutSummaryActivation == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_amountDue;
      TextView fragmentCheckoutSummaryAmountDue = rootView.findViewById(id);
      if (fragmentCheckoutSummaryAmountDue == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_amountDueWrapper;
      LinearLayout fragmentCheckoutSummaryAmountDueWrapper = rootView.findViewById(id);
      if (fragmentCheckoutSummaryAmountDueWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_billingInfo;
      TextView fragmentCheckoutSummaryBillingInfo = rootView.findViewById(id);
      if (fragmentCheckoutSummaryBillingInfo == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_summary_cardWrapper;
      LinearLayout fragmentCheckoutSummaryCardWrapper = rootView.findViewById(id);
      if (fragmentCheckoutSummaryCardWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_dashed;
      DashedLineView fragmentCheckoutSummaryDashed = rootView.findViewById(id);
      if (fragmentCheckoutSummaryDashed == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_discount;
      TextView fragmentCheckoutSummaryDiscount = rootView.findViewById(id);
      if (fragmentCheckoutSummaryDiscount == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_expiration;
      TextView fragmentCheckoutSummaryExpiration = rootView.findViewById(id);
      if (fragmentCheckoutSummaryExpiration == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_expiration_label;
      TextView fragmentCheckoutSummaryExpirationLabel = rootView.findViewById(id);
      if (fragmentCheckoutSummaryExpirationLabel == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_package;
      TextView fragmentCheckoutSummaryPackage = rootView.findViewById(id);
      if (fragmentCheckoutSummaryPackage == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_quantity;
      TextView fragmentCheckoutSummaryQuantity = rootView.findViewById(id);
      if (fragmentCheckoutSummaryQuantity == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_rvUpSellProducts;
      RecyclerView fragmentCheckoutSummaryRvUpSellProducts = rootView.findViewById(id);
      if (fragmentCheckoutSummaryRvUpSellProducts == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_sessions;
      TextView fragmentCheckoutSummarySessions = rootView.findViewById(id);
      if (fragmentCheckoutSummarySessions == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_submit;
      SubmitButton fragmentCheckoutSummarySubmit = rootView.findViewById(id);
      if (fragmentCheckoutSummarySubmit == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_tax;
      TextView fragmentCheckoutSummaryTax = rootView.findViewById(id);
      if (fragmentCheckoutSummaryTax == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_taxWrapper;
      LinearLayout fragmentCheckoutSummaryTaxWrapper = rootView.findViewById(id);
      if (fragmentCheckoutSummaryTaxWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_total;
      TextView fragmentCheckoutSummaryTotal = rootView.findViewById(id);
      if (fragmentCheckoutSummaryTotal == null) {
        break missingId;
      }

      id = R.id.fragment_checkoutSummary_wrapper;
      LinearLayout fragmentCheckoutSummaryWrapper = rootView.findViewById(id);
      if (fragmentCheckoutSummaryWrapper == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast also requires the root
      // itself to be a ConstraintLayout.
      return new FragmentCheckoutSummaryBinding((ConstraintLayout) rootView,
          fragmentCheckoutSummaryActivation, fragmentCheckoutSummaryAmountDue,
          fragmentCheckoutSummaryAmountDueWrapper, fragmentCheckoutSummaryBillingInfo,
          fragmentCheckoutSummaryCardWrapper, fragmentCheckoutSummaryDashed,
          fragmentCheckoutSummaryDiscount, fragmentCheckoutSummaryExpiration,
          fragmentCheckoutSummaryExpirationLabel, fragmentCheckoutSummaryPackage,
          fragmentCheckoutSummaryQuantity, fragmentCheckoutSummaryRvUpSellProducts,
          fragmentCheckoutSummarySessions, fragmentCheckoutSummarySubmit,
          fragmentCheckoutSummaryTax, fragmentCheckoutSummaryTaxWrapper,
          fragmentCheckoutSummaryTotal, fragmentCheckoutSummaryWrapper);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // its full package:type/entry name, so the message ends in id/fragment_checkoutSummary_tax
    // when the tax view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
