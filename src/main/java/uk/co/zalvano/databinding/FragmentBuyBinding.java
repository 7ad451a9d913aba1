/*
 * Holds the fragment_buy layout's LinearLayout root and its one child container view, found by id.
 * inflate builds the tree and passes it to bind, and bind throws a NullPointerException naming the
 * id when the container is absent.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentBuyPackagesContainer;

  private FragmentBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentBuyPackagesContainer) {
    this.rootView = rootView;
    this.fragmentBuyPackagesContainer = fragmentBuyPackagesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: the id constant is used directly for the
    // lookup and again for the message.
    LinearLayout fragmentBuyPackagesContainer = rootView.findViewById(R.id.fragment_buy_packagesContainer);
    if (fragmentBuyPackagesContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_buy_packagesContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a root that contains the container but is not a
    // LinearLayout throws ClassCastException here.
    return new FragmentBuyBinding((LinearLayout) rootView, fragmentBuyPackagesContainer);
  }
}
