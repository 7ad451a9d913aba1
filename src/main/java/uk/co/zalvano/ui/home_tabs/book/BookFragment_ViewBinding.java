/*
 * Binds BookFragment's view fields to the views of its inflated layout and wires the schedule
 * button's click to onViewClicked. unbind clears those fields and removes the click listener. The
 * fragment gets this object from ButterKnife.bind in onCreateView and calls unbind in onDestroy.
 */
package uk.co.zalvano.ui.home_tabs.book;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class BookFragment_ViewBinding implements Unbinder {
  private BookFragment target;

  private View viewScheduleView;

  public BookFragment_ViewBinding(final BookFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, so
    // the layout must keep these ids and types.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_locations_swipe, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.fragment_book_locations_recyclerView, "field 'rv'", RecyclerView.class);
    target.allLocationsCheckbox = Utils.findRequiredViewAsType(source, R.id.fragment_book_allLocations, "field 'allLocationsCheckbox'", CheckBox.class);
    target.separator = Utils.findRequiredView(source, R.id.fragment_book_line, "field 'separator'");
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_book_viewSchedule, "field 'viewScheduleBtn' and method 'onViewClicked'");
    target.viewScheduleBtn = Utils.castView(view, R.id.fragment_book_viewSchedule, "field 'viewScheduleBtn'", SubmitButton.class);
    viewScheduleView = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The colour is read once at bind time. It is a plain int, so unbind leaves it in place.
    target.colorDarker = ContextCompat.getColor(source.getContext(), R.color.grayDarker);
  }

  @Override
  public void unbind() {
    BookFragment target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.rv = null;
    target.allLocationsCheckbox = null;
    target.separator = null;
    target.viewScheduleBtn = null;

    // viewScheduleView keeps the button reference so its listener can still be removed after the
    // target's field is cleared.
    viewScheduleView.setOnClickListener(null);
    viewScheduleView = null;
  }
}
