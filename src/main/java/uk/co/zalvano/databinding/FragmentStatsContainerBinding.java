/*
 * Holds typed references to the views of the fragment_stats_container layout: a root
 * ConstraintLayout, three TextViews, a TabLayout, a ViewPager and a SubToolbarCustom. Both inflate
 * overloads end in bind, which looks each child up by id, stops at the first one not found and
 * throws a NullPointerException naming it. A binding is therefore either returned with every field
 * set or not returned at all. The fields are final and assigned once in the private constructor,
 * so a binding never changes which views it points to.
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
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;

public final class FragmentStatsContainerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentStatsContainerMonthly;

  @NonNull
  public final TabLayout fragmentStatsContainerTabLayout;

  @NonNull
  public final TextView fragmentStatsContainerTotal;

  @NonNull
  public final ViewPager fragmentStatsContainerViewpager;

  @NonNull
  public final TextView fragmentStatsContainerYear;

  @NonNull
  public final SubToolbarCustom subToolbarCustom;

  private FragmentStatsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentStatsContainerMonthly,
      @NonNull TabLayout fragmentStatsContainerTabLayout,
      @NonNull TextView fragmentStatsContainerTotal,
      @NonNull ViewPager fragmentStatsContainerViewpager,
      @NonNull TextView fragmentStatsContainerYear, @NonNull SubToolbarCustom subToolbarCustom) {
    this.rootView = rootView;
    this.fragmentStatsContainerMonthly = fragmentStatsContainerMonthly;
    this.fragmentStatsContainerTabLayout = fragmentStatsContainerTabLayout;
    this.fragmentStatsContainerTotal = fragmentStatsContainerTotal;
    this.fragmentStatsContainerViewpager = fragmentStatsContainerViewpager;
    this.fragmentStatsContainerYear = fragmentStatsContainerYear;
    this.subToolbarCustom = subToolbarCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root comes
   * back unattached and without parent-derived params; the caller adds it to a container itself.
   */
  @NonNull
  public static FragmentStatsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which is the
    // view bind needs, while a non-null parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_stats_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id holding the view
    // that failed. If both the tab layout and the ViewPager were absent, only the tab layout would
    // be reported, since it is checked first.
    missingId: {
      id = R.id.fragment_stats_container_monthly;
      TextView fragmentStatsContainerMonthly = rootView.findViewById(id);
      if (fragmentStatsContainerMonthly == null) {
        break missingId;
      }

      id = R.id.fragment_stats_container_tab_layout;
      TabLayout fragmentStatsContainerTabLayout = rootView.findViewById(id);
      if (fragmentStatsContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_stats_container_total;
      TextView fragmentStatsContainerTotal = rootView.findViewById(id);
      if (fragmentStatsContainerTotal == null) {
        break missingId;
      }

      id = R.id.fragment_stats_container_viewpager;
      ViewPager fragmentStatsContainerViewpager = rootView.findViewById(id);
      if (fragmentStatsContainerViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_stats_container_year;
      TextView fragmentStatsContainerYear = rootView.findViewById(id);
      if (fragmentStatsContainerYear == null) {
        break missingId;
      }

      id = R.id.subToolbarCustom;
      SubToolbarCustom subToolbarCustom = rootView.findViewById(id);
      if (subToolbarCustom == null) {
        break missingId;
      }

      // This cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentStatsContainerBinding((ConstraintLayout) rootView,
          fragmentStatsContainerMonthly, fragmentStatsContainerTabLayout,
          fragmentStatsContainerTotal, fragmentStatsContainerViewpager,
          fragmentStatsContainerYear, subToolbarCustom);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the
    // exception text shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
