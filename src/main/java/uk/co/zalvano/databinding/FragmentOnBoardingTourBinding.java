/*
 * Inflates or binds the fragment_on_boarding_tour layout and keeps a logo image, two SubmitButton
 * views and two text views as public final fields. bind looks them up in a fixed order (logo, no,
 * yes, tour_desc, tour_title) and constructs the binding only when all five are found; otherwise
 * it throws an exception naming the first missing id. inflate only builds the tree and delegates
 * to bind, so both paths apply the same checks.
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
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentOnBoardingTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentOnBoardingTourLogo;

  /**
   * Typed as the project's SubmitButton; the view with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubmitButton fragmentOnBoardingTourNo;

  @NonNull
  public final SubmitButton fragmentOnBoardingTourYes;

  @NonNull
  public final TextView tourDesc;

  @NonNull
  public final TextView tourTitle;

  private FragmentOnBoardingTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentOnBoardingTourLogo,
      @NonNull SubmitButton fragmentOnBoardingTourNo,
      @NonNull SubmitButton fragmentOnBoardingTourYes, @NonNull TextView tourDesc,
      @NonNull TextView tourTitle) {
    this.rootView = rootView;
    this.fragmentOnBoardingTourLogo = fragmentOnBoardingTourLogo;
    this.fragmentOnBoardingTourNo = fragmentOnBoardingTourNo;
    this.fragmentOnBoardingTourYes = fragmentOnBoardingTourYes;
    this.tourDesc = tourDesc;
    this.tourTitle = tourTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent, with layout params from a
    // non-null parent; a true attachToParent requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingTourBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_onBoardingTour_logo;
      ImageView fragmentOnBoardingTourLogo = rootView.findViewById(id);
      if (fragmentOnBoardingTourLogo == null) {
        break missingId;
      }

      id = R.id.fragment_onBoardingTour_no;
      SubmitButton fragmentOnBoardingTourNo = rootView.findViewById(id);
      if (fragmentOnBoardingTourNo == null) {
        break missingId;
      }

      id = R.id.fragment_onBoardingTour_yes;
      SubmitButton fragmentOnBoardingTourYes = rootView.findViewById(id);
      if (fragmentOnBoardingTourYes == null) {
        break missingId;
      }

      // The tour_desc and tour_title lookups run only after logo, no and yes are found, so if yes
      // is also missing, only the yes id is reported.
      id = R.id.tour_desc;
      TextView tourDesc = rootView.findViewById(id);
      if (tourDesc == null) {
        break missingId;
      }

      id = R.id.tour_title;
      TextView tourTitle = rootView.findViewById(id);
      if (tourTitle == null) {
        break missingId;
      }

      return new FragmentOnBoardingTourBinding((ConstraintLayout) rootView,
          fragmentOnBoardingTourLogo, fragmentOnBoardingTourNo, fragmentOnBoardingTourYes, tourDesc,
          tourTitle);
    }
    // id holds whichever lookup broke out; for example, a layout that lacks tour_title but has the
    // other four views yields a message naming tour_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
