/*
 * Wraps a non-cancelable ProgressDialog that shows a custom loading layout with an animated image
 * and an optional message. The four constructors differ only in taking an Activity or a Context
 * and in whether a message is given; the message defaults to an empty string. show builds the
 * layout only when the dialog is not already visible, and hide dismisses it. Both log and swallow
 * IllegalStateException and IllegalArgumentException.
 */
package uk.co.zalvano.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import uk.co.zalvano.R;

public final class MyLoadingUtils {
    private ProgressDialog mProgressDialog;
    /**
     * Kept so that setupGif can hand it to Glide.with.
     */
    private Context mContext;
    private ImageView loaderGifImageView;
    private String message;

    public MyLoadingUtils(Activity activity, String message) {
        this.mProgressDialog = new ProgressDialog(activity);
        this.mProgressDialog.setCancelable(false);
        this.message = message;
        this.mContext = activity;
    }

    public MyLoadingUtils(Activity activity) {
        this.mProgressDialog = new ProgressDialog(activity);
        this.mProgressDialog.setCancelable(false);
        this.message = "";
        this.mContext = activity;
    }

    public MyLoadingUtils(Context context, String message) {
        this.mProgressDialog = new ProgressDialog(context);
        this.mProgressDialog.setCancelable(false);
        this.message = message;
        this.mContext = context;
    }

    public MyLoadingUtils(Context context) {
        this.mProgressDialog = new ProgressDialog(context);
        this.mProgressDialog.setCancelable(false);
        this.message = "";
        this.mContext = context;
    }

    public void show() {
        if (mProgressDialog == null) {
            return;
        }
        try {
            if (!this.mProgressDialog.isShowing()) {
                this.mProgressDialog.show();
                // The custom layout is set after show(), so it takes the place of the dialog's own
                // content and the lookups below find its views.
                this.mProgressDialog.setContentView(R.layout.dialog_loading);
                loaderGifImageView = mProgressDialog.findViewById(R.id.dialog_progress_loader);
                setupGif();
                // message must not be null here; an empty string leaves the text view at the
                // visibility its layout gives it.
                if (!message.equals("")) {
                    TextView progressText = this.mProgressDialog.findViewById(R.id.dialog_progress_text);
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(this.message);
                }
                if (this.mProgressDialog.getWindow() != null) {
                    // A transparent window background leaves only the custom layout visible.
                    this.mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (IllegalStateException | IllegalArgumentException err) {
            MyLogUtils.printLog(MyAnnotations.global_app_value_t.globals_generalTag,err.getLocalizedMessage(), true);
        }
    }

    public void hide() {
        if (mProgressDialog == null) {
            return;
        }
        try {
            if (this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss();
            }
        } catch (IllegalStateException | IllegalArgumentException err) {
            MyLogUtils.printLog(MyAnnotations.global_app_value_t.globals_generalTag,err.getLocalizedMessage(), true);
        }
    }

    public void setMessage(String message) {
        // The message is read only inside show while the dialog is not yet visible, so a change
        // made while it is showing appears on the next show.
        this.message = message;
    }

    private void setupGif() {
        // Glide loads the raw loader resource only when the image view was found in the layout.
        if (mProgressDialog != null && mContext != null && this.loaderGifImageView != null) {
            Glide.with(mContext)
                    .load(R.raw.loader)
                    .into(loaderGifImageView);
        }
    }
}
