/*
 * Inflates or binds the fragment_on_boarding_saudi_page2 layout and exposes its one TextView,
 * found by the id fragment_onBoardingPage2_number. inflate creates the tree and passes its root to
 * bind, which either returns a binding holding the root and that view or throws an exception
 * naming the id.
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

public final class FragmentOnBoardingSaudiPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentOnBoardingPage2Number;

  private FragmentOnBoardingSaudiPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentOnBoardingPage2Number) {
    this.rootView = rootView;
    this.fragmentOnBoardingPage2Number = fragmentOnBoardingPage2Number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingSaudiPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSaudiPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so this call returns the root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_saudi_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSaudiPage2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_onBoardingPage2_number;
      // The UK page2 binding looks up the same id; findViewById searches only this root and its
      // descendants, so each binding takes the view from its own tree.
      TextView fragmentOnBoardingPage2Number = rootView.findViewById(id);
      if (fragmentOnBoardingPage2Number == null) {
        break missingId;
      }

      return new FragmentOnBoardingSaudiPage2Binding((ConstraintLayout) rootView,
          fragmentOnBoardingPage2Number);
    }
    // Only a failed lookup reaches this line; getResourceName turns the id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
