/*
 * Binds the profile activity's toolbar and sub-toolbar, either from the window's decor view or
 * from a given root view, and nulls both on unbind. A missing or wrongly typed view throws, naming
 * the field.
 */
package uk.co.zalvano.ui.profile.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_profile_toolbar, "field 'mToolbar'", ToolbarCustom.class);
    target.mSubToolbar = Utils.findRequiredViewAsType(source, R.id.activity_profile_subToolbar, "field 'mSubToolbar'", SubToolbarCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSubToolbar = null;
  }
}
