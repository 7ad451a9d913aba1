/*
 * Wraps the views of the stats_view layout in typed fields so callers reach each child without
 * their own lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up every child id in a fixed order and stops at the first one that is absent, so the
 * private constructor only ever receives non-null views. getRoot returns the ConstraintLayout the
 * binding was built from.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;

/**
 * Every public field is final and set once by the constructor, which bind calls only after all ten
 * lookups have succeeded.
 */
public final class StatsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final View statsViewBottomLine;

  @NonNull
  public final TextView statsViewLabel;

  @NonNull
  public final View statsViewLeftLine;

  @NonNull
  public final View statsViewOffsetHelper;

  @NonNull
  public final View statsViewRightLine;

  @NonNull
  public final ImageView statsViewSquare;

  @NonNull
  public final TextView statsViewSubtitle;

  @NonNull
  public final TextView statsViewTitle;

  private StatsViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull View statsViewBottomLine,
      @NonNull TextView statsViewLabel, @NonNull View statsViewLeftLine,
      @NonNull View statsViewOffsetHelper, @NonNull View statsViewRightLine,
      @NonNull ImageView statsViewSquare, @NonNull TextView statsViewSubtitle,
      @NonNull TextView statsViewTitle) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.statsViewBottomLine = statsViewBottomLine;
    this.statsViewLabel = statsViewLabel;
    this.statsViewLeftLine = statsViewLeftLine;
    this.statsViewOffsetHelper = statsViewOffsetHelper;
    this.statsViewRightLine = statsViewRightLine;
    this.statsViewSquare = statsViewSquare;
    this.statsViewSubtitle = statsViewSubtitle;
    this.statsViewTitle = statsViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is never attached anywhere and no
    // parent is used to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards. With
    // true, LayoutInflater returns the parent rather than the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.stats_view, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after any break it holds the id that was not found.
    // The return inside the block is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(R.id.guideline7);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(R.id.guideline8);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.stats_view_bottom_line;
      View statsViewBottomLine = rootView.findViewById(R.id.stats_view_bottom_line);
      if (statsViewBottomLine == null) {
        break missingId;
      }

      id = R.id.stats_view_label;
      TextView statsViewLabel = rootView.findViewById(R.id.stats_view_label);
      if (statsViewLabel == null) {
        break missingId;
      }

      id = R.id.stats_view_left_line;
      View statsViewLeftLine = rootView.findViewById(R.id.stats_view_left_line);
      if (statsViewLeftLine == null) {
        break missingId;
      }

      id = R.id.stats_view_offset_helper;
      View statsViewOffsetHelper = rootView.findViewById(R.id.stats_view_offset_helper);
      if (statsViewOffsetHelper == null) {
        break missingId;
      }

      id = R.id.stats_view_right_line;
      View statsViewRightLine = rootView.findViewById(R.id.stats_view_right_line);
      if (statsViewRightLine == null) {
        break missingId;
      }

      id = R.id.stats_view_square;
      ImageView statsViewSquare = rootView.findViewById(R.id.stats_view_square);
      if (statsViewSquare == null) {
        break missingId;
      }

      id = R.id.stats_view_subtitle;
      TextView statsViewSubtitle = rootView.findViewById(R.id.stats_view_subtitle);
      if (statsViewSubtitle == null) {
        break missingId;
      }

      id = R.id.stats_view_title;
      TextView statsViewTitle = rootView.findViewById(R.id.stats_view_title);
      if (statsViewTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new StatsViewBinding((ConstraintLayout) rootView, guideline7, guideline8,
          statsViewBottomLine, statsViewLabel, statsViewLeftLine, statsViewOffsetHelper,
          statsViewRightLine, statsViewSquare, statsViewSubtitle, statsViewTitle);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
