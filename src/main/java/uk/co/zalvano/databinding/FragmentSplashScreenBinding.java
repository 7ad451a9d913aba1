/*
 * Gives typed access to the three required views of the fragment_splash_screen layout, whose root
 * is a ConstraintLayout. Both inflate overloads lead to bind, which looks up the two images and
 * the player view in order and builds the binding only when all of them are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import uk.co.zalvano.R;

public final class FragmentSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSplashGif;

  @NonNull
  public final ImageView fragmentSplashLogoImg;

  @NonNull
  public final SimpleExoPlayerView fragmentSplashPlayer;

  private FragmentSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSplashGif, @NonNull ImageView fragmentSplashLogoImg,
      @NonNull SimpleExoPlayerView fragmentSplashPlayer) {
    this.rootView = rootView;
    this.fragmentSplashGif = fragmentSplashGif;
    this.fragmentSplashLogoImg = fragmentSplashLogoImg;
    this.fragmentSplashPlayer = fragmentSplashPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout root; when requested, attaching is
    // done afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked in this order, so when the gif and the player are both missing, the message names
      // fragment_splash_gif.
      id = R.id.fragment_splash_gif;
      ImageView fragmentSplashGif = rootView.findViewById(id);
      if (fragmentSplashGif == null) {
        break missingId;
      }

      id = R.id.fragment_splash_logo_img;
      ImageView fragmentSplashLogoImg = rootView.findViewById(id);
      if (fragmentSplashLogoImg == null) {
        break missingId;
      }

      id = R.id.fragment_splash_player;
      SimpleExoPlayerView fragmentSplashPlayer = rootView.findViewById(id);
      if (fragmentSplashPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentSplashScreenBinding((ConstraintLayout) rootView, fragmentSplashGif,
          fragmentSplashLogoImg, fragmentSplashPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
