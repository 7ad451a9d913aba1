/*
 * Binds a HomeActivity's bottom navigation and toolbar fields to views found under a root, and
 * clears them in unbind, which throws if called twice.
 */
package uk.co.zalvano.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or both lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.activity_home_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_home_toolbar, "field 'mToolbar'", ToolbarCustom.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
    target.mToolbar = null;
  }
}
