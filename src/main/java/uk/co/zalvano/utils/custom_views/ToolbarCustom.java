/*
 * A toolbar made of a left back text with an arrow icon, a right image and a background container.
 * The XML constructor applies visibility, text and colors from attributes after init binds the
 * views. The public setters and click hooks let callers change these later, and each one returns
 * early while its view is missing.
 */
package uk.co.zalvano.utils.custom_views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import uk.co.zalvano.R;

public class ToolbarCustom extends FrameLayout {
    private TextView backTv;
    private ImageView rightImage;
    private ConstraintLayout containerCL;

    public ToolbarCustom(Context context) {
        super(context);
        init(context);
    }

    public ToolbarCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ToolbarCustom);

        // The back text and the right image stay GONE unless their attributes are true.
        _setLeftTextVisible (typedArray.getBoolean(R.styleable.ToolbarCustom_tb_left_text_visible, false));
        _setRightImageVisible(typedArray.getBoolean(R.styleable.ToolbarCustom_tb_right_image_visible, false));
        _setLeftText         (typedArray.getString(R.styleable.ToolbarCustom_tb_left_text));
        _setBackgroundColor  (typedArray.getResourceId(R.styleable.ToolbarCustom_tb_toolbar_background, R.color.toolbar_default_background_color));
        _setImageTintColor   (typedArray.getResourceId(R.styleable.ToolbarCustom_tb_toolbar_image_tint, R.color.colorBlack));
        // Called last, and it sets the arrow icon as well as the text color, so the arrow always
        // follows the chosen text color.
        _setLeftTextColor    (typedArray.getResourceId(R.styleable.ToolbarCustom_tb_left_text_color, R.color.colorBlack));
        typedArray.recycle();
    }

    public void _setBackgroundColor(int backgroundColor) {
        if (containerCL == null) return;
        containerCL.setBackgroundResource(backgroundColor);

    }

    public void _setImageTintColor(int colorTint) {
        if (rightImage == null) return;
        // Wraps one color in a ColorStateList, so the right image gets the same tint in every
        // state.
        ImageViewCompat.setImageTintList(rightImage, ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorTint)));
    }

    private void init(Context context) {
        View view   = inflate(context, R.layout.custom_toolbar, this);
        rightImage  = view.findViewById(R.id.custom_toolbar_rightImage);
        backTv      = view.findViewById(R.id.custom_toolbar_back);
        containerCL = view.findViewById(R.id.custom_toolbar_container);
    }

    public void _setLeftTextVisible(boolean isVisible) {
        if (backTv == null) return;
        if (isVisible) {
            backTv.setVisibility(VISIBLE);
        } else {
            backTv.setVisibility(GONE);
        }
    }

    public void _setLeftText(String value) {
        if (backTv == null || value == null) return;
        backTv.setText(value);
    }

    public void _setRightImageVisible(boolean isVisible) {
        if (rightImage == null) return;

        if (isVisible) {
            rightImage.setVisibility(VISIBLE);
        } else {
            rightImage.setVisibility(GONE);
        }
    }

    /**
     * The listener goes on the whole back text view, so taps on its arrow drawable also trigger
     * it.
     */
    public void _setLeftItemClick(View.OnClickListener onClickListener) {
        if (backTv == null) return;
        backTv.setOnClickListener(onClickListener);
    }

    public void _setRightItemClick(View.OnClickListener onClickListener) {
        if (rightImage == null) return;
        rightImage.setOnClickListener(onClickListener);
    }

    public void _setLeftTextColor(int textColor) {
        if (backTv == null) return;
        backTv.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // The check compares resource ids, not color values, so only R.color.colorWhite selects
        // the white arrow; every other id, including the colorBlack default, gets the black arrow.
        if (textColor == R.color.colorWhite) {
            backTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_left_white, 0, 0, 0);
        } else {
            backTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_left_black, 0, 0, 0);
        }
    }
}
