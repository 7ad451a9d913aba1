package uk.co.zalvano.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

/**
 * TypefaceSpan that draws its text in a font resource rather than a named family. The font is
 * loaded once, when the span is made; if it can't be loaded, the family name is used instead.
 */
public class CustomFontSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomFontSpan(String family, int fontRes, Context context) {
        super(family);
        this.typeface = ResourcesCompat.getFont(context, fontRes);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        if (typeface == null) {
            super.updateDrawState(paint);
        } else {
            paint.setTypeface(typeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        if (typeface == null) {
            super.updateMeasureState(paint);
        } else {
            paint.setTypeface(typeface);
        }
    }
}
