/*
 * Gives typed access to the 36 required views of the fragment_stats layout, plus its
 * ConstraintLayout root. Both inflate overloads produce the root and pass it to bind. bind looks
 * up each view by id in a fixed order and, once all lookups succeed, calls the private constructor
 * with every reference. Most fields are StatsView panels, text views, guidelines and plain divider
 * views. A missing view stops bind at that point with a NullPointerException naming the id, so a
 * binding never exists with only part of its views filled.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.StatsView;

/**
 * All references are final and are set once from one view tree, so a fragment that inflates the
 * layout again must use the new binding rather than an old one.
 */
public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the layout elements with these ids must be ImageView or a subclass;
   * another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView bg1rebel1;

  @NonNull
  public final ImageView bg1rebel2;

  /**
   * StatsView is the project's custom view type, and the layout must use that class for each of
   * these ids for the typed assignment in bind to succeed.
   */
  @NonNull
  public final StatsView fragmentStatsCalories;

  @NonNull
  public final StatsView fragmentStatsClub;

  @NonNull
  public final StatsView fragmentStatsConcept;

  /**
   * Found by id below the root, separately from rootView, and kept as its own field next to the
   * root.
   */
  @NonNull
  public final ConstraintLayout fragmentStatsConstraintLayout;

  @NonNull
  public final StatsView fragmentStatsHours;

  @NonNull
  public final StatsView fragmentStatsInstructor;

  @NonNull
  public final StatsView fragmentStatsSessions;

  @NonNull
  public final FloatingActionButton fragmentStatsShareBtn;

  @NonNull
  public final TextView fragmentStatsSubTitle;

  @NonNull
  public final TextView fragmentStatsText;

  @NonNull
  public final StatsView fragmentStatsTime;

  /**
   * Guideline views are required like the rest, so renaming or removing one in the layout makes
   * bind fail even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Declared as plain View, so any view class in the layout satisfies these lookups; only the
   * presence of the id is checked.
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

  @NonNull
  public final View horizontalLine6;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Fields are ordered by name as text, so verticalLine10 to verticalLine13 come before
   * verticalLine2. The constructor and the call in bind use the same order.
   */
  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine10;

  @NonNull
  public final View verticalLine11;

  @NonNull
  public final View verticalLine12;

  @NonNull
  public final View verticalLine13;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  @NonNull
  public final View verticalLine4;

  @NonNull
  public final View verticalLine5;

  @NonNull
  public final View verticalLine6;

  @NonNull
  public final View verticalLine7;

  @NonNull
  public final View verticalLine8;

  @NonNull
  public final View verticalLine9;

  /**
   * Every divider parameter has the type View, so two of them given in the wrong order would still
   * compile; the call in bind must match this list position by position.
   */
  private FragmentStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1rebel1,
      @NonNull ImageView bg1rebel2, @NonNull StatsView fragmentStatsCalories,
      @NonNull StatsView fragmentStatsClub, @NonNull StatsView fragmentStatsConcept,
      @NonNull ConstraintLayout fragmentStatsConstraintLayout,
      @NonNull StatsView fragmentStatsHours, @NonNull StatsView fragmentStatsInstructor,
      @NonNull StatsView fragmentStatsSessions, @NonNull FloatingActionButton fragmentStatsShareBtn,
      @NonNull TextView fragmentStatsSubTitle, @NonNull TextView fragmentStatsText,
      @NonNull StatsView fragmentStatsTime, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull View horizontalLine1, @NonNull View horizontalLine2,
      @NonNull View horizontalLine3, @NonNull View horizontalLine4, @NonNull View horizontalLine5,
      @NonNull View horizontalLine6, @NonNull ScrollView scrollView, @NonNull TextView title,
      @NonNull View verticalLine1, @NonNull View verticalLine10, @NonNull View verticalLine11,
      @NonNull View verticalLine12, @NonNull View verticalLine13, @NonNull View verticalLine2,
      @NonNull View verticalLine3, @NonNull View verticalLine4, @NonNull View verticalLine5,
      @NonNull View verticalLine6, @NonNull View verticalLine7, @NonNull View verticalLine8,
      @NonNull View verticalLine9) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested each
    // looked-up view first.
    this.rootView = rootView;
    this.bg1rebel1 = bg1rebel1;
    this.bg1rebel2 = bg1rebel2;
    this.fragmentStatsCalories = fragmentStatsCalories;
    this.fragmentStatsClub = fragmentStatsClub;
    this.fragmentStatsConcept = fragmentStatsConcept;
    this.fragmentStatsConstraintLayout = fragmentStatsConstraintLayout;
    this.fragmentStatsHours = fragmentStatsHours;
    this.fragmentStatsInstructor = fragmentStatsInstructor;
    this.fragmentStatsSessions = fragmentStatsSessions;
    this.fragmentStatsShareBtn = fragmentStatsShareBtn;
    this.fragmentStatsSubTitle = fragmentStatsSubTitle;
    this.fragmentStatsText = fragmentStatsText;
    this.fragmentStatsTime = fragmentStatsTime;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.horizontalLine5 = horizontalLine5;
    this.horizontalLine6 = horizontalLine6;
    this.scrollView = scrollView;
    this.title = title;
    this.verticalLine1 = verticalLine1;
    this.verticalLine10 = verticalLine10;
    this.verticalLine11 = verticalLine11;
    this.verticalLine12 = verticalLine12;
    this.verticalLine13 = verticalLine13;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
    this.verticalLine5 = verticalLine5;
    this.verticalLine6 = verticalLine6;
    this.verticalLine7 = verticalLine7;
    this.verticalLine8 = verticalLine8;
    this.verticalLine9 = verticalLine9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind sees the layout root and not the parent; attaching, when
    // asked for, follows through addView.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Only after all 36 lookups pass does control reach the return. Any break jumps straight to
    // the throw after the block, carrying the id of the failed lookup.
    missingId: {
      // The order of lookups decides which id is reported. If both background images are missing,
      // only bg_1rebel_1 appears in the message, because the search stops at the first failure.
      id = R.id.bg_1rebel_1;
      ImageView bg1rebel1 = rootView.findViewById(id);
      if (bg1rebel1 == null) {
        break missingId;
      }

      id = R.id.bg_1rebel_2;
      ImageView bg1rebel2 = rootView.findViewById(id);
      if (bg1rebel2 == null) {
        break missingId;
      }

      id = R.id.fragment_stats_calories;
      StatsView fragmentStatsCalories = rootView.findViewById(id);
      if (fragmentStatsCalories == null) {
        break missingId;
      }

      id = R.id.fragment_stats_club;
      StatsView fragmentStatsClub = rootView.findViewById(id);
      if (fragmentStatsClub == null) {
        break missingId;
      }

      id = R.id.fragment_stats_concept;
      StatsView fragmentStatsConcept = rootView.findViewById(id);
      if (fragmentStatsConcept == null) {
        break missingId;
      }

      id = R.id.fragment_stats_constraint_layout;
      ConstraintLayout fragmentStatsConstraintLayout = rootView.findViewById(id);
      if (fragmentStatsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_stats_hours;
      StatsView fragmentStatsHours = rootView.findViewById(id);
      if (fragmentStatsHours == null) {
        break missingId;
      }

      id = R.id.fragment_stats_instructor;
      StatsView fragmentStatsInstructor = rootView.findViewById(id);
      if (fragmentStatsInstructor == null) {
        break missingId;
      }

      id = R.id.fragment_stats_sessions;
      StatsView fragmentStatsSessions = rootView.findViewById(id);
      if (fragmentStatsSessions == null) {
        break missingId;
      }

      id = R.id.fragment_stats_share_btn;
      FloatingActionButton fragmentStatsShareBtn = rootView.findViewById(id);
      if (fragmentStatsShareBtn == null) {
        break missingId;
      }

      // This lookup uses the id exactly as written, including its mixed case, so the resource name
      // in the layout must match it.
      id = R.id.fragment_stats_subTitle;
      TextView fragmentStatsSubTitle = rootView.findViewById(id);
      if (fragmentStatsSubTitle == null) {
        break missingId;
      }

      id = R.id.fragment_stats_text;
      TextView fragmentStatsText = rootView.findViewById(id);
      if (fragmentStatsText == null) {
        break missingId;
      }

      id = R.id.fragment_stats_time;
      StatsView fragmentStatsTime = rootView.findViewById(id);
      if (fragmentStatsTime == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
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

      id = R.id.horizontal_line_6;
      View horizontalLine6 = rootView.findViewById(id);
      if (horizontalLine6 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_line_1;
      View verticalLine1 = rootView.findViewById(id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // vertical_line_10 is checked before vertical_line_2, following the text order of the names.
      // If both are absent, the exception names vertical_line_10.
      id = R.id.vertical_line_10;
      View verticalLine10 = rootView.findViewById(id);
      if (verticalLine10 == null) {
        break missingId;
      }

      id = R.id.vertical_line_11;
      View verticalLine11 = rootView.findViewById(id);
      if (verticalLine11 == null) {
        break missingId;
      }

      id = R.id.vertical_line_12;
      View verticalLine12 = rootView.findViewById(id);
      if (verticalLine12 == null) {
        break missingId;
      }

      id = R.id.vertical_line_13;
      View verticalLine13 = rootView.findViewById(id);
      if (verticalLine13 == null) {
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

      id = R.id.vertical_line_6;
      View verticalLine6 = rootView.findViewById(id);
      if (verticalLine6 == null) {
        break missingId;
      }

      id = R.id.vertical_line_7;
      View verticalLine7 = rootView.findViewById(id);
      if (verticalLine7 == null) {
        break missingId;
      }

      id = R.id.vertical_line_8;
      View verticalLine8 = rootView.findViewById(id);
      if (verticalLine8 == null) {
        break missingId;
      }

      id = R.id.vertical_line_9;
      View verticalLine9 = rootView.findViewById(id);
      if (verticalLine9 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order exactly, including the text ordering of the vertical lines.
      return new FragmentStatsBinding((ConstraintLayout) rootView, bg1rebel1, bg1rebel2,
          fragmentStatsCalories, fragmentStatsClub, fragmentStatsConcept,
          fragmentStatsConstraintLayout, fragmentStatsHours, fragmentStatsInstructor,
          fragmentStatsSessions, fragmentStatsShareBtn, fragmentStatsSubTitle, fragmentStatsText,
          fragmentStatsTime, guideline3, guideline4, horizontalLine1, horizontalLine2,
          horizontalLine3, horizontalLine4, horizontalLine5, horizontalLine6, scrollView, title,
          verticalLine1, verticalLine10, verticalLine11, verticalLine12, verticalLine13,
          verticalLine2, verticalLine3, verticalLine4, verticalLine5, verticalLine6, verticalLine7,
          verticalLine8, verticalLine9);
    }
    // getResourceName turns the failing id into readable package:type/entry text for the exception
    // message; it runs only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
