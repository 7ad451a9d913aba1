/*
 * Holds direct references to six views of the fragment_buy_card layout under a FrameLayout root.
 * inflate turns the layout into a tree, optionally adds it to a parent and passes it to bind. bind
 * looks up each view by id in field order and only then builds the holder, so an instance exists
 * only when all six were found. The first id not found is named in a NullPointerException.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentBuyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView fragmentBuyCardCard;

  @NonNull
  public final ConstraintLayout fragmentBuyCardContent;

  @NonNull
  public final TextView fragmentBuyCardDescription;

  @NonNull
  public final TextView fragmentBuyCardPrice;

  @NonNull
  public final ImageView fragmentBuyCardPromoImg;

  @NonNull
  public final TextView fragmentBuyCardTitle;

  /**
   * Private. bind is the only caller, and it passes the views in this parameter order.
   */
  private FragmentBuyCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView fragmentBuyCardCard, @NonNull ConstraintLayout fragmentBuyCardContent,
      @NonNull TextView fragmentBuyCardDescription, @NonNull TextView fragmentBuyCardPrice,
      @NonNull ImageView fragmentBuyCardPromoImg, @NonNull TextView fragmentBuyCardTitle) {
    this.rootView = rootView;
    this.fragmentBuyCardCard = fragmentBuyCardCard;
    this.fragmentBuyCardContent = fragmentBuyCardContent;
    this.fragmentBuyCardDescription = fragmentBuyCardDescription;
    this.fragmentBuyCardPrice = fragmentBuyCardPrice;
    this.fragmentBuyCardPromoImg = fragmentBuyCardPromoImg;
    this.fragmentBuyCardTitle = fragmentBuyCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root. The parent, if given,
    // only supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_buy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each break skips the return below. id is set before every lookup, so after the block it
    // holds the one that came back null.
    missingId: {
      id = R.id.fragment_buyCard_card;
      CardView fragmentBuyCardCard = rootView.findViewById(id);
      if (fragmentBuyCardCard == null) {
        break missingId;
      }

      id = R.id.fragment_buyCard_content;
      ConstraintLayout fragmentBuyCardContent = rootView.findViewById(id);
      if (fragmentBuyCardContent == null) {
        break missingId;
      }

      id = R.id.fragment_buyCard_description;
      TextView fragmentBuyCardDescription = rootView.findViewById(id);
      if (fragmentBuyCardDescription == null) {
        break missingId;
      }

      id = R.id.fragment_buyCard_price;
      TextView fragmentBuyCardPrice = rootView.findViewById(id);
      if (fragmentBuyCardPrice == null) {
        break missingId;
      }

      id = R.id.fragment_buyCard_promoImg;
      ImageView fragmentBuyCardPromoImg = rootView.findViewById(id);
      if (fragmentBuyCardPromoImg == null) {
        break missingId;
      }

      id = R.id.fragment_buyCard_title;
      TextView fragmentBuyCardTitle = rootView.findViewById(id);
      if (fragmentBuyCardTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all six lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new FragmentBuyCardBinding((FrameLayout) rootView, fragmentBuyCardCard,
          fragmentBuyCardContent, fragmentBuyCardDescription, fragmentBuyCardPrice,
          fragmentBuyCardPromoImg, fragmentBuyCardTitle);
    }
    // For example, a card without its promo image fails here with the fragment_buyCard_promoImg
    // id, and the title lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
