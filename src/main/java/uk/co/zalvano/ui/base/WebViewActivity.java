/*
 * Shows a web page in a WebView under a black toolbar and sub-toolbar. The URL and title come from
 * the Intent extras URL_PARAM and TITLE_PARAM, with defaults used when either key is absent.
 * onCreate binds the views, styles the toolbars, configures the WebView and loads the URL, and the
 * inner client toggles the progress bar as pages start, finish or fail. Both exits, the toolbar's
 * left item and Back at the first history entry, restore the white toolbar colors before leaving,
 * and onDestroy destroys the WebView.
 */
package uk.co.zalvano.ui.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;

/**
 * The default webview that is just displayed as a webview
 */
public class WebViewActivity extends AppCompatActivity {

    // Views


    @BindView(R.id.activity_webView_progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.activity_webView_webView)
    WebView mWebView;

    @BindView(R.id.activity_webView_toolbar)
    ToolbarCustom mToolbar;
    @BindView(R.id.activity_webView_subToolbar)
    SubToolbarCustom mSubToolbar;

    //Vars
    private static final String URL_PARAM = "URL_PARAM";
    /**
     * Both keys are private, so a caller elsewhere must put the same literal strings into the
     * Intent for them to be read.
     */
    private static final String TITLE_PARAM = "TITLE_PARAM";


    //Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        //Vars
        String url = "http://www.google.com";
        // A default survives only when its key is absent; a present key replaces it with whatever
        // getString returns.
        String title = getString(R.string.more);


        //Get the url
        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey(URL_PARAM))
            url = extras.getString(URL_PARAM);
        if (extras != null && extras.containsKey(TITLE_PARAM))
            title = extras.getString(TITLE_PARAM);

        //Setup UI
        mToolbar._setLeftItemClick(v -> {
            resetToolbarsColors(); //Because the toolbar is black
            finish();
        });
        mSubToolbar._setTitle(title);

        //Toolbar Color
        mToolbar._setBackgroundColor(R.color.colorBlack);
        mSubToolbar._setTitleColor(R.color.colorWhite);
        mSubToolbar._setBackgroundColor(R.color.colorBlack);
        mToolbar._setLeftTextColor(R.color.colorWhite);

        //Init the WebView
        initWebView();
        // initWebView runs before loadUrl so the client and the JavaScript and viewport settings
        // already apply to the first page.
        mWebView.loadUrl(url);
    }

    //Set Back the default color for the Toolbar and subToolbar
    private void resetToolbarsColors() {

        //Toolbar Color
        mToolbar._setBackgroundColor(R.color.colorWhite);
        mSubToolbar._setTitleColor(R.color.colorBlack);
        mSubToolbar._setBackgroundColor(R.color.colorWhite);
        mToolbar._setLeftTextColor(R.color.colorBlack);
    }

    //Methods
    @Override
    public void onBackPressed() {

        // An index above 0 means an earlier page exists; for example, after one followed link the
        // index is 1, so the first Back returns to the start page and the next one leaves the
        // activity.
        if (mWebView.copyBackForwardList().getCurrentIndex() > 0)
            mWebView.goBack();
        else {
            resetToolbarsColors(); //Because the toolbar is black
            super.onBackPressed();
        }
    }


    private void initWebView() {


        //Set the webview client
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());

        //Set Up the wevVie
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Together with setUseWideViewPort, pages are laid out at their declared viewport width
        // and zoomed out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(false);

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources; nothing uses
        // it afterwards.
        mWebView.destroy();
        super.onDestroy();
    }

    //===================================================
    //======================== MyWebViewClient ==========
    //===================================================
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets this WebView load the URL itself instead of handing it to
            // another app, and the progress bar is shown before onPageStarted fires.
            mProgressBar.setVisibility(View.VISIBLE);
            return false;
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            mProgressBar.setVisibility(View.GONE);
            // This overload also reports sub-resource failures, so only a main-frame failure swaps
            // the whole page for about:blank.
            if (request.isForMainFrame())
                view.loadUrl("about:blank");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This hides the bar that onPageStarted showed; the about:blank load after a
            // main-frame error starts and finishes the same way.
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
