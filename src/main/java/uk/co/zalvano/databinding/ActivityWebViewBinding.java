/*
 * Holds typed references to the views of the activity_web_view layout: a progress bar, a
 * sub-toolbar, a toolbar and a WebView under a LinearLayout root. Both inflate overloads load the
 * layout and pass the root to bind. bind checks that each required child exists before it builds
 * the instance. bind can also be called on its own for a tree that was inflated elsewhere. Every
 * field is final and is set once, so a binding stays tied to the single tree it was built from.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activityWebViewProgressBar;

  @NonNull
  public final SubToolbarCustom activityWebViewSubToolbar;

  @NonNull
  public final ToolbarCustom activityWebViewToolbar;

  @NonNull
  public final WebView activityWebViewWebView;

  /**
   * Private, so the only way to get an instance is through bind, after all four children have been
   * found.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activityWebViewProgressBar,
      @NonNull SubToolbarCustom activityWebViewSubToolbar,
      @NonNull ToolbarCustom activityWebViewToolbar, @NonNull WebView activityWebViewWebView) {
    this.rootView = rootView;
    this.activityWebViewProgressBar = activityWebViewProgressBar;
    this.activityWebViewSubToolbar = activityWebViewSubToolbar;
    this.activityWebViewToolbar = activityWebViewToolbar;
    this.activityWebViewWebView = activityWebViewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent still lets the inflater
    // build layout params for the root, and the addView below does the actual attaching only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.activity_webView_progressBar;
      ProgressBar activityWebViewProgressBar = rootView.findViewById(id);
      if (activityWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_webView_subToolbar;
      SubToolbarCustom activityWebViewSubToolbar = rootView.findViewById(id);
      if (activityWebViewSubToolbar == null) {
        break missingId;
      }

      id = R.id.activity_webView_toolbar;
      ToolbarCustom activityWebViewToolbar = rootView.findViewById(id);
      if (activityWebViewToolbar == null) {
        break missingId;
      }

      id = R.id.activity_webView_webView;
      WebView activityWebViewWebView = rootView.findViewById(id);
      if (activityWebViewWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityWebViewBinding((LinearLayout) rootView, activityWebViewProgressBar,
          activityWebViewSubToolbar, activityWebViewToolbar, activityWebViewWebView);
    }
    // Example: if the progress bar and sub-toolbar are found but the toolbar is not, id still
    // holds the toolbar's ID, so its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
