/*
 * Binds the fragment_audio_session layout: artwork, close, rewind, play and fast-forward buttons,
 * current-time and duration labels, a seek bar, a session description and three Guideline views,
 * all under a ConstraintLayout root. inflate loads the layout and hands the root to bind. bind
 * looks up all twelve children in a fixed order and stops at the first one absent, naming its
 * resource ID in the exception. Only when every lookup succeeds is the private constructor called,
 * so each public field of a finished binding is non-null.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

public final class FragmentAudioSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final TextView duration;

  /**
   * The three buttons are typed ImageButton, so the views with these IDs in the layout must be
   * ImageButtons or bind fails on assignment.
   */
  @NonNull
  public final ImageButton fastForward;

  /**
   * Guideline fields are required like any other view, so taking one of these guidelines out of
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline h25;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView sessionDescription;

  @NonNull
  public final Guideline v25;

  @NonNull
  public final Guideline v75;

  /**
   * Private, so the only route to an instance is through bind's twelve checks.
   */
  private FragmentAudioSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView artwork,
      @NonNull ImageButton close, @NonNull TextView currTime, @NonNull TextView duration,
      @NonNull ImageButton fastForward, @NonNull Guideline h25, @NonNull ImageButton playButton,
      @NonNull ImageButton rewind, @NonNull SeekBar seekBar, @NonNull TextView sessionDescription,
      @NonNull Guideline v25, @NonNull Guideline v75) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.close = close;
    this.currTime = currTime;
    this.duration = duration;
    this.fastForward = fastForward;
    this.h25 = h25;
    this.playButton = playButton;
    this.rewind = rewind;
    this.seekBar = seekBar;
    this.sessionDescription = sessionDescription;
    this.v25 = v25;
    this.v75 = v75;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no container layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the inflater does not attach; the root gets the parent's layout params,
    // and the addView below attaches it only if requested.
    View root = inflater.inflate(R.layout.fragment_audio_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSessionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each assignment narrows the generic findViewById result to the field's type. A view with
      // the right ID but an incompatible class therefore throws ClassCastException here, not the
      // missing-view exception.
      id = R.id.artwork;
      ImageView artwork = rootView.findViewById(id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = rootView.findViewById(id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      ImageButton fastForward = rootView.findViewById(id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.h25;
      Guideline h25 = rootView.findViewById(id);
      if (h25 == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageButton rewind = rootView.findViewById(id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.session_description;
      TextView sessionDescription = rootView.findViewById(id);
      if (sessionDescription == null) {
        break missingId;
      }

      // The checks follow field order. Example: if seek_bar and v25 are both absent, bind breaks
      // at seek_bar and only that ID is reported.
      id = R.id.v25;
      Guideline v25 = rootView.findViewById(id);
      if (v25 == null) {
        break missingId;
      }

      id = R.id.v75;
      Guideline v75 = rootView.findViewById(id);
      if (v75 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after every child lookup has already succeeded.
      return new FragmentAudioSessionBinding((ConstraintLayout) rootView, artwork, close, currTime,
          duration, fastForward, h25, playButton, rewind, seekBar, sessionDescription, v25, v75);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
