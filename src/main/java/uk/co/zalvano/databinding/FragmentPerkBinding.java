/*
 * Inflates or binds the fragment_perk layout and keeps twelve of its child views as public final
 * fields: five text views, two image views, two Guideline views, a nested ConstraintLayout, a
 * SubToolbarCustom and a SubmitButton. bind looks them up one at a time in a fixed order and
 * builds the binding only when every lookup succeeds; otherwise it throws an exception naming the
 * first missing id. inflate only creates the tree and delegates to bind, so both paths apply the
 * same checks.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentPerkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  /**
   * Guideline is a ConstraintLayout helper view; it is held here like any other child and must be
   * present under its id for bind to succeed.
   */
  @NonNull
  public final Guideline percent25;

  @NonNull
  public final Guideline percent75;

  @NonNull
  public final TextView perkBrand;

  @NonNull
  public final TextView perkDescription;

  @NonNull
  public final TextView perkName;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView redeemTitle;

  @NonNull
  public final TextView redemptionCodeValue;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView, found by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout redemptionCodeWrapper;

  @NonNull
  public final SubToolbarCustom toolbar;

  @NonNull
  public final SubmitButton visitWebsiteBtn;

  private FragmentPerkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandLogo,
      @NonNull Guideline percent25, @NonNull Guideline percent75, @NonNull TextView perkBrand,
      @NonNull TextView perkDescription, @NonNull TextView perkName, @NonNull ImageView qrCodeImg,
      @NonNull TextView redeemTitle, @NonNull TextView redemptionCodeValue,
      @NonNull ConstraintLayout redemptionCodeWrapper, @NonNull SubToolbarCustom toolbar,
      @NonNull SubmitButton visitWebsiteBtn) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.percent25 = percent25;
    this.percent75 = percent75;
    this.perkBrand = perkBrand;
    this.perkDescription = perkDescription;
    this.perkName = perkName;
    this.qrCodeImg = qrCodeImg;
    this.redeemTitle = redeemTitle;
    this.redemptionCodeValue = redemptionCodeValue;
    this.redemptionCodeWrapper = redemptionCodeWrapper;
    this.toolbar = toolbar;
    this.visitWebsiteBtn = visitWebsiteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent, with layout params from a
    // non-null parent; a true attachToParent requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_perk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerkBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.brand_logo;
      ImageView brandLogo = rootView.findViewById(id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.percent25;
      Guideline percent25 = rootView.findViewById(id);
      if (percent25 == null) {
        break missingId;
      }

      id = R.id.percent75;
      Guideline percent75 = rootView.findViewById(id);
      if (percent75 == null) {
        break missingId;
      }

      id = R.id.perk_brand;
      TextView perkBrand = rootView.findViewById(id);
      if (perkBrand == null) {
        break missingId;
      }

      id = R.id.perk_description;
      TextView perkDescription = rootView.findViewById(id);
      if (perkDescription == null) {
        break missingId;
      }

      id = R.id.perk_name;
      TextView perkName = rootView.findViewById(id);
      if (perkName == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = rootView.findViewById(id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.redeem_title;
      TextView redeemTitle = rootView.findViewById(id);
      if (redeemTitle == null) {
        break missingId;
      }

      id = R.id.redemption_code_value;
      TextView redemptionCodeValue = rootView.findViewById(id);
      if (redemptionCodeValue == null) {
        break missingId;
      }

      id = R.id.redemption_code_wrapper;
      ConstraintLayout redemptionCodeWrapper = rootView.findViewById(id);
      if (redemptionCodeWrapper == null) {
        break missingId;
      }

      // findViewById returns the first view with this id in a depth-first search from the root, so
      // if the tree held two views with id toolbar, the first one found would be bound.
      id = R.id.toolbar;
      SubToolbarCustom toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visit_website_btn;
      // The view must be a SubmitButton or a subclass; any other type makes this assignment throw
      // ClassCastException instead of reaching the missing-id path.
      SubmitButton visitWebsiteBtn = rootView.findViewById(id);
      if (visitWebsiteBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentPerkBinding((ConstraintLayout) rootView, brandLogo, percent25, percent75,
          perkBrand, perkDescription, perkName, qrCodeImg, redeemTitle, redemptionCodeValue,
          redemptionCodeWrapper, toolbar, visitWebsiteBtn);
    }
    // With twelve lookups in order, only the first failure is reported: if percent25 and
    // qr_code_img are both missing, the message names percent25, and qr_code_img is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
