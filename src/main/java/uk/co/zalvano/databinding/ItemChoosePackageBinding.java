/*
 * Holds direct references to the views of the item_choose_package layout: a LinearLayout root and
 * four TextViews for activation, expiration, sessions left and type. Both inflate overloads end in
 * bind, which looks up each view once by id. bind either returns a complete instance or throws
 * naming the first id it could not find. The constructor is private, so instances come only from
 * these static factories, and the final fields never change afterwards.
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

public final class ItemChoosePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChoosePackageActivation;

  @NonNull
  public final TextView itemChoosePackageExpiration;

  @NonNull
  public final TextView itemChoosePackageSessionsLeft;

  @NonNull
  public final TextView itemChoosePackageType;

  private ItemChoosePackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChoosePackageActivation, @NonNull TextView itemChoosePackageExpiration,
      @NonNull TextView itemChoosePackageSessionsLeft, @NonNull TextView itemChoosePackageType) {
    this.rootView = rootView;
    this.itemChoosePackageActivation = itemChoosePackageActivation;
    this.itemChoosePackageExpiration = itemChoosePackageExpiration;
    this.itemChoosePackageSessionsLeft = itemChoosePackageSessionsLeft;
    this.itemChoosePackageType = itemChoosePackageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root without parent layout params and skips the
    // addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the new root as the value
    // handed to bind, because inflating with attach true would return the parent. A non-null
    // parent still supplies layout params. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePackageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if activation is found but expiration is not, the exception names
    // item_choose_package_expiration.
    missingId: {
      id = R.id.item_choose_package_activation;
      TextView itemChoosePackageActivation = rootView.findViewById(id);
      if (itemChoosePackageActivation == null) {
        break missingId;
      }

      id = R.id.item_choose_package_expiration;
      TextView itemChoosePackageExpiration = rootView.findViewById(id);
      if (itemChoosePackageExpiration == null) {
        break missingId;
      }

      id = R.id.item_choose_package_sessionsLeft;
      TextView itemChoosePackageSessionsLeft = rootView.findViewById(id);
      if (itemChoosePackageSessionsLeft == null) {
        break missingId;
      }

      id = R.id.item_choose_package_type;
      TextView itemChoosePackageType = rootView.findViewById(id);
      if (itemChoosePackageType == null) {
        break missingId;
      }

      return new ItemChoosePackageBinding((LinearLayout) rootView, itemChoosePackageActivation,
          itemChoosePackageExpiration, itemChoosePackageSessionsLeft, itemChoosePackageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
