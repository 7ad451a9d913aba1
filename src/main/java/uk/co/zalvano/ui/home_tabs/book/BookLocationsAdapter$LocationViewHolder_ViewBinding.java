/*
 * Looks up the two checkboxes of one location row by id and stores them in a LocationViewHolder.
 * unbind clears them and throws if called twice. The holder's constructor runs this through
 * ButterKnife.bind for every row view the adapter creates.
 */
package uk.co.zalvano.ui.home_tabs.book;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;

public final class BookLocationsAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private BookLocationsAdapter.LocationViewHolder target;

  public BookLocationsAdapter$LocationViewHolder_ViewBinding(
      BookLocationsAdapter.LocationViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_book_location, "field 'checkBox'", CheckBox.class);
    target.checkBoxIndex = Utils.findRequiredViewAsType(source, R.id.item_book_locations_index, "field 'checkBoxIndex'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BookLocationsAdapter.LocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.checkBoxIndex = null;
  }
}
