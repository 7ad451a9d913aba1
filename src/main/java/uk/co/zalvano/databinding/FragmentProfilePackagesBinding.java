/*
 * Wraps an inflated packages layout with a NestedScrollView root, holding a LinearLayout, three
 * TextViews and two RecyclerViews as final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up all six views by id in a fixed order and constructs the
 * binding only when none is null; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentProfilePackagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fragmentPackagesNewPackageWrapper;

  @NonNull
  public final TextView fragmentPackagesNoResults;

  /**
   * Two separate RecyclerView fields, each needing its own id; the binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView fragmentPackagesRecyclerViewActive;

  @NonNull
  public final RecyclerView fragmentPackagesRecyclerViewExpired;

  @NonNull
  public final TextView fragmentPackagesTitleActive;

  @NonNull
  public final TextView fragmentPackagesTitleExpired;

  /**
   * Private, so only bind creates instances, and it stores all six views unchecked because bind
   * has already rejected nulls.
   */
  private FragmentProfilePackagesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fragmentPackagesNewPackageWrapper,
      @NonNull TextView fragmentPackagesNoResults,
      @NonNull RecyclerView fragmentPackagesRecyclerViewActive,
      @NonNull RecyclerView fragmentPackagesRecyclerViewExpired,
      @NonNull TextView fragmentPackagesTitleActive, @NonNull TextView fragmentPackagesTitleExpired) {
    this.rootView = rootView;
    this.fragmentPackagesNewPackageWrapper = fragmentPackagesNewPackageWrapper;
    this.fragmentPackagesNoResults = fragmentPackagesNoResults;
    this.fragmentPackagesRecyclerViewActive = fragmentPackagesRecyclerViewActive;
    this.fragmentPackagesRecyclerViewExpired = fragmentPackagesRecyclerViewExpired;
    this.fragmentPackagesTitleActive = fragmentPackagesTitleActive;
    this.fragmentPackagesTitleExpired = fragmentPackagesTitleExpired;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent serves only for layout params,
    // and addView below attaches by hand, so attachToParent true with a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePackagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If both recycler views were missing, the active one's break runs first and its id is the one
    // reported.
    missingId: {
      id = R.id.fragment_packages_newPackageWrapper;
      LinearLayout fragmentPackagesNewPackageWrapper = rootView.findViewById(id);
      if (fragmentPackagesNewPackageWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_packages_no_results;
      TextView fragmentPackagesNoResults = rootView.findViewById(id);
      if (fragmentPackagesNoResults == null) {
        break missingId;
      }

      id = R.id.fragment_packages_recyclerViewActive;
      RecyclerView fragmentPackagesRecyclerViewActive = rootView.findViewById(id);
      if (fragmentPackagesRecyclerViewActive == null) {
        break missingId;
      }

      id = R.id.fragment_packages_recyclerViewExpired;
      RecyclerView fragmentPackagesRecyclerViewExpired = rootView.findViewById(id);
      if (fragmentPackagesRecyclerViewExpired == null) {
        break missingId;
      }

      id = R.id.fragment_packages_titleActive;
      TextView fragmentPackagesTitleActive = rootView.findViewById(id);
      if (fragmentPackagesTitleActive == null) {
        break missingId;
      }

      id = R.id.fragment_packages_titleExpired;
      TextView fragmentPackagesTitleExpired = rootView.findViewById(id);
      if (fragmentPackagesTitleExpired == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a NestedScrollView throws
      // ClassCastException here, not the missing-view error.
      return new FragmentProfilePackagesBinding((NestedScrollView) rootView,
          fragmentPackagesNewPackageWrapper, fragmentPackagesNoResults,
          fragmentPackagesRecyclerViewActive, fragmentPackagesRecyclerViewExpired,
          fragmentPackagesTitleActive, fragmentPackagesTitleExpired);
    }
    // Only reached by a break, with id holding the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
