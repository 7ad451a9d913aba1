/*
 * A compound view that inflates three dots and two dashes and tints them with two color resources
 * according to a mode. The XML constructor reads both colors and the mode from attributes, then
 * applies them. The one-argument constructor leaves the layout's own colors until setLineColors is
 * called. init must run before setLineColors, because the five image fields stay null until the
 * layout is bound.
 */
package uk.co.zalvano.utils.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import uk.co.zalvano.R;

public class DashedLineView extends ConstraintLayout {
    private  ImageView dotLeft;
    private ImageView dotRight;
    private ImageView dotCenter;
    private ImageView dashLeft;
    private ImageView dashRight;
    /**
     * Used to resolve color resource ids into color values in setLineColors.
     */
    private final Context mContext;

    public DashedLineView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public DashedLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DashedLineView);
        // Missing colors default to resource id 0.
        setLineColors(
                typedArray.getResourceId(R.styleable.DashedLineView_dl_from_color, 0),
                typedArray.getResourceId(R.styleable.DashedLineView_dl_to_color, 0),
                typedArray.getInt(R.styleable.DashedLineView_dl_mode, 0)
        );
        // Releases the attribute array once every value has been read; it must not be touched
        // after this.
        typedArray.recycle();
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.custom_dashed_line, this);
        dotLeft        = view.findViewById(R.id.custom_dashedLine_dotLeft);
        dotRight       = view.findViewById(R.id.custom_dashedLine_dotRight);
        dotCenter      = view.findViewById(R.id.custom_dashedLine_dotCenter);
        dashLeft       = view.findViewById(R.id.custom_dashedLine_dashLeft);
        dashRight      = view.findViewById(R.id.custom_dashedLine_dashRight);
    }

    public void setLineColors(int fromDotColor, int toDotColor, int mode) {
        /**
         * Set color of leftDot, right dot, center Dot
         */

        if (mode < 0) {
            mode = 0;
        } else if (mode > 3) {
            mode = 3;
        }
        // mode was clamped to 0..3 just above (5 becomes 3, -1 becomes 0), so the default
        // branch is never taken.
        switch (mode) {
            case 0: {
                dotLeft.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dotRight.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dotCenter.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dashLeft.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dashRight.setColorFilter(ContextCompat.getColor(mContext, toDotColor));

                break;
            }
            case 1: {
                dotLeft.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dotRight.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dotCenter.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dashLeft.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dashRight.setColorFilter(ContextCompat.getColor(mContext, toDotColor));

                break;
            }
            case 2: {
                dotLeft.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dotRight.setColorFilter(ContextCompat.getColor(mContext, toDotColor));
                dotCenter.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dashLeft.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dashRight.setColorFilter(ContextCompat.getColor(mContext, toDotColor));

                break;
            }
            case 3: {
                dotLeft.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dotRight.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dotCenter.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dashLeft.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));
                dashRight.setColorFilter(ContextCompat.getColor(mContext, fromDotColor));

                break;
            }
            default:
                break;
        }
    }
}
