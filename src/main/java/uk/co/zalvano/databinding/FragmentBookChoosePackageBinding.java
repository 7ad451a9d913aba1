/*
 * Keeps direct references to the views of the fragment_book_choose_package layout: an included
 * layout wrapped in its own binding, a TextView and a RecyclerView, all under a LinearLayout root.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required id and then either builds the object or throws,
 * so an instance exists only when all three views were found.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentBookChoosePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBookSessionScheduleBinding fragmentBookChoosePackageClassDetailsIncludedLayout;

  @NonNull
  public final TextView fragmentBookChoosePackageEmptyList;

  @NonNull
  public final RecyclerView fragmentBookChoosePackageRv;

  private FragmentBookChoosePackageBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBookSessionScheduleBinding fragmentBookChoosePackageClassDetailsIncludedLayout,
      @NonNull TextView fragmentBookChoosePackageEmptyList,
      @NonNull RecyclerView fragmentBookChoosePackageRv) {
    this.rootView = rootView;
    this.fragmentBookChoosePackageClassDetailsIncludedLayout = fragmentBookChoosePackageClassDetailsIncludedLayout;
    this.fragmentBookChoosePackageEmptyList = fragmentBookChoosePackageEmptyList;
    this.fragmentBookChoosePackageRv = fragmentBookChoosePackageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. Adding happens below only when asked, and then parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_book_choose_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookChoosePackageBinding bind(@NonNull View rootView) {
    int id;
    // id has no initial value. Java accepts reading it after this block because the block ends in
    // a return, so the code below is reached only through a break, and each break sets id first.
    missingId: {
      View fragmentBookChoosePackageClassDetailsIncludedLayout = rootView.findViewById(R.id.fragment_book_choose_package_class_details_included_layout);
      if (fragmentBookChoosePackageClassDetailsIncludedLayout == null) {
        id = R.id.fragment_book_choose_package_class_details_included_layout;
        break missingId;
      }
      // The included layout's root is passed on to the nested binding, so its child views are
      // reached through this field rather than through fields of this class.
      ItemBookSessionScheduleBinding binding_fragmentBookChoosePackageClassDetailsIncludedLayout = ItemBookSessionScheduleBinding.bind(fragmentBookChoosePackageClassDetailsIncludedLayout);

      TextView fragmentBookChoosePackageEmptyList = rootView.findViewById(R.id.fragment_book_choose_package_empty_list);
      if (fragmentBookChoosePackageEmptyList == null) {
        id = R.id.fragment_book_choose_package_empty_list;
        break missingId;
      }

      RecyclerView fragmentBookChoosePackageRv = rootView.findViewById(R.id.fragment_book_choose_package_rv);
      if (fragmentBookChoosePackageRv == null) {
        id = R.id.fragment_book_choose_package_rv;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // ids were found.
      return new FragmentBookChoosePackageBinding((LinearLayout) rootView,
          binding_fragmentBookChoosePackageClassDetailsIncludedLayout,
          fragmentBookChoosePackageEmptyList, fragmentBookChoosePackageRv);
    }
    // Only the first missing id is reported, as a full name such as
    // uk.co.zalvano:id/fragment_book_choose_package_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
