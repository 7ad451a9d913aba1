/*
 * Binds the custom_toolbar layout: a back TextView, a right-hand ImageView and the
 * ConstraintLayout root, which also serves as the container field. inflate loads the layout and
 * calls bind. bind looks up the two children, reports the first one missing by resource name, and
 * otherwise builds the binding.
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

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is TextView, not a button, because bind assigns whatever view carries this ID to a
   * TextView.
   */
  @NonNull
  public final TextView customToolbarBack;

  @NonNull
  public final ConstraintLayout customToolbarContainer;

  @NonNull
  public final ImageView customToolbarRightImage;

  private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customToolbarBack, @NonNull ConstraintLayout customToolbarContainer,
      @NonNull ImageView customToolbarRightImage) {
    this.rootView = rootView;
    this.customToolbarBack = customToolbarBack;
    this.customToolbarContainer = customToolbarContainer;
    this.customToolbarRightImage = customToolbarRightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attaching happens only
    // through the explicit addView.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.custom_toolbar_back;
      TextView customToolbarBack = rootView.findViewById(id);
      if (customToolbarBack == null) {
        break missingId;
      }

      // The container is the root itself, taken between the two lookups. If the back view is
      // missing, bind exits before this cast; otherwise a root that is not a ConstraintLayout
      // throws ClassCastException before the right image is even checked.
      ConstraintLayout customToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.custom_toolbar_rightImage;
      ImageView customToolbarRightImage = rootView.findViewById(id);
      if (customToolbarRightImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so getRoot() and
      // customToolbarContainer are the same instance.
      return new CustomToolbarBinding((ConstraintLayout) rootView, customToolbarBack,
          customToolbarContainer, customToolbarRightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
