/*
 * Links OnBoardingTourFragment's annotated fields and click methods to the views in its inflated
 * layout, and unbind() undoes those links. The constructor assigns the two text views and sets
 * click listeners on the yes and no buttons. It keeps those buttons in view7f090205 and
 * view7f090204 so unbind can remove the listeners later.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class OnBoardingTourFragment_ViewBinding implements Unbinder {
  private OnBoardingTourFragment target;

  private View view7f090205;

  private View view7f090204;

  public OnBoardingTourFragment_ViewBinding(final OnBoardingTourFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout or is of the wrong
    // type, rather than leaving a null field.
    target.tourDescTxt = Utils.findRequiredViewAsType(source, R.id.tour_desc, "field 'tourDescTxt'", TextView.class);
    target.tourTitleTxt = Utils.findRequiredViewAsType(source, R.id.tour_title, "field 'tourTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_onBoardingTour_yes, "method 'onTourYesClicked'");
    view7f090205 = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not start navigation
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTourYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_onBoardingTour_no, "method 'onTourNoClicked'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTourNoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingTourFragment target = this.target;
    // A cleared target marks a binding already undone, so calling unbind a second time throws
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tourDescTxt = null;
    target.tourTitleTxt = null;

    // Removing the listeners stops the button views from keeping a reference to the fragment after
    // its view is destroyed.
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
