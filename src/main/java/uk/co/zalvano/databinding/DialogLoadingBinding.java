/*
 * Binds the dialog_loading layout: a RelativeLayout root holding a loader ImageView and a progress
 * TextView. inflate loads the layout and passes the root to bind. bind checks for both children
 * and throws a named exception at the first one missing, so a binding always holds both views.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogProgressLoader;

  @NonNull
  public final TextView dialogProgressText;

  /**
   * Private, so instances exist only after bind has confirmed both views.
   */
  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogProgressLoader, @NonNull TextView dialogProgressText) {
    this.rootView = rootView;
    this.dialogProgressLoader = dialogProgressLoader;
    this.dialogProgressText = dialogProgressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the parent can still supply layout params to the root
    // without the inflater adding it.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The loader is checked first, so if both IDs are missing the message names the loader, not
      // the text.
      id = R.id.dialog_progress_loader;
      ImageView dialogProgressLoader = rootView.findViewById(id);
      if (dialogProgressLoader == null) {
        break missingId;
      }

      id = R.id.dialog_progress_text;
      TextView dialogProgressText = rootView.findViewById(id);
      if (dialogProgressText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogProgressLoader,
          dialogProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
