/*
 * Binds WebViewActivity's four view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one looks up each id under
 * the given source view. findRequiredViewAsType also checks each view's type, so a missing id or
 * wrong type fails during binding rather than later. unbind nulls all four fields and may run only
 * once, because a second call finds target already cleared and throws IllegalStateException.
 */
package uk.co.zalvano.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_webView_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_webView_webView, "field 'mWebView'", WebView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_webView_toolbar, "field 'mToolbar'", ToolbarCustom.class);
    target.mSubToolbar = Utils.findRequiredViewAsType(source, R.id.activity_webView_subToolbar, "field 'mSubToolbar'", SubToolbarCustom.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebView = null;
    target.mToolbar = null;
    target.mSubToolbar = null;
  }
}
