/*
 * Binds the custom_dashed_line layout, a ConstraintLayout holding five ImageViews: left and right
 * dashes and left, centre and right dots. inflate loads the layout and hands the root to bind.
 * bind looks up each child by ID and fails fast when any of them is absent, so a finished binding
 * never holds a null view. Callers reach the whole tree through getRoot and each piece through its
 * public final field.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class CustomDashedLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customDashedLineDashLeft;

  @NonNull
  public final ImageView customDashedLineDashRight;

  @NonNull
  public final ImageView customDashedLineDotCenter;

  @NonNull
  public final ImageView customDashedLineDotLeft;

  @NonNull
  public final ImageView customDashedLineDotRight;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private CustomDashedLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customDashedLineDashLeft, @NonNull ImageView customDashedLineDashRight,
      @NonNull ImageView customDashedLineDotCenter, @NonNull ImageView customDashedLineDotLeft,
      @NonNull ImageView customDashedLineDotRight) {
    this.rootView = rootView;
    this.customDashedLineDashLeft = customDashedLineDashLeft;
    this.customDashedLineDashRight = customDashedLineDashRight;
    this.customDashedLineDotCenter = customDashedLineDotCenter;
    this.customDashedLineDotLeft = customDashedLineDotLeft;
    this.customDashedLineDotRight = customDashedLineDotRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDashedLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDashedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the parent supply layout params. Adding
    // the root is left to the explicit check below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.custom_dashed_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDashedLineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The lookups run in field order. A layout missing several of these IDs reports only the
      // first one checked, starting with the left dash.
      id = R.id.custom_dashedLine_dashLeft;
      ImageView customDashedLineDashLeft = rootView.findViewById(id);
      if (customDashedLineDashLeft == null) {
        break missingId;
      }

      id = R.id.custom_dashedLine_dashRight;
      ImageView customDashedLineDashRight = rootView.findViewById(id);
      if (customDashedLineDashRight == null) {
        break missingId;
      }

      id = R.id.custom_dashedLine_dotCenter;
      ImageView customDashedLineDotCenter = rootView.findViewById(id);
      if (customDashedLineDotCenter == null) {
        break missingId;
      }

      id = R.id.custom_dashedLine_dotLeft;
      ImageView customDashedLineDotLeft = rootView.findViewById(id);
      if (customDashedLineDotLeft == null) {
        break missingId;
      }

      id = R.id.custom_dashedLine_dotRight;
      ImageView customDashedLineDotRight = rootView.findViewById(id);
      if (customDashedLineDotRight == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails with
      // ClassCastException rather than a missing-view message.
      return new CustomDashedLineBinding((ConstraintLayout) rootView, customDashedLineDashLeft,
          customDashedLineDashRight, customDashedLineDotCenter, customDashedLineDotLeft,
          customDashedLineDotRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
