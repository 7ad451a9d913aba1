/*
 * Binds the splash fragment's three views by id from the inflated root and nulls them again on
 * unbind. findRequiredViewAsType throws when a view is missing or of the wrong type, naming the
 * field in the message.
 */
package uk.co.zalvano.ui.on_boarding.fragments.splash_screen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import uk.co.zalvano.R;

public class SplashScreenFragment_ViewBinding implements Unbinder {
  private SplashScreenFragment target;

  public SplashScreenFragment_ViewBinding(SplashScreenFragment target, View source) {
    this.target = target;

    target.gifImg = Utils.findRequiredViewAsType(source, R.id.fragment_splash_gif, "field 'gifImg'", ImageView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.fragment_splash_player, "field 'mPlayerView'", SimpleExoPlayerView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.fragment_splash_logo_img, "field 'logoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashScreenFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImg = null;
    target.mPlayerView = null;
    target.logoImg = null;
  }
}
