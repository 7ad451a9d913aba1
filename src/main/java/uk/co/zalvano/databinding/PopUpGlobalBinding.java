/*
 * Wraps the pop_up_global layout in an object whose final fields hold its LinearLayout root and
 * five children: two SubmitButtons, a title TextView, a description TextView and a top Space. Both
 * inflate methods end in bind, and bind can also take a view inflated elsewhere. bind resolves
 * every child by id before the private constructor runs, so a built instance never holds a null
 * view. If any child is absent, bind throws instead.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class PopUpGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton popUpGlobalBtn1;

  @NonNull
  public final SubmitButton popUpGlobalBtn2;

  @NonNull
  public final TextView popUpGlobalDescription;

  @NonNull
  public final TextView popUpGlobalTitle;

  @NonNull
  public final Space popUpGlobalTopSpace;

  private PopUpGlobalBinding(@NonNull LinearLayout rootView, @NonNull SubmitButton popUpGlobalBtn1,
      @NonNull SubmitButton popUpGlobalBtn2, @NonNull TextView popUpGlobalDescription,
      @NonNull TextView popUpGlobalTitle, @NonNull Space popUpGlobalTopSpace) {
    this.rootView = rootView;
    this.popUpGlobalBtn1 = popUpGlobalBtn1;
    this.popUpGlobalBtn2 = popUpGlobalBtn2;
    this.popUpGlobalDescription = popUpGlobalDescription;
    this.popUpGlobalTitle = popUpGlobalTitle;
    this.popUpGlobalTopSpace = popUpGlobalTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopUpGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding is done separately below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_up_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpGlobalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the id being checked. For example, if popUp_global_btn1 is found but
    // popUp_global_btn2 is not, the message names popUp_global_btn2 and the last three lookups
    // never run.
    missingId: {
      id = R.id.popUp_global_btn1;
      SubmitButton popUpGlobalBtn1 = rootView.findViewById(id);
      if (popUpGlobalBtn1 == null) {
        break missingId;
      }

      id = R.id.popUp_global_btn2;
      SubmitButton popUpGlobalBtn2 = rootView.findViewById(id);
      if (popUpGlobalBtn2 == null) {
        break missingId;
      }

      id = R.id.popUp_global_description;
      TextView popUpGlobalDescription = rootView.findViewById(id);
      if (popUpGlobalDescription == null) {
        break missingId;
      }

      id = R.id.popUp_global_title;
      TextView popUpGlobalTitle = rootView.findViewById(id);
      if (popUpGlobalTitle == null) {
        break missingId;
      }

      id = R.id.popUp_global_top_space;
      Space popUpGlobalTopSpace = rootView.findViewById(id);
      if (popUpGlobalTopSpace == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type fails here
      // with ClassCastException.
      return new PopUpGlobalBinding((LinearLayout) rootView, popUpGlobalBtn1, popUpGlobalBtn2,
          popUpGlobalDescription, popUpGlobalTitle, popUpGlobalTopSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
