/*
 * Both constructors call init() once the superclass constructor has finished, so the underline
 * flag is added to the paint that the superclass has already set up.
 */
package uk.co.zalvano.utils.custom_views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text, including any text set later, is drawn underlined.
 */
public class TextViewUnderline extends AppCompatTextView {

    public TextViewUnderline(Context context) {
        super(context);
        init();
    }

    public TextViewUnderline(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        // The bitwise OR adds the underline bit and keeps every paint flag that was already set.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
