/*
 * Shows a non-cancelable invite pop-up for one class, holding a link, date, class name and site
 * given at construction. onCreate wires a button that only closes the pop-up and an email option
 * that hands all four stored values to the DialogInviteListener before closing. onStart sizes the
 * window to 80% of the screen width with the height wrapping the content.
 */
package uk.co.zalvano.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.Objects;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class DialogInvite extends Dialog {

    private final Context mContext;

    private DialogInviteListener mListener;
    private String mUrl;
    private String mDateStr;
    private String mClassStr;
    private String mLocationStr;

    public DialogInvite(Context context, String urlStr, String classDate, String className, String siteName, DialogInviteListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        mUrl = urlStr;
        mDateStr = classDate;
        mClassStr = className;
        mLocationStr = siteName;
    }


    @Override
    protected void onStart() {
        super.onStart();

        // width is 80% of the screen, height wraps the content
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // Same sizing as the other pop-ups; for example, a 1000-pixel-wide screen gives 1000 -
        // 200.0 = 800 pixels.
        int popupWidth = (int) (screenWidth - (screenWidth * 0.2));
        if (getWindow() != null) {
            getWindow().setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside taps cannot close it, so the two buttons wired below are the
        // ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Requested before setContentView, the order the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.pop_up_invite);

        SubmitButton dismissButton = findViewById(R.id.popUp_invite_btn);
        LinearLayout fbBtn = findViewById(R.id.popUp_invite_fb_layout);
        LinearLayout emailBtn = findViewById(R.id.popUp_invite_gmail_layout);

        dismissButton.setOnClickListener(view -> dismiss());

        // The dialog closes whether or not a listener is set, and only after the listener has
        // returned.
        emailBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onEmailShareClicked(mUrl, mDateStr, mClassStr, mLocationStr);
            }
            DialogInvite.this.dismiss();
        });

    }

    public interface DialogInviteListener {
        void onEmailShareClicked(String urlStr, String classDate, String className, String siteName);
    }

}
