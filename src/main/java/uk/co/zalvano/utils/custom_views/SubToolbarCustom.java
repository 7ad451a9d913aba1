/*
 * A frame-based sub-toolbar that shows one title over a container with a background. The XML
 * constructor sets the title, the title color and the background from attributes after init has
 * bound the views.
 */
package uk.co.zalvano.utils.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import uk.co.zalvano.R;

public class SubToolbarCustom extends FrameLayout {
    private TextView titleTv;
    private ConstraintLayout containerCL;

    public SubToolbarCustom(Context context) {
        super(context);
        init(context);
    }

    public SubToolbarCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);

        // Without these attributes, the view shows black text on the default toolbar background.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.SubToolbarCustom);

        _setTitle(ta.getString(R.styleable.SubToolbarCustom_stb_title));
        // Both colors are resource ids: the title color is resolved through
        // ContextCompat.getColor, and the background id is passed to setBackgroundResource.
        _setTitleColor(ta.getResourceId(R.styleable.SubToolbarCustom_stb_title_color, R.color.colorBlack));
        _setBackgroundColor(ta.getResourceId(R.styleable.SubToolbarCustom_stb_background, R.color.toolbar_default_background_color));
        ta.recycle();
    }

    public void _setBackgroundColor(int backgroundColor) {
        if (containerCL == null) return;
        containerCL.setBackgroundResource(backgroundColor);

    }

    private void init(Context context) {
        View view = inflate(context, R.layout.custom_sub_toolbar, this);
        titleTv     = view.findViewById(R.id.custom_subToolbar_title);
        containerCL = view.findViewById(R.id.custom_sub_toolbar_container);
    }

    public void _setTitle(String value) {
        // A null title is ignored, but an empty string does replace the text.
        if (titleTv == null || value == null) return;
        titleTv.setText(value);
    }

    public void _setTitleColor(int value) {
        if (titleTv == null) return;
        // The value must be a color resource id, not an ARGB value, because it is resolved through
        // the context.
        titleTv.setTextColor(ContextCompat.getColor(getContext(), value));
    }
}
