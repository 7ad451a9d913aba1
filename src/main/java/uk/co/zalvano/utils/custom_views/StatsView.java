/*
 * A compound view that shows a stat, a subtitle and a label, with optional left, right and bottom
 * divider lines. init inflates the layout and binds the children. The XML constructor then applies
 * the attributes through the same setters that callers use. Each setter returns early while its
 * child view is null.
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

public class StatsView extends ConstraintLayout {
    private TextView stat;
    private TextView subTitle;
    private TextView label;
    private View leftLine;
    private View rightLine;
    private View bottomLine;

    public StatsView(Context context) {
        super(context);
        init(context);
    }

    public StatsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.StatsView);

        _setStat      (typedArray.getString(R.styleable.StatsView_sv_stat));
        _setSubTitle  (typedArray.getString(R.styleable.StatsView_sv_subtitle));
        _setLabel     (typedArray.getString(R.styleable.StatsView_sv_label));
        // When the attributes are absent, the left and right lines default to hidden and the
        // bottom line defaults to visible.
        _showLeftLine (typedArray.getBoolean(R.styleable.StatsView_sv_with_left_line, false));
        _showRightLine(typedArray.getBoolean(R.styleable.StatsView_sv_with_right_line, false));
        _showBottomLine(typedArray.getBoolean(R.styleable.StatsView_sv_with_bottom_line, true));
        typedArray.recycle();
    }

    private void init(Context context) {
        View view  = inflate(context, R.layout.stats_view, this);
        stat       = view.findViewById(R.id.stats_view_title);
        subTitle   = view.findViewById(R.id.stats_view_subtitle);
        label      = view.findViewById(R.id.stats_view_label);
        leftLine   = view.findViewById(R.id.stats_view_left_line);
        rightLine  = view.findViewById(R.id.stats_view_right_line);
        bottomLine = view.findViewById(R.id.stats_view_bottom_line);
    }

    public void _setStat(String value) {
        // A null or empty value leaves the current text unchanged, so this setter cannot clear a
        // stat to blank.
        if (TextUtils.isEmpty(value) || stat == null) return;
        stat.setText(value);
    }

    public void _setSubTitle(String value) {
        if (TextUtils.isEmpty(value) || subTitle == null) return;
        subTitle.setText(value);
    }

    public void _setLabel(String value) {
        // Same rule as the other text setters: empty input keeps the previous label.
        if (TextUtils.isEmpty(value) || label == null) return;
        label.setText(value);

    }

    private void _showLeftLine(boolean value) {
        if (leftLine == null) return;
        // GONE rather than INVISIBLE, so a hidden line takes no layout space.
        leftLine.setVisibility(value ? VISIBLE : GONE);
    }

    private void _showRightLine(boolean value) {
        if (rightLine == null) return;
        rightLine.setVisibility(value ? VISIBLE : GONE);
    }

    private void _showBottomLine(boolean value) {
        if (bottomLine == null) return;
        bottomLine.setVisibility(value ? VISIBLE : GONE);
    }
}
