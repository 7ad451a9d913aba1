/*
 * Shows a modal pop-up with an optional title, a description and one or two buttons, taking its
 * text either from the constructor or later from updateStringValues. The strings are kept in
 * fields so they can be set before the views exist. onCreate inflates the layout and applies them
 * once, and updateStringValues writes to the views only after they have been found. onStart sizes
 * the window to 80% of the screen width each time the dialog starts, and button clicks are
 * forwarded to the PopUpClickInterface held in mListener.
 */
package uk.co.zalvano.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Space;
import android.widget.TextView;

import java.util.Objects;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class DialogCustom extends Dialog {

    /**
     * Kept so onStart can read the display metrics.
     */
    private final Context mContext;

    private Space vTopSpace;
    private TextView vTitle;
    private TextView vDescription;
    private SubmitButton vButton1;
    private SubmitButton vButton2;

    private String title;
    private String description;
    private String button1Title;
    private String button2Title;

    private PopUpClickInterface mListener;

    public DialogCustom(Context context, String title, String description, String button1Title, String button2Title,
                        PopUpClickInterface mListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.description = description;
        this.button1Title = button1Title;
        this.button2Title = button2Title;
        this.mListener = mListener;
    }

    /**
     * Leaves every string and the listener null, so unless updateStringValues runs before the
     * first show, the title row and second button are hidden and clicks reach no listener.
     */
    public DialogCustom(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // width is 80% of the screen, height wraps the content
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // Subtracting 20% keeps 80% of the width, truncated by the cast; for example, a 1080-pixel
        // screen gives 1080 - 216.0 = 864.
        int popupWidth = (int) (screenWidth - (screenWidth * 0.2));
        if (getWindow() != null) {
            getWindow().setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With cancelling off, back presses and outside taps do nothing, and the click handlers
        // below only call the listener, so closing the dialog is left to the listener or caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Has to come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.pop_up_global);

        vTopSpace = findViewById(R.id.popUp_global_top_space);
        vTitle = findViewById(R.id.popUp_global_title);
        vDescription = findViewById(R.id.popUp_global_description);
        vButton1 = findViewById(R.id.popUp_global_btn1);
        vButton2 = findViewById(R.id.popUp_global_btn2);

        // Only null hides the title and the space above it; an empty string still counts as a
        // title here, unlike the check for the second button.
        if (title == null) {
            vTitle.setVisibility(View.GONE);
            vTopSpace.setVisibility(View.GONE);
        } else {
            vTitle.setText(this.title);
            vTitle.setVisibility(View.VISIBLE);
            vTopSpace.setVisibility(View.VISIBLE);
        }
        vDescription.setText(this.description);
        vButton1._setTitle(this.button1Title);

        // Null or empty text removes the second button from the layout.
        if (TextUtils.isEmpty(button2Title)) {
            vButton2.setVisibility(View.GONE);
        } else {
            vButton2._setTitle(this.button2Title);
        }

        // The listener field is read at click time, so a listener passed later to
        // updateStringValues takes effect.
        vButton1.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onButton1Clicked();
            }
        });

        vButton2.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onButton2Clicked();
            }
        });

    }

    /**
     * Before onCreate the view fields are null, so this only stores the values for onCreate to
     * apply; after it, the shown views are refreshed too.
     */
    public void updateStringValues(String title, String description, String button1Title, String button2Title,
                                   PopUpClickInterface mListener) {
        this.title = title;
        this.description = description;
        this.button1Title = button1Title;
        this.button2Title = button2Title;

        // update ui items if they are not null
        if (vTitle != null) {
            if (this.title == null) {
                vTitle.setVisibility(View.GONE);
                vTopSpace.setVisibility(View.GONE);
            } else {
                vTitle.setText(this.title);
                vTitle.setVisibility(View.VISIBLE);
                vTopSpace.setVisibility(View.VISIBLE);
            }
        }
        // A null description or first-button title leaves the current text in place, whereas a
        // null title hides the title row.
        if (vDescription != null && this.description != null) {
            vDescription.setText(this.description);
        }
        if (vButton1 != null && this.button1Title != null) {
            vButton1._setTitle(this.button1Title);
        }

        // Unlike onCreate, this sets the second button back to visible, so a button hidden by an
        // earlier empty title reappears once a non-empty one arrives.
        if (vButton2 == null || !TextUtils.isEmpty(button2Title)) {
            if (vButton2 != null) {
                vButton2.setVisibility(View.VISIBLE);
                vButton2._setTitle(this.button2Title);
            }
        } else {
            vButton2.setVisibility(View.GONE);
        }

        // A null listener keeps the current one, so this method cannot clear it.
        if (mListener != null) {
            this.mListener = mListener;
        }
    }

    public interface PopUpClickInterface {
        void onButton1Clicked();
        void onButton2Clicked();
    }
}
