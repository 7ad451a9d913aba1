/*
 * Holds references to the three children of the fragment_buy_container layout, a sub-toolbar, a
 * TabLayout and a ViewPager, under a ConstraintLayout root. inflate creates the tree and hands it
 * to bind, which checks each id in turn. If one is not found it throws a NullPointerException
 * naming the first such id; otherwise it builds the holder.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;

public final class FragmentBuyContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubToolbarCustom fragmentBuyContainerSubToolbar;

  @NonNull
  public final TabLayout fragmentBuyContainerTabLayout;

  @NonNull
  public final ViewPager fragmentBuyContainerViewpager;

  private FragmentBuyContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubToolbarCustom fragmentBuyContainerSubToolbar,
      @NonNull TabLayout fragmentBuyContainerTabLayout,
      @NonNull ViewPager fragmentBuyContainerViewpager) {
    this.rootView = rootView;
    this.fragmentBuyContainerSubToolbar = fragmentBuyContainerSubToolbar;
    this.fragmentBuyContainerTabLayout = fragmentBuyContainerTabLayout;
    this.fragmentBuyContainerViewpager = fragmentBuyContainerViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_buy_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Lookups go toolbar, tabs, pager, and a break leaves id on the failed one for the message
    // below.
    missingId: {
      id = R.id.fragment_buy_container_subToolbar;
      SubToolbarCustom fragmentBuyContainerSubToolbar = rootView.findViewById(id);
      if (fragmentBuyContainerSubToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_buy_container_tab_layout;
      TabLayout fragmentBuyContainerTabLayout = rootView.findViewById(id);
      if (fragmentBuyContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_buy_container_viewpager;
      // findViewById casts its result to ViewPager, so a view with this id but another class
      // throws ClassCastException rather than failing the null check.
      ViewPager fragmentBuyContainerViewpager = rootView.findViewById(id);
      if (fragmentBuyContainerViewpager == null) {
        break missingId;
      }

      // All three were found, and only now is the root cast to ConstraintLayout.
      return new FragmentBuyContainerBinding((ConstraintLayout) rootView,
          fragmentBuyContainerSubToolbar, fragmentBuyContainerTabLayout,
          fragmentBuyContainerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, for example the fragment_buy_container_tab_layout id
    // when the tabs are missing and the toolbar was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
