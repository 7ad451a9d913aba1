/*
 * Binds the region-selection layout's image, radio group and two text views to typed final fields.
 * inflate loads the layout and delegates to bind. bind checks each id in order and throws, naming
 * the first one that is absent. Otherwise it builds the binding around a ConstraintLayout root,
 * which getRoot returns.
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

public final class FragmentProfileSelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentProfileSelectRegionBgImage;

  @NonNull
  public final RadioGroup fragmentProfileSelectRegionRadioButton;

  @NonNull
  public final TextView fragmentProfileSelectRegionSave;

  @NonNull
  public final TextView fragmentProfileSelectRegionText;

  private FragmentProfileSelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentProfileSelectRegionBgImage,
      @NonNull RadioGroup fragmentProfileSelectRegionRadioButton,
      @NonNull TextView fragmentProfileSelectRegionSave,
      @NonNull TextView fragmentProfileSelectRegionText) {
    this.rootView = rootView;
    this.fragmentProfileSelectRegionBgImage = fragmentProfileSelectRegionBgImage;
    this.fragmentProfileSelectRegionRadioButton = fragmentProfileSelectRegionRadioButton;
    this.fragmentProfileSelectRegionSave = fragmentProfileSelectRegionSave;
    this.fragmentProfileSelectRegionText = fragmentProfileSelectRegionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentProfileSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; a true attachToParent
    // then requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order matters only for the error message: with both the radio group and the save view
    // missing, the exception names the radio group.
    missingId: {
      id = R.id.fragment_profile_select_region_bg_image;
      ImageView fragmentProfileSelectRegionBgImage = rootView.findViewById(id);
      if (fragmentProfileSelectRegionBgImage == null) {
        break missingId;
      }

      id = R.id.fragment_profile_select_region_radio_button;
      RadioGroup fragmentProfileSelectRegionRadioButton = rootView.findViewById(id);
      if (fragmentProfileSelectRegionRadioButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_select_region_save;
      TextView fragmentProfileSelectRegionSave = rootView.findViewById(id);
      if (fragmentProfileSelectRegionSave == null) {
        break missingId;
      }

      id = R.id.fragment_profile_select_region_text;
      TextView fragmentProfileSelectRegionText = rootView.findViewById(id);
      if (fragmentProfileSelectRegionText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new FragmentProfileSelectRegionBinding((ConstraintLayout) rootView,
          fragmentProfileSelectRegionBgImage, fragmentProfileSelectRegionRadioButton,
          fragmentProfileSelectRegionSave, fragmentProfileSelectRegionText);
    }
    // id still holds the value from the failed lookup when the block is left by break, and it is
    // resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
