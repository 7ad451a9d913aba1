/*
 * Binds the custom_submit_button layout: a ConstraintLayout root, exposed both through getRoot and
 * as the container field, and one title TextView. inflate loads the layout and calls bind. bind
 * casts the root and looks up the title, and a missing title aborts construction with a named
 * exception.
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

public final class CustomSubmitButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customSubmitButtonContainer;

  @NonNull
  public final TextView customSubmitButtonTitle;

  private CustomSubmitButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customSubmitButtonContainer,
      @NonNull TextView customSubmitButtonTitle) {
    this.rootView = rootView;
    this.customSubmitButtonContainer = customSubmitButtonContainer;
    this.customSubmitButtonTitle = customSubmitButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still gives the root layout params from that
    // parent. The addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.custom_submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubmitButtonBinding bind(@NonNull View rootView) {
    // The container is not looked up as a child; it is the root view cast to ConstraintLayout, so
    // it and getRoot() refer to one object.
    ConstraintLayout customSubmitButtonContainer = (ConstraintLayout) rootView;

    int id = R.id.custom_submitButton_title;
    TextView customSubmitButtonTitle = rootView.findViewById(id);
    if (customSubmitButtonTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomSubmitButtonBinding((ConstraintLayout) rootView, customSubmitButtonContainer,
        customSubmitButtonTitle);
  }
}
