/*
 * Binds the account section of the profile screen. The layout is inflated from
 * R.layout.fragment_profile_account and its root is passed to bind, which resolves fourteen child
 * views by id. They are stored, with the root, in final fields. Fields are assigned once in the
 * private constructor, so a binding is only made through bind or the inflate overloads, and every
 * field is non-null once it exists. The lookups run in a fixed order and stop at the first absent
 * id, which is turned into a readable resource name for the thrown exception.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentProfileAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fragmentAccountLogOut;

  @NonNull
  public final SwitchCompat fragmentAccountNotificationSwitch;

  @NonNull
  public final TextView fragmentAccountPackages;

  @NonNull
  public final TextView fragmentAccountPersonalInfo;

  @NonNull
  public final TextView fragmentAccountRegion;

  @NonNull
  public final TextView fragmentProfileRegionTv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow3;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentProfileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView fragmentAccountLogOut,
      @NonNull SwitchCompat fragmentAccountNotificationSwitch,
      @NonNull TextView fragmentAccountPackages, @NonNull TextView fragmentAccountPersonalInfo,
      @NonNull TextView fragmentAccountRegion, @NonNull TextView fragmentProfileRegionTv,
      @NonNull ImageView rightArrow, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow3, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentAccountLogOut = fragmentAccountLogOut;
    this.fragmentAccountNotificationSwitch = fragmentAccountNotificationSwitch;
    this.fragmentAccountPackages = fragmentAccountPackages;
    this.fragmentAccountPersonalInfo = fragmentAccountPersonalInfo;
    this.fragmentAccountRegion = fragmentAccountRegion;
    this.fragmentProfileRegionTv = fragmentProfileRegionTv;
    this.rightArrow = rightArrow;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the new layout's root; passing
    // true to LayoutInflater would return the parent instead. The parent is still given so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_profile_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Worked example: if only rightArrow2 is absent, the first eight lookups succeed, the ninth
      // breaks out with id set to R.id.rightArrow2, and the last five never run.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_account_logOut;
      TextView fragmentAccountLogOut = rootView.findViewById(id);
      if (fragmentAccountLogOut == null) {
        break missingId;
      }

      id = R.id.fragment_account_notificationSwitch;
      SwitchCompat fragmentAccountNotificationSwitch = rootView.findViewById(id);
      if (fragmentAccountNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_account_packages;
      TextView fragmentAccountPackages = rootView.findViewById(id);
      if (fragmentAccountPackages == null) {
        break missingId;
      }

      id = R.id.fragment_account_personalInfo;
      TextView fragmentAccountPersonalInfo = rootView.findViewById(id);
      if (fragmentAccountPersonalInfo == null) {
        break missingId;
      }

      id = R.id.fragment_account_region;
      TextView fragmentAccountRegion = rootView.findViewById(id);
      if (fragmentAccountRegion == null) {
        break missingId;
      }

      id = R.id.fragment_profile_regionTv;
      TextView fragmentProfileRegionTv = rootView.findViewById(id);
      if (fragmentProfileRegionTv == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      ImageView rightArrow2 = rootView.findViewById(id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.rightArrow3;
      ImageView rightArrow3 = rootView.findViewById(id);
      if (rightArrow3 == null) {
        break missingId;
      }

      // view through view4 are fetched as plain View, so any widget class under those ids passes
      // these checks.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. findViewById
      // also matches the root itself, not only its descendants.
      return new FragmentProfileAccountBinding((ConstraintLayout) rootView, constraintLayout,
          fragmentAccountLogOut, fragmentAccountNotificationSwitch, fragmentAccountPackages,
          fragmentAccountPersonalInfo, fragmentAccountRegion, fragmentProfileRegionTv, rightArrow,
          rightArrow2, rightArrow3, view, view2, view3, view4);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the missing view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
