/*
 * Exposes the views of the rebel_perk_item layout as final fields. The root is a ConstraintLayout
 * holding a brand image, brand name, title and description TextViews, and a Guideline. Both
 * inflate methods inflate the layout and hand the root to bind. bind looks up each of the five
 * children by id and builds the binding only when all are present. A view inflated elsewhere can
 * be passed to bind directly, provided its root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class RebelPerkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  private RebelPerkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandImg,
      @NonNull TextView brandName, @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.brandImg = brandImg;
    this.brandName = brandName;
    this.description = description;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebelPerkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RebelPerkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rebel_perk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebelPerkItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // findViewById returns the first view with the id found in rootView's tree. With generic ids
      // such as R.id.title or R.id.description, a nested view reusing the same id would be the one
      // matched.
      id = R.id.brand_img;
      ImageView brandImg = rootView.findViewById(id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout for this
      // cast to pass.
      return new RebelPerkItemBinding((ConstraintLayout) rootView, brandImg, brandName,
          description, guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
