/*
 * Wraps the item_package layout: a LinearLayout root, five TextViews and one TextViewUnderline,
 * each found by id once when bind runs. The inflate overloads create the root and delegate to
 * bind. bind checks the ids in field order and either returns a fully populated instance or throws
 * for the first id it cannot find.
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
import uk.co.zalvano.utils.custom_views.TextViewUnderline;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPackageActivation;

  @NonNull
  public final TextViewUnderline itemPackageEndContract;

  @NonNull
  public final TextView itemPackageExpiration;

  @NonNull
  public final TextView itemPackageExpirationLabel;

  @NonNull
  public final TextView itemPackageSessionsLeft;

  @NonNull
  public final TextView itemPackageType;

  private ItemPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPackageActivation, @NonNull TextViewUnderline itemPackageEndContract,
      @NonNull TextView itemPackageExpiration, @NonNull TextView itemPackageExpirationLabel,
      @NonNull TextView itemPackageSessionsLeft, @NonNull TextView itemPackageType) {
    this.rootView = rootView;
    this.itemPackageActivation = itemPackageActivation;
    this.itemPackageEndContract = itemPackageEndContract;
    this.itemPackageExpiration = itemPackageExpiration;
    this.itemPackageExpirationLabel = itemPackageExpirationLabel;
    this.itemPackageSessionsLeft = itemPackageSessionsLeft;
    this.itemPackageType = itemPackageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than the parent, so
    // bind gets the right view. The separate addView then attaches it, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The label lets any failed lookup jump past the return to the throw with id still set. If
    // activation and endContract are found but expiration is not, the message names
    // item_package_expiration.
    missingId: {
      id = R.id.item_package_activation;
      TextView itemPackageActivation = rootView.findViewById(id);
      if (itemPackageActivation == null) {
        break missingId;
      }

      id = R.id.item_package_endContract;
      // The result is cast to TextViewUnderline by the assignment. A view with this id of another
      // type throws ClassCastException rather than the missing-view exception.
      TextViewUnderline itemPackageEndContract = rootView.findViewById(id);
      if (itemPackageEndContract == null) {
        break missingId;
      }

      id = R.id.item_package_expiration;
      TextView itemPackageExpiration = rootView.findViewById(id);
      if (itemPackageExpiration == null) {
        break missingId;
      }

      id = R.id.item_package_expiration_label;
      TextView itemPackageExpirationLabel = rootView.findViewById(id);
      if (itemPackageExpirationLabel == null) {
        break missingId;
      }

      id = R.id.item_package_sessionsLeft;
      TextView itemPackageSessionsLeft = rootView.findViewById(id);
      if (itemPackageSessionsLeft == null) {
        break missingId;
      }

      id = R.id.item_package_type;
      TextView itemPackageType = rootView.findViewById(id);
      if (itemPackageType == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout. A different root type throws
      // ClassCastException only after every child lookup has succeeded.
      return new ItemPackageBinding((LinearLayout) rootView, itemPackageActivation,
          itemPackageEndContract, itemPackageExpiration, itemPackageExpirationLabel,
          itemPackageSessionsLeft, itemPackageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
