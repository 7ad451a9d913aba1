/*
 * Connects SelectRegionFragment's four view fields to its layout and routes taps on the continue
 * label to onContinueClicked. The fragment's onDestroyView calls unbind, which nulls the fields
 * and removes the listener.
 */
package uk.co.zalvano.ui.on_boarding.fragments.region_select;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class SelectRegionFragment_ViewBinding implements Unbinder {

    private SelectRegionFragment target;

    /**
     * The continue view, held so that unbind can remove its click listener.
     */
    private View view7f09023b;

    @UiThread
    public SelectRegionFragment_ViewBinding(final SelectRegionFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the layout lacks the id or the view has a different type;
        // the quoted text names the field and method in that failure.
        target.selectRegionRB = Utils.findRequiredViewAsType(source, R.id.fragment_select_region_radio_button, "field 'selectRegionRB'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.fragment_select_region_continue, "field 'continueTv' and method 'onContinueClicked'");
        target.continueTv = Utils.castView(view, R.id.fragment_select_region_continue, "field 'continueTv'", TextView.class);
        view7f09023b = view;
        // Debouncing ignores taps that follow too closely on an accepted tap, which limits
        // repeated saves from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClicked();
            }
        });
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.fragment_select_region_text, "field 'messageTv'", TextView.class);
        target.backgroundImg = Utils.findRequiredViewAsType(source, R.id.fragment_select_region_bg_image, "field 'backgroundImg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectRegionFragment target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectRegionRB = null;
        target.continueTv = null;
        target.messageTv = null;
        target.backgroundImg = null;

        // Without this, the continue view's listener would keep a reference to the fragment after
        // unbind.
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
    }

}
