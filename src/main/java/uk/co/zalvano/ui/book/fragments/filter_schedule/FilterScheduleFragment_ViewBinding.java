/*
 * Connects FilterScheduleFragment to its inflated layout. It finds each required view by id and
 * assigns it to the fragment's fields, attaches click handlers that call the fragment's four click
 * methods, and loads the two arrow drawables. ButterKnife.bind in the fragment creates this object
 * by name and returns it as the Unbinder that onDestroyView calls. unbind clears the fragment's
 * view fields and detaches the click handlers, and it may run only once.
 */
package uk.co.zalvano.ui.book.fragments.filter_schedule;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public class FilterScheduleFragment_ViewBinding implements Unbinder {
  private FilterScheduleFragment target;

  /**
   * The clickable views are kept here because the fragment has no fields for them, and unbind
   * needs them to remove the listeners.
   */
  private View locationsExpandView;

  private View conceptsExpandView;

  private View trainersExpandView;

  private View filterButtonView;

  public FilterScheduleFragment_ViewBinding(final FilterScheduleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted field name is used in that exception's message.
    target.locationsExpandArrow = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_all_locations_expand_arrow, "field 'locationsExpandArrow'", ImageView.class);
    target.locationsRv = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_locations_rv, "field 'locationsRv'", RecyclerView.class);
    target.locationsExpandedLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_all_locations_expanded_layout, "field 'locationsExpandedLayout'", LinearLayout.class);
    target.conceptsExpandArrow = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_all_concepts_expand_arrow, "field 'conceptsExpandArrow'", ImageView.class);
    target.conceptsRv = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_concepts_rv, "field 'conceptsRv'", RecyclerView.class);
    target.conceptsExpandedLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_all_concepts_expanded_layout, "field 'conceptsExpandedLayout'", LinearLayout.class);
    target.trainersExpandArrow = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_all_trainers_expand_arrow, "field 'trainersExpandArrow'", ImageView.class);
    target.trainersRv = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_trainers_rv, "field 'trainersRv'", RecyclerView.class);
    target.trainersExpandedLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_all_trainers_expanded_layout, "field 'trainersExpandedLayout'", LinearLayout.class);
    target.checkboxLocationsAll = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_locations_all, "field 'checkboxLocationsAll'", CheckBox.class);
    target.checkboxConceptsAll = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_concepts_all, "field 'checkboxConceptsAll'", CheckBox.class);
    target.checkboxTrainersAll = Utils.findRequiredViewAsType(source, R.id.fragment_book_filter_schedule_trainers_all, "field 'checkboxTrainersAll'", CheckBox.class);
    // Click targets are only looked up, not stored on the fragment. DebouncingOnClickListener
    // ignores a click that arrives before the previous one has been handled, so a fast double tap
    // does not run a handler twice.
    view = Utils.findRequiredView(source, R.id.fragment_book_filter_schedule_all_locations_expand, "method 'onLocationsExpandClicked'");
    locationsExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLocationsExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_book_filter_schedule_all_concepts_expand, "method 'onConceptsExpandClicked'");
    conceptsExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConceptsExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_book_filter_schedule_all_trainers_expand, "method 'onTrainersExpandClicked'");
    trainersExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTrainersExpandClicked();
      }
    });
    // A debounced click on the update button runs onFilterButtonClicked, which may pop the
    // fragment off the back stack.
    view = Utils.findRequiredView(source, R.id.fragment_book_filter_schedule_update_search_btn, "method 'onFilterButtonClicked'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterButtonClicked();
      }
    });

    // The drawables are resolved from the inflated view's context, so they come from the same
    // theme and resources as the layout.
    Context context = source.getContext();
    target.arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_black);
    target.arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_black);
  }

  @Override
  public void unbind() {
    FilterScheduleFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views from a destroyed layout.
    target.locationsExpandArrow = null;
    target.locationsRv = null;
    target.locationsExpandedLayout = null;
    target.conceptsExpandArrow = null;
    target.conceptsRv = null;
    target.conceptsExpandedLayout = null;
    target.trainersExpandArrow = null;
    target.trainersRv = null;
    target.trainersExpandedLayout = null;
    target.checkboxLocationsAll = null;
    target.checkboxConceptsAll = null;
    target.checkboxTrainersAll = null;

    // Each click listener refers to the fragment, so removing it stops the views from keeping the
    // fragment reachable after unbinding.
    locationsExpandView.setOnClickListener(null);
    locationsExpandView = null;
    conceptsExpandView.setOnClickListener(null);
    conceptsExpandView = null;
    trainersExpandView.setOnClickListener(null);
    trainersExpandView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
