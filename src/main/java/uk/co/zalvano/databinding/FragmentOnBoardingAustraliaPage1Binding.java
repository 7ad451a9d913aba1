/*
 * Binds the fragment_on_boarding_australia_page1 layout: a ConstraintLayout root holding one
 * required TextView, found by the id fragment_onBoardingPage1_number. inflate builds the layout
 * and passes it to bind, which throws if that view is absent and otherwise returns a binding with
 * both references set.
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

import uk.co.zalvano.R;

public final class FragmentOnBoardingAustraliaPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentOnBoardingPage1Number;

  private FragmentOnBoardingAustraliaPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentOnBoardingPage1Number) {
    this.rootView = rootView;
    this.fragmentOnBoardingPage1Number = fragmentOnBoardingPage1Number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingAustraliaPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so the result is always the layout root; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentOnBoardingAustraliaPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_australia_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingAustraliaPage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragment_onBoardingPage1_number;
      TextView fragmentOnBoardingPage1Number = rootView.findViewById(id);
      if (fragmentOnBoardingPage1Number == null) {
        break missingId;
      }

      // Reached only when the text view is found; the root must itself be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentOnBoardingAustraliaPage1Binding((ConstraintLayout) rootView,
          fragmentOnBoardingPage1Number);
    }
    // With a single lookup, the only id this message can name is fragment_onBoardingPage1_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
