/*
 * Holds references to the three children of the fragment_terms layout, a SubmitButton, a
 * SubToolbarCustom and a WebView, under a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind, which checks the button, then the toolbar, then the WebView. bind
 * throws a NullPointerException carrying the resource name of the first one absent, so a returned
 * binding has all three set.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubmitButton fragmentTermsAcceptBtn;

  @NonNull
  public final SubToolbarCustom fragmentTermsSubToolbar;

  @NonNull
  public final WebView fragmentTermsWebview;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitButton fragmentTermsAcceptBtn,
      @NonNull SubToolbarCustom fragmentTermsSubToolbar, @NonNull WebView fragmentTermsWebview) {
    this.rootView = rootView;
    this.fragmentTermsAcceptBtn = fragmentTermsAcceptBtn;
    this.fragmentTermsSubToolbar = fragmentTermsSubToolbar;
    this.fragmentTermsWebview = fragmentTermsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, which bind needs;
    // the optional attach step follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The button is checked first, so if it and the WebView are both absent the message names only
    // the button.
    missingId: {
      id = R.id.fragment_terms_accept_btn;
      SubmitButton fragmentTermsAcceptBtn = rootView.findViewById(id);
      if (fragmentTermsAcceptBtn == null) {
        break missingId;
      }

      id = R.id.fragment_terms_sub_toolbar;
      SubToolbarCustom fragmentTermsSubToolbar = rootView.findViewById(id);
      if (fragmentTermsSubToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_terms_webview;
      WebView fragmentTermsWebview = rootView.findViewById(id);
      if (fragmentTermsWebview == null) {
        break missingId;
      }

      // The root is cast only once all three children are found; a root of another type throws
      // ClassCastException here.
      return new FragmentTermsBinding((ConstraintLayout) rootView, fragmentTermsAcceptBtn,
          fragmentTermsSubToolbar, fragmentTermsWebview);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
