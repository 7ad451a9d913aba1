/*
 * Looks up the toolbar and sub-toolbar by id in a root view, the window's decor view by default,
 * and assigns them to BookActivity's fields; unbind clears those fields and releases the target.
 */
package uk.co.zalvano.ui.book.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(BookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must already be set, as onCreate does before binding.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_book_toolbar, "field 'mToolbar'", ToolbarCustom.class);
    target.mSubToolbar = Utils.findRequiredViewAsType(source, R.id.activity_book_subToolbar, "field 'mSubToolbar'", SubToolbarCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSubToolbar = null;
  }
}
