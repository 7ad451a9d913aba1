/*
 * Wraps the root ConstraintLayout of the fragment_on_boarding_australia_page2 layout, which has no
 * child views looked up by id, so a binding holds only that root. Both inflate overloads end in
 * bind, which rejects a null view and casts it to ConstraintLayout.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentOnBoardingAustraliaPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOnBoardingAustraliaPage2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingAustraliaPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingAustraliaPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies its layout params; attaching is then done by hand
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_australia_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingAustraliaPage2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnBoardingAustraliaPage2Binding((ConstraintLayout) rootView);
  }
}
