/*
 * ButterKnife binding for the region fragment: the constructor finds each required view, assigns
 * it to the fragment's fields and wires the save click, and unbind reverses this. The fragment
 * keeps this object as its Unbinder and calls unbind when it is destroyed.
 */
package uk.co.zalvano.ui.profile.fragments.region_select;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class SelectRegionProfileFragment_ViewBinding implements Unbinder {
  private SelectRegionProfileFragment target;

  private View saveTvView;

  public SelectRegionProfileFragment_ViewBinding(final SelectRegionProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes ButterKnife throw, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_profile_select_region_save, "field 'saveTv' and method 'onSaveClicked'");
    target.saveTv = Utils.castView(view, R.id.fragment_profile_select_region_save, "field 'saveTv'", TextView.class);
    saveTvView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // onSaveClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClicked();
      }
    });
    target.selectRegionRB = Utils.findRequiredViewAsType(source, R.id.fragment_profile_select_region_radio_button, "field 'selectRegionRB'", RadioGroup.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.fragment_profile_select_region_text, "field 'messageTv'", TextView.class);
    target.backgroundImg = Utils.findRequiredViewAsType(source, R.id.fragment_profile_select_region_bg_image, "field 'backgroundImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectRegionProfileFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveTv = null;
    target.selectRegionRB = null;
    target.messageTv = null;
    target.backgroundImg = null;

    // Removing the listener stops a stale click from reaching a fragment whose fields are cleared.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
