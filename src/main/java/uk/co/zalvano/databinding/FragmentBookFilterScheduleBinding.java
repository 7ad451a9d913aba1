/*
 * Binds the views of the fragment_book_filter_schedule layout, under a ConstraintLayout root, to
 * final public fields so callers reach them without their own findViewById calls. inflate builds
 * the view tree and passes its root to bind, and bind can also be given a tree inflated elsewhere.
 * bind looks up each id in a fixed order, stops at the first one not found and throws
 * NullPointerException naming it. An instance therefore exists only when all views were found. The
 * views form three matching sets of LinearLayout, ImageView, LinearLayout, CheckBox and
 * RecyclerView, plus a NestedScrollView and a SubmitButton.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentBookFilterScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The next nine fields form three parallel sets, for concepts, locations and trainers, each a
   * LinearLayout, an ImageView and a second LinearLayout, looked up in that same order in bind.
   */
  @NonNull
  public final LinearLayout fragmentBookFilterScheduleAllConceptsExpand;

  @NonNull
  public final ImageView fragmentBookFilterScheduleAllConceptsExpandArrow;

  @NonNull
  public final LinearLayout fragmentBookFilterScheduleAllConceptsExpandedLayout;

  @NonNull
  public final LinearLayout fragmentBookFilterScheduleAllLocationsExpand;

  @NonNull
  public final ImageView fragmentBookFilterScheduleAllLocationsExpandArrow;

  @NonNull
  public final LinearLayout fragmentBookFilterScheduleAllLocationsExpandedLayout;

  @NonNull
  public final LinearLayout fragmentBookFilterScheduleAllTrainersExpand;

  @NonNull
  public final ImageView fragmentBookFilterScheduleAllTrainersExpandArrow;

  @NonNull
  public final LinearLayout fragmentBookFilterScheduleAllTrainersExpandedLayout;

  /**
   * Fields are ordered alphabetically by name, which is why each CheckBox sits next to its
   * RecyclerView and MainContent falls between the locations and trainers fields; constructor
   * parameters and lookups use the same order.
   */
  @NonNull
  public final CheckBox fragmentBookFilterScheduleConceptsAll;

  @NonNull
  public final RecyclerView fragmentBookFilterScheduleConceptsRv;

  @NonNull
  public final CheckBox fragmentBookFilterScheduleLocationsAll;

  @NonNull
  public final RecyclerView fragmentBookFilterScheduleLocationsRv;

  @NonNull
  public final NestedScrollView fragmentBookFilterScheduleMainContent;

  @NonNull
  public final CheckBox fragmentBookFilterScheduleTrainersAll;

  @NonNull
  public final RecyclerView fragmentBookFilterScheduleTrainersRv;

  /**
   * Typed as the app's own SubmitButton, so in bind a view with this id that is not a SubmitButton
   * fails the cast with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final SubmitButton fragmentBookFilterScheduleUpdateSearchBtn;

  private FragmentBookFilterScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentBookFilterScheduleAllConceptsExpand,
      @NonNull ImageView fragmentBookFilterScheduleAllConceptsExpandArrow,
      @NonNull LinearLayout fragmentBookFilterScheduleAllConceptsExpandedLayout,
      @NonNull LinearLayout fragmentBookFilterScheduleAllLocationsExpand,
      @NonNull ImageView fragmentBookFilterScheduleAllLocationsExpandArrow,
      @NonNull LinearLayout fragmentBookFilterScheduleAllLocationsExpandedLayout,
      @NonNull LinearLayout fragmentBookFilterScheduleAllTrainersExpand,
      @NonNull ImageView fragmentBookFilterScheduleAllTrainersExpandArrow,
      @NonNull LinearLayout fragmentBookFilterScheduleAllTrainersExpandedLayout,
      @NonNull CheckBox fragmentBookFilterScheduleConceptsAll,
      @NonNull RecyclerView fragmentBookFilterScheduleConceptsRv,
      @NonNull CheckBox fragmentBookFilterScheduleLocationsAll,
      @NonNull RecyclerView fragmentBookFilterScheduleLocationsRv,
      @NonNull NestedScrollView fragmentBookFilterScheduleMainContent,
      @NonNull CheckBox fragmentBookFilterScheduleTrainersAll,
      @NonNull RecyclerView fragmentBookFilterScheduleTrainersRv,
      @NonNull SubmitButton fragmentBookFilterScheduleUpdateSearchBtn) {
    this.rootView = rootView;
    this.fragmentBookFilterScheduleAllConceptsExpand = fragmentBookFilterScheduleAllConceptsExpand;
    this.fragmentBookFilterScheduleAllConceptsExpandArrow = fragmentBookFilterScheduleAllConceptsExpandArrow;
    this.fragmentBookFilterScheduleAllConceptsExpandedLayout = fragmentBookFilterScheduleAllConceptsExpandedLayout;
    this.fragmentBookFilterScheduleAllLocationsExpand = fragmentBookFilterScheduleAllLocationsExpand;
    this.fragmentBookFilterScheduleAllLocationsExpandArrow = fragmentBookFilterScheduleAllLocationsExpandArrow;
    this.fragmentBookFilterScheduleAllLocationsExpandedLayout = fragmentBookFilterScheduleAllLocationsExpandedLayout;
    this.fragmentBookFilterScheduleAllTrainersExpand = fragmentBookFilterScheduleAllTrainersExpand;
    this.fragmentBookFilterScheduleAllTrainersExpandArrow = fragmentBookFilterScheduleAllTrainersExpandArrow;
    this.fragmentBookFilterScheduleAllTrainersExpandedLayout = fragmentBookFilterScheduleAllTrainersExpandedLayout;
    this.fragmentBookFilterScheduleConceptsAll = fragmentBookFilterScheduleConceptsAll;
    this.fragmentBookFilterScheduleConceptsRv = fragmentBookFilterScheduleConceptsRv;
    this.fragmentBookFilterScheduleLocationsAll = fragmentBookFilterScheduleLocationsAll;
    this.fragmentBookFilterScheduleLocationsRv = fragmentBookFilterScheduleLocationsRv;
    this.fragmentBookFilterScheduleMainContent = fragmentBookFilterScheduleMainContent;
    this.fragmentBookFilterScheduleTrainersAll = fragmentBookFilterScheduleTrainersAll;
    this.fragmentBookFilterScheduleTrainersRv = fragmentBookFilterScheduleTrainersRv;
    this.fragmentBookFilterScheduleUpdateSearchBtn = fragmentBookFilterScheduleUpdateSearchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookFilterScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case. With a null parent LayoutInflater has nothing to build
    // layout params from, so the layout_ attributes on the layout's root element are not applied
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookFilterScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. That way bind
    // receives the inflated layout's own root; LayoutInflater would return parent instead if it
    // attached the view itself.
    View root = inflater.inflate(R.layout.fragment_book_filter_schedule, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    // Lookups happen after attaching, so when an id is missing the root stays added to parent even
    // though the exception propagates to the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentBookFilterScheduleBinding bind(@NonNull View rootView) {
    // id starts unassigned. The read after the block compiles because the block can only finish
    // through a break, each of which sets id, or through the return.
    int id;
    // Each lookup follows one pattern: find by id, and on null record that id and leave the block.
    // The first missing id in this order wins, so if both concepts_rv and trainers_rv are absent
    // the message names concepts_rv.
    missingId: {
      // findViewById searches rootView itself and all its descendants. Its result is cast to the
      // declared type, so a view with the right id but the wrong class throws ClassCastException
      // here rather than being reported as missing.
      LinearLayout fragmentBookFilterScheduleAllConceptsExpand = rootView.findViewById(R.id.fragment_book_filter_schedule_all_concepts_expand);
      if (fragmentBookFilterScheduleAllConceptsExpand == null) {
        id = R.id.fragment_book_filter_schedule_all_concepts_expand;
        break missingId;
      }

      ImageView fragmentBookFilterScheduleAllConceptsExpandArrow = rootView.findViewById(R.id.fragment_book_filter_schedule_all_concepts_expand_arrow);
      if (fragmentBookFilterScheduleAllConceptsExpandArrow == null) {
        id = R.id.fragment_book_filter_schedule_all_concepts_expand_arrow;
        break missingId;
      }

      LinearLayout fragmentBookFilterScheduleAllConceptsExpandedLayout = rootView.findViewById(R.id.fragment_book_filter_schedule_all_concepts_expanded_layout);
      if (fragmentBookFilterScheduleAllConceptsExpandedLayout == null) {
        id = R.id.fragment_book_filter_schedule_all_concepts_expanded_layout;
        break missingId;
      }

      LinearLayout fragmentBookFilterScheduleAllLocationsExpand = rootView.findViewById(R.id.fragment_book_filter_schedule_all_locations_expand);
      if (fragmentBookFilterScheduleAllLocationsExpand == null) {
        id = R.id.fragment_book_filter_schedule_all_locations_expand;
        break missingId;
      }

      ImageView fragmentBookFilterScheduleAllLocationsExpandArrow = rootView.findViewById(R.id.fragment_book_filter_schedule_all_locations_expand_arrow);
      if (fragmentBookFilterScheduleAllLocationsExpandArrow == null) {
        id = R.id.fragment_book_filter_schedule_all_locations_expand_arrow;
        break missingId;
      }

      LinearLayout fragmentBookFilterScheduleAllLocationsExpandedLayout = rootView.findViewById(R.id.fragment_book_filter_schedule_all_locations_expanded_layout);
      if (fragmentBookFilterScheduleAllLocationsExpandedLayout == null) {
        id = R.id.fragment_book_filter_schedule_all_locations_expanded_layout;
        break missingId;
      }

      LinearLayout fragmentBookFilterScheduleAllTrainersExpand = rootView.findViewById(R.id.fragment_book_filter_schedule_all_trainers_expand);
      if (fragmentBookFilterScheduleAllTrainersExpand == null) {
        id = R.id.fragment_book_filter_schedule_all_trainers_expand;
        break missingId;
      }

      ImageView fragmentBookFilterScheduleAllTrainersExpandArrow = rootView.findViewById(R.id.fragment_book_filter_schedule_all_trainers_expand_arrow);
      if (fragmentBookFilterScheduleAllTrainersExpandArrow == null) {
        id = R.id.fragment_book_filter_schedule_all_trainers_expand_arrow;
        break missingId;
      }

      LinearLayout fragmentBookFilterScheduleAllTrainersExpandedLayout = rootView.findViewById(R.id.fragment_book_filter_schedule_all_trainers_expanded_layout);
      if (fragmentBookFilterScheduleAllTrainersExpandedLayout == null) {
        id = R.id.fragment_book_filter_schedule_all_trainers_expanded_layout;
        break missingId;
      }

      CheckBox fragmentBookFilterScheduleConceptsAll = rootView.findViewById(R.id.fragment_book_filter_schedule_concepts_all);
      if (fragmentBookFilterScheduleConceptsAll == null) {
        id = R.id.fragment_book_filter_schedule_concepts_all;
        break missingId;
      }

      RecyclerView fragmentBookFilterScheduleConceptsRv = rootView.findViewById(R.id.fragment_book_filter_schedule_concepts_rv);
      if (fragmentBookFilterScheduleConceptsRv == null) {
        id = R.id.fragment_book_filter_schedule_concepts_rv;
        break missingId;
      }

      CheckBox fragmentBookFilterScheduleLocationsAll = rootView.findViewById(R.id.fragment_book_filter_schedule_locations_all);
      if (fragmentBookFilterScheduleLocationsAll == null) {
        id = R.id.fragment_book_filter_schedule_locations_all;
        break missingId;
      }

      RecyclerView fragmentBookFilterScheduleLocationsRv = rootView.findViewById(R.id.fragment_book_filter_schedule_locations_rv);
      if (fragmentBookFilterScheduleLocationsRv == null) {
        id = R.id.fragment_book_filter_schedule_locations_rv;
        break missingId;
      }

      // Every id is searched from rootView, not from a view found earlier, so the lookups do not
      // depend on how the views are nested. They depend only on each id being present somewhere
      // below the root.
      NestedScrollView fragmentBookFilterScheduleMainContent = rootView.findViewById(R.id.fragment_book_filter_schedule_main_content);
      if (fragmentBookFilterScheduleMainContent == null) {
        id = R.id.fragment_book_filter_schedule_main_content;
        break missingId;
      }

      CheckBox fragmentBookFilterScheduleTrainersAll = rootView.findViewById(R.id.fragment_book_filter_schedule_trainers_all);
      if (fragmentBookFilterScheduleTrainersAll == null) {
        id = R.id.fragment_book_filter_schedule_trainers_all;
        break missingId;
      }

      RecyclerView fragmentBookFilterScheduleTrainersRv = rootView.findViewById(R.id.fragment_book_filter_schedule_trainers_rv);
      if (fragmentBookFilterScheduleTrainersRv == null) {
        id = R.id.fragment_book_filter_schedule_trainers_rv;
        break missingId;
      }

      // Being last, this button is reported as missing only when all sixteen earlier ids were
      // found.
      SubmitButton fragmentBookFilterScheduleUpdateSearchBtn = rootView.findViewById(R.id.fragment_book_filter_schedule_update_search_btn);
      if (fragmentBookFilterScheduleUpdateSearchBtn == null) {
        id = R.id.fragment_book_filter_schedule_update_search_btn;
        break missingId;
      }

      // The views are passed positionally in the same alphabetical order as the fields, so
      // swapping two arguments of the same type, such as two of the three RecyclerViews, would
      // still compile but bind the wrong view. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentBookFilterScheduleBinding((ConstraintLayout) rootView,
          fragmentBookFilterScheduleAllConceptsExpand, fragmentBookFilterScheduleAllConceptsExpandArrow,
          fragmentBookFilterScheduleAllConceptsExpandedLayout, fragmentBookFilterScheduleAllLocationsExpand,
          fragmentBookFilterScheduleAllLocationsExpandArrow,
          fragmentBookFilterScheduleAllLocationsExpandedLayout, fragmentBookFilterScheduleAllTrainersExpand,
          fragmentBookFilterScheduleAllTrainersExpandArrow,
          fragmentBookFilterScheduleAllTrainersExpandedLayout, fragmentBookFilterScheduleConceptsAll,
          fragmentBookFilterScheduleConceptsRv, fragmentBookFilterScheduleLocationsAll,
          fragmentBookFilterScheduleLocationsRv, fragmentBookFilterScheduleMainContent,
          fragmentBookFilterScheduleTrainersAll, fragmentBookFilterScheduleTrainersRv,
          fragmentBookFilterScheduleUpdateSearchBtn);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // uk.co.zalvano:id/fragment_book_filter_schedule_concepts_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
