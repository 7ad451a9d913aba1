package uk.co.zalvano.utils.payment_gateway.checkout_auth;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import uk.co.zalvano.R;
import uk.co.zalvano.databinding.PopupCheckoutAuthBinding;

/**
 * 3-D Secure dialog: loads the bank's redirect link in a WebView and hands each URL the page moves
 * to to the callback, closing once the callback has handled one. A page that fails to load or the
 * cancel button closes it and ends in onFailure.
 */
public class Checkout3dAuth {

    public interface Callback {
        /**
         * @return true when the URL ends authentication; the dialog then closes.
         */
        boolean onUrlChanged(String url);

        void onFailure(Object error);
    }

    private Dialog mDialog;
    private PopupCheckoutAuthBinding mBinding;
    private Callback mCallback;
    private boolean mClosed;

    public Checkout3dAuth createDialog(Context context) {
        mBinding = PopupCheckoutAuthBinding.inflate(LayoutInflater.from(context));
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mBinding.getRoot());
        // Only the cancel button or the callback end the dialog.
        mDialog.setCancelable(false);

        mBinding.popupCheckoutAuthWebview.getSettings().setJavaScriptEnabled(true);
        mBinding.popupCheckoutAuthWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mClosed) return true;
                if (mCallback != null && mCallback.onUrlChanged(url)) {
                    dismiss();
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                fail(description);
            }
        });
        mBinding.popupCheckoutAuthCancel.setOnClickListener(v -> fail(R.string.card_further_action_not_processed));
        return this;
    }

    public Checkout3dAuth setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public Checkout3dAuth setWebViewUrl(String url) {
        mBinding.popupCheckoutAuthWebview.loadUrl(url);
        return this;
    }

    public Checkout3dAuth show() {
        if (mClosed) return this;
        mDialog.show();
        if (mDialog.getWindow() != null)
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    public void dismiss() {
        mClosed = true;
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    /**
     * Closes the dialog and stops the page; the WebView is not used again.
     */
    public void destroy() {
        dismiss();
        if (mBinding != null) mBinding.popupCheckoutAuthWebview.stopLoading();
    }

    private void fail(Object error) {
        if (mClosed) return;
        dismiss();
        if (mCallback != null) mCallback.onFailure(error);
    }
}
