/*
 * Binds the row holder's checkBox field to the checkbox in an inflated row view and clears it
 * again in unbind. ButterKnife.bind in the holder's constructor creates this object for that
 * holder's view.
 */
package uk.co.zalvano.ui.book.fragments.filter_schedule;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public final class FilterScheduleAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private FilterScheduleAdapter.LocationViewHolder target;

  public FilterScheduleAdapter$LocationViewHolder_ViewBinding(
      FilterScheduleAdapter.LocationViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_book_filter_location, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterScheduleAdapter.LocationViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
