/*
 * Binds the popup_checkout_auth layout, a RelativeLayout root holding a SubmitButton and a
 * WebView, into final public fields. Either inflate method ends in bind. bind requires both
 * children and throws NullPointerException naming the first missing id, so a built instance always
 * has both views. The class only holds references; it neither loads content into the WebView nor
 * handles the button.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class PopupCheckoutAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubmitButton popupCheckoutAuthCancel;

  @NonNull
  public final WebView popupCheckoutAuthWebview;

  private PopupCheckoutAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButton popupCheckoutAuthCancel, @NonNull WebView popupCheckoutAuthWebview) {
    this.rootView = rootView;
    this.popupCheckoutAuthCancel = popupCheckoutAuthCancel;
    this.popupCheckoutAuthWebview = popupCheckoutAuthWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.popup_checkout_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckoutAuthBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // If the cancel button is absent, the break fires before the WebView is looked up. Only
    // popup_checkout_auth_cancel is then reported, even when both views are missing.
    missingId: {
      id = R.id.popup_checkout_auth_cancel;
      SubmitButton popupCheckoutAuthCancel = rootView.findViewById(id);
      if (popupCheckoutAuthCancel == null) {
        break missingId;
      }

      id = R.id.popup_checkout_auth_webview;
      WebView popupCheckoutAuthWebview = rootView.findViewById(id);
      if (popupCheckoutAuthWebview == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, or ClassCastException is thrown.
      return new PopupCheckoutAuthBinding((RelativeLayout) rootView, popupCheckoutAuthCancel,
          popupCheckoutAuthWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
