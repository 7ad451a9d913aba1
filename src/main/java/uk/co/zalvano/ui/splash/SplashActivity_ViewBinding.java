/*
 * Binds the splash layout's three views to the activity's fields by id, casting each one to its
 * declared type, and clears them again on unbind.
 */
package uk.co.zalvano.ui.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import uk.co.zalvano.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The default root is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // A required lookup: ButterKnife throws if the id is absent or the view has a different type,
    // and the message names the field.
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.activity_splash_gif, "field 'gifImg'", ImageView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.activity_splash_player, "field 'mPlayerView'", SimpleExoPlayerView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.activity_splash_logo_img, "field 'logoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImg = null;
    target.mPlayerView = null;
    target.logoImg = null;
  }
}
