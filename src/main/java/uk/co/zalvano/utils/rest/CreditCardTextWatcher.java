package uk.co.zalvano.utils.rest;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Shows a card number in groups of four digits ("4242 4242 4242 4242") without changing the text:
 * the gaps are drawn by spans after every fourth character, so the field still reads back as the
 * bare number.
 */
public class CreditCardTextWatcher implements TextWatcher {

    private static final int GROUP_SIZE = 4;

    private final TextInputEditText mEditText;

    public CreditCardTextWatcher(TextInputEditText editText) {
        this.mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (GapSpan span : s.getSpans(0, s.length(), GapSpan.class)) {
            s.removeSpan(span);
        }
        // Each gap is as wide as a space in the field's font, and none follows the last group.
        float gap = mEditText.getPaint().measureText(" ");
        for (int end = GROUP_SIZE; end < s.length(); end += GROUP_SIZE) {
            s.setSpan(new GapSpan(gap), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Draws its characters as they are, followed by an empty gap.
     */
    private static final class GapSpan extends ReplacementSpan {
        private final float gap;

        GapSpan(float gap) {
            this.gap = gap;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(text, start, end) + gap);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom, Paint paint) {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }
}
