/*
 * Binds the select-region layout. inflate builds fragment_select_region and hands its root to
 * bind, which looks up four child views by ID. bind either returns a binding holding them or
 * throws NullPointerException naming the first ID it could not find, so every public field of a
 * returned binding is non-null.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentSelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSelectRegionBgImage;

  @NonNull
  public final TextView fragmentSelectRegionContinue;

  /**
   * Declared as RadioGroup, so the view under this ID must be one. The binding exposes the group,
   * not its individual buttons.
   */
  @NonNull
  public final RadioGroup fragmentSelectRegionRadioButton;

  @NonNull
  public final TextView fragmentSelectRegionText;

  private FragmentSelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSelectRegionBgImage,
      @NonNull TextView fragmentSelectRegionContinue,
      @NonNull RadioGroup fragmentSelectRegionRadioButton,
      @NonNull TextView fragmentSelectRegionText) {
    this.rootView = rootView;
    this.fragmentSelectRegionBgImage = fragmentSelectRegionBgImage;
    this.fragmentSelectRegionContinue = fragmentSelectRegionContinue;
    this.fragmentSelectRegionRadioButton = fragmentSelectRegionRadioButton;
    this.fragmentSelectRegionText = fragmentSelectRegionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. parent, if
    // given, only supplies layout parameters, and addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up four views in field order. The first null leaves the block with id still holding
    // that ID.
    missingId: {
      id = R.id.fragment_select_region_bg_image;
      ImageView fragmentSelectRegionBgImage = rootView.findViewById(id);
      if (fragmentSelectRegionBgImage == null) {
        break missingId;
      }

      id = R.id.fragment_select_region_continue;
      TextView fragmentSelectRegionContinue = rootView.findViewById(id);
      if (fragmentSelectRegionContinue == null) {
        break missingId;
      }

      id = R.id.fragment_select_region_radio_button;
      RadioGroup fragmentSelectRegionRadioButton = rootView.findViewById(id);
      if (fragmentSelectRegionRadioButton == null) {
        break missingId;
      }

      id = R.id.fragment_select_region_text;
      TextView fragmentSelectRegionText = rootView.findViewById(id);
      if (fragmentSelectRegionText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is another type,
      // even after all four children were found.
      return new FragmentSelectRegionBinding((ConstraintLayout) rootView,
          fragmentSelectRegionBgImage, fragmentSelectRegionContinue,
          fragmentSelectRegionRadioButton, fragmentSelectRegionText);
    }
    // Turns the failed ID into its resource name for the message. For example, when only the last
    // view is absent, the name ends in id/fragment_select_region_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
