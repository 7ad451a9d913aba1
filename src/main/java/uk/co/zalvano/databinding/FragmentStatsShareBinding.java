/*
 * Binds the fragment_stats_share layout to 26 public fields plus a private root: five StatsView
 * children, a nested ConstraintLayout, an ImageView, four TextViews, ten plain View lines, four
 * Guidelines and one Barrier. Either inflate overload hands the inflated root to bind, which
 * resolves the ids one after another in the order the fields are declared and gives up at the
 * first id it cannot find. The private constructor then stores every resolved view, so callers
 * reach each child through a field instead of calling findViewById themselves.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.StatsView;

public final class FragmentStatsShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other 26 fields are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view; bind still treats it as required, so removing its id from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as ImageView, so image methods such as setImageResource are available on it without a
   * cast.
   */
  @NonNull
  public final ImageView bg1rebel1;

  /**
   * The five StatsView fields come back from findViewById already typed as StatsView, because the
   * generic return type is inferred from the declared local type in bind.
   */
  @NonNull
  public final StatsView fragmentStatsShareConcept;

  /**
   * Looked up by id under the root and held apart from rootView, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout fragmentStatsShareContainer;

  @NonNull
  public final StatsView fragmentStatsShareInstructor;

  @NonNull
  public final StatsView fragmentStatsShareLocation;

  @NonNull
  public final StatsView fragmentStatsShareSessions;

  @NonNull
  public final StatsView fragmentStatsShareTime;

  /**
   * Holding the four guidelines as Guideline lets code move them, for example with
   * setGuidelinePercent, without a cast.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  /**
   * The five horizontal and five vertical lines are typed as plain View, so only View methods such
   * as setVisibility or setBackgroundColor are available on them without a cast.
   */
  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final View horizontalLine3;

  @NonNull
  public final View horizontalLine4;

  @NonNull
  public final View horizontalLine5;

  /**
   * The subtitle and the three titles are TextViews, so their text can be set directly with
   * setText.
   */
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  @NonNull
  public final View verticalLine4;

  @NonNull
  public final View verticalLine5;

  /**
   * Takes the root and all 26 views by position, in the same order bind resolves them. Adding a
   * view to the layout means adding a field, a parameter here and a lookup in bind, with the
   * argument order in the final call kept in step with this list.
   */
  private FragmentStatsShareBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView bg1rebel1, @NonNull StatsView fragmentStatsShareConcept,
      @NonNull ConstraintLayout fragmentStatsShareContainer,
      @NonNull StatsView fragmentStatsShareInstructor,
      @NonNull StatsView fragmentStatsShareLocation, @NonNull StatsView fragmentStatsShareSessions,
      @NonNull StatsView fragmentStatsShareTime, @NonNull Guideline guideline10,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline9,
      @NonNull View horizontalLine1, @NonNull View horizontalLine2,
      @NonNull View horizontalLine3, @NonNull View horizontalLine4,
      @NonNull View horizontalLine5, @NonNull TextView subTitle, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull View verticalLine1,
      @NonNull View verticalLine2, @NonNull View verticalLine3, @NonNull View verticalLine4,
      @NonNull View verticalLine5) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bg1rebel1 = bg1rebel1;
    this.fragmentStatsShareConcept = fragmentStatsShareConcept;
    this.fragmentStatsShareContainer = fragmentStatsShareContainer;
    this.fragmentStatsShareInstructor = fragmentStatsShareInstructor;
    this.fragmentStatsShareLocation = fragmentStatsShareLocation;
    this.fragmentStatsShareSessions = fragmentStatsShareSessions;
    this.fragmentStatsShareTime = fragmentStatsShareTime;
    this.guideline10 = guideline10;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.horizontalLine5 = horizontalLine5;
    this.subTitle = subTitle;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
    this.verticalLine5 = verticalLine5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root comes back standalone and the caller
   * places it.
   */
  @NonNull
  public static FragmentStatsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent; attaching is
    // done afterwards through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_stats_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each of the 26 lookups, so when break fires it still names the
    // lookup that returned null. For example, with only guideline6 and title2 absent, the eleventh
    // lookup breaks first and the message names guideline6; title2 is never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_1rebel_1;
      ImageView bg1rebel1 = rootView.findViewById(id);
      if (bg1rebel1 == null) {
        break missingId;
      }

      id = R.id.fragment_stats_share_concept;
      StatsView fragmentStatsShareConcept = rootView.findViewById(id);
      if (fragmentStatsShareConcept == null) {
        break missingId;
      }

      id = R.id.fragment_stats_share_container;
      ConstraintLayout fragmentStatsShareContainer = rootView.findViewById(id);
      if (fragmentStatsShareContainer == null) {
        break missingId;
      }

      id = R.id.fragment_stats_share_instructor;
      StatsView fragmentStatsShareInstructor = rootView.findViewById(id);
      if (fragmentStatsShareInstructor == null) {
        break missingId;
      }

      id = R.id.fragment_stats_share_location;
      StatsView fragmentStatsShareLocation = rootView.findViewById(id);
      if (fragmentStatsShareLocation == null) {
        break missingId;
      }

      id = R.id.fragment_stats_share_sessions;
      StatsView fragmentStatsShareSessions = rootView.findViewById(id);
      if (fragmentStatsShareSessions == null) {
        break missingId;
      }

      id = R.id.fragment_stats_share_time;
      StatsView fragmentStatsShareTime = rootView.findViewById(id);
      if (fragmentStatsShareTime == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_1;
      View horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_2;
      View horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_3;
      View horizontalLine3 = rootView.findViewById(id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_4;
      View horizontalLine4 = rootView.findViewById(id);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_5;
      View horizontalLine5 = rootView.findViewById(id);
      if (horizontalLine5 == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.vertical_line_1;
      View verticalLine1 = rootView.findViewById(id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line_2;
      View verticalLine2 = rootView.findViewById(id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.vertical_line_3;
      View verticalLine3 = rootView.findViewById(id);
      if (verticalLine3 == null) {
        break missingId;
      }

      id = R.id.vertical_line_4;
      View verticalLine4 = rootView.findViewById(id);
      if (verticalLine4 == null) {
        break missingId;
      }

      id = R.id.vertical_line_5;
      View verticalLine5 = rootView.findViewById(id);
      if (verticalLine5 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the root cast can still fail with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentStatsShareBinding((ConstraintLayout) rootView, barrier, bg1rebel1,
          fragmentStatsShareConcept, fragmentStatsShareContainer, fragmentStatsShareInstructor,
          fragmentStatsShareLocation, fragmentStatsShareSessions, fragmentStatsShareTime,
          guideline10, guideline5, guideline6, guideline9, horizontalLine1, horizontalLine2,
          horizontalLine3, horizontalLine4, horizontalLine5, subTitle, title1, title2, title3,
          verticalLine1, verticalLine2, verticalLine3, verticalLine4, verticalLine5);
    }
    // Resolves the failing int id to its resource name for the message; the NullPointerException
    // is thrown from bind, so a missing view surfaces at bind time rather than on first use of a
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
