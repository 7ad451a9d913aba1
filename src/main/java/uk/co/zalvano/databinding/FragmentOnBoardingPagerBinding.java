/*
 * Inflates or binds the fragment_on_boarding_pager layout and keeps its skip text view, two
 * TabLayout bars and a ViewPager as public final fields. inflate only builds the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when all four are found; otherwise it throws an exception naming the first id that
 * was missing. The binding holds the same view objects as the tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.co.zalvano.R;

public final class FragmentOnBoardingPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentOnBoardingPagerSkip;

  @NonNull
  public final TabLayout fragmentOnBoardingPagerTabsBlack;

  /**
   * Both TabLayout fields are bound independently, so the layout must contain a view for each id
   * or bind fails.
   */
  @NonNull
  public final TabLayout fragmentOnBoardingPagerTabsWhite;

  /**
   * This is the androidx ViewPager class; the view with this id must be a ViewPager or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager fragmentOnBoardingPagerViewPager;

  private FragmentOnBoardingPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentOnBoardingPagerSkip,
      @NonNull TabLayout fragmentOnBoardingPagerTabsBlack,
      @NonNull TabLayout fragmentOnBoardingPagerTabsWhite,
      @NonNull ViewPager fragmentOnBoardingPagerViewPager) {
    this.rootView = rootView;
    this.fragmentOnBoardingPagerSkip = fragmentOnBoardingPagerSkip;
    this.fragmentOnBoardingPagerTabsBlack = fragmentOnBoardingPagerTabsBlack;
    this.fragmentOnBoardingPagerTabsWhite = fragmentOnBoardingPagerTabsWhite;
    this.fragmentOnBoardingPagerViewPager = fragmentOnBoardingPagerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the inflated root itself, with layout params
    // taken from parent; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_on_boarding_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingPagerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_onBoardingPager_skip;
      TextView fragmentOnBoardingPagerSkip = rootView.findViewById(id);
      if (fragmentOnBoardingPagerSkip == null) {
        break missingId;
      }

      id = R.id.fragment_onBoardingPager_tabsBlack;
      TabLayout fragmentOnBoardingPagerTabsBlack = rootView.findViewById(id);
      if (fragmentOnBoardingPagerTabsBlack == null) {
        break missingId;
      }

      id = R.id.fragment_onBoardingPager_tabsWhite;
      TabLayout fragmentOnBoardingPagerTabsWhite = rootView.findViewById(id);
      if (fragmentOnBoardingPagerTabsWhite == null) {
        break missingId;
      }

      id = R.id.fragment_onBoardingPager_viewPager;
      ViewPager fragmentOnBoardingPagerViewPager = rootView.findViewById(id);
      if (fragmentOnBoardingPagerViewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentOnBoardingPagerBinding((ConstraintLayout) rootView,
          fragmentOnBoardingPagerSkip, fragmentOnBoardingPagerTabsBlack,
          fragmentOnBoardingPagerTabsWhite, fragmentOnBoardingPagerViewPager);
    }
    // Only a break leads here, so id holds the lookup that failed; for example, if the skip view
    // is found but tabsBlack is not, the message names the tabsBlack id in package:type/entry form
    // and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
