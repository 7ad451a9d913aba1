/*
 * Binds the custom_sub_toolbar layout, whose ConstraintLayout root doubles as the container field,
 * plus one title TextView. inflate loads the layout and passes it to bind. bind needs only the
 * single title lookup, so it throws straight away instead of using a labelled block.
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

import uk.co.zalvano.R;

public final class CustomSubToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customSubToolbarContainer;

  @NonNull
  public final TextView customSubToolbarTitle;

  private CustomSubToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customSubToolbarContainer,
      @NonNull TextView customSubToolbarTitle) {
    this.rootView = rootView;
    this.customSubToolbarContainer = customSubToolbarContainer;
    this.customSubToolbarTitle = customSubToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_sub_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubToolbarBinding bind(@NonNull View rootView) {
    // The container is the root itself rather than a child, so this field and getRoot() return the
    // same object. The cast also throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout customSubToolbarContainer = (ConstraintLayout) rootView;

    // This is the only child that can be missing. If it is absent, the exception names the title's
    // resource ID.
    int id = R.id.custom_subToolbar_title;
    TextView customSubToolbarTitle = rootView.findViewById(id);
    if (customSubToolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomSubToolbarBinding((ConstraintLayout) rootView, customSubToolbarContainer,
        customSubToolbarTitle);
  }
}
