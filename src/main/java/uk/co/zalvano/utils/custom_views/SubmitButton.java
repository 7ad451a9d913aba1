/*
 * A compound button with a title and a container whose color, border and caps come from XML
 * attributes. The constructor applies them in order: title, title color, background color, then
 * border and caps. That order matters because the last two act on what the earlier steps set.
 */
package uk.co.zalvano.utils.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.zalvano.R;

public class SubmitButton extends ConstraintLayout {
    private TextView title;
    private ConstraintLayout parent;

    public SubmitButton(Context context) {
        super(context);
        init(context);
    }

    public SubmitButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SubmitButton);

        _setTitle           (typedArray.getString(R.styleable.SubmitButton_sb_title));
        // Both color attributes default to 0, which the setters treat as unset, so the layout's
        // own colors stay.
        _setTitleColor      (typedArray.getResourceId(R.styleable.SubmitButton_sb_title_color, 0));
        _setBackgroundColor (typedArray.getResourceId(R.styleable.SubmitButton_sb_background, 0));
        // Runs after the background color, so the style_pop_up drawable replaces the plain color
        // set just before.
        if (typedArray.getBoolean(R.styleable.SubmitButton_sb_border, false)) {
            _setBorder();
        }
        // Uppercases the title already set from attributes; text set later through _setTitle is
        // not uppercased.
        if (typedArray.getBoolean(R.styleable.SubmitButton_sb_caps, false)) {
            _setTextAllCaps();
        }
        typedArray.recycle();
    }

    private void init(Context context) {
        View view  = inflate(context, R.layout.custom_submit_button, this);
        title      = view.findViewById(R.id.custom_submitButton_title);
        parent     = view.findViewById(R.id.custom_submitButton_container);
    }

    public void _setTitle(String value) {
        // A null or empty title keeps the layout's existing text.
        if (TextUtils.isEmpty(value) || title == null) return;
        title.setText(value);

    }

    private void _setTitleColor(int value) {
        // A value of 0 means no color was given, so the current text color is kept.
        if (title == null || value == 0) return;
        title.setTextColor(getResources().getColor(value));
    }

    public void _setBackgroundColor(int value) {
        if (parent == null || value == 0) return;
        parent.setBackgroundColor(getResources().getColor(value));
    }

    private void _setBorder() {
        if (parent == null) return;
        parent.setBackgroundResource(R.drawable.style_pop_up);

    }

    private void _setTextAllCaps() {
        if (title == null) return;
        title.setText(title.getText().toString().toUpperCase());
    }
}
