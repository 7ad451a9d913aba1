/*
 * Binds the views of the fragment_book_pick_spot layout, under a ConstraintLayout root, to final
 * public fields, one of which is a nested binding for an included layout. inflate builds the view
 * tree and hands its root to bind, and bind also works on a tree inflated elsewhere. bind looks up
 * each id in a fixed order and stops at the first one not found, throwing NullPointerException
 * with its resource name. The constructor runs only after every lookup succeeded, so no field of a
 * returned instance is null.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentBookPickSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the alphabetical order of their names, which is also the order of the
   * constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final ImageView fragmentBookPickSpotArrow;

  /**
   * Unlike the other fields this holds a nested binding for an included layout, not a view; the
   * included views are reached through it.
   */
  @NonNull
  public final ItemBookSessionScheduleBinding fragmentBookPickSpotClassDetailsIncludedLayout;

  @NonNull
  public final ConstraintLayout fragmentBookPickSpotClassDetailsLayout;

  @NonNull
  public final TextView fragmentBookPickSpotDatesEmptyLists;

  @NonNull
  public final NestedScrollView fragmentBookPickSpotDetailsLayout;

  @NonNull
  public final ImageView fragmentBookPickSpotInstructorImg;

  @NonNull
  public final SubmitButton fragmentBookPickSpotProceedBtn;

  @NonNull
  public final ConstraintLayout fragmentBookPickSpotRoomLayout;

  @NonNull
  public final ImageView fragmentBookPickSpotRoomLayoutImg;

  @NonNull
  public final ProgressBar fragmentBookPickSpotRoomLayoutPb;

  /**
   * Declared as plain View, so any view class with this id is accepted and no ClassCastException
   * can arise for it in bind.
   */
  @NonNull
  public final View fragmentBookPickSpotRoomLayoutSeparator;

  /**
   * The two spot-type entries each pair an ImageView with a TextView, and bind looks up the image
   * first.
   */
  @NonNull
  public final ImageView fragmentBookPickSpotSpotType1Img;

  @NonNull
  public final TextView fragmentBookPickSpotSpotType1Tv;

  @NonNull
  public final ImageView fragmentBookPickSpotSpotType2Img;

  @NonNull
  public final TextView fragmentBookPickSpotSpotType2Tv;

  @NonNull
  public final TextView fragmentBookPickSpotSpotsEmptyTv;

  @NonNull
  public final RecyclerView fragmentBookPickSpotSpotsRv;

  @NonNull
  public final TextView fragmentBookPickSpotSpotsSetupTv;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private FragmentBookPickSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentBookPickSpotArrow,
      @NonNull ItemBookSessionScheduleBinding fragmentBookPickSpotClassDetailsIncludedLayout,
      @NonNull ConstraintLayout fragmentBookPickSpotClassDetailsLayout,
      @NonNull TextView fragmentBookPickSpotDatesEmptyLists,
      @NonNull NestedScrollView fragmentBookPickSpotDetailsLayout,
      @NonNull ImageView fragmentBookPickSpotInstructorImg,
      @NonNull SubmitButton fragmentBookPickSpotProceedBtn,
      @NonNull ConstraintLayout fragmentBookPickSpotRoomLayout,
      @NonNull ImageView fragmentBookPickSpotRoomLayoutImg,
      @NonNull ProgressBar fragmentBookPickSpotRoomLayoutPb,
      @NonNull View fragmentBookPickSpotRoomLayoutSeparator,
      @NonNull ImageView fragmentBookPickSpotSpotType1Img,
      @NonNull TextView fragmentBookPickSpotSpotType1Tv,
      @NonNull ImageView fragmentBookPickSpotSpotType2Img,
      @NonNull TextView fragmentBookPickSpotSpotType2Tv,
      @NonNull TextView fragmentBookPickSpotSpotsEmptyTv,
      @NonNull RecyclerView fragmentBookPickSpotSpotsRv,
      @NonNull TextView fragmentBookPickSpotSpotsSetupTv) {
    this.rootView = rootView;
    this.fragmentBookPickSpotArrow = fragmentBookPickSpotArrow;
    this.fragmentBookPickSpotClassDetailsIncludedLayout = fragmentBookPickSpotClassDetailsIncludedLayout;
    this.fragmentBookPickSpotClassDetailsLayout = fragmentBookPickSpotClassDetailsLayout;
    this.fragmentBookPickSpotDatesEmptyLists = fragmentBookPickSpotDatesEmptyLists;
    this.fragmentBookPickSpotDetailsLayout = fragmentBookPickSpotDetailsLayout;
    this.fragmentBookPickSpotInstructorImg = fragmentBookPickSpotInstructorImg;
    this.fragmentBookPickSpotProceedBtn = fragmentBookPickSpotProceedBtn;
    this.fragmentBookPickSpotRoomLayout = fragmentBookPickSpotRoomLayout;
    this.fragmentBookPickSpotRoomLayoutImg = fragmentBookPickSpotRoomLayoutImg;
    this.fragmentBookPickSpotRoomLayoutPb = fragmentBookPickSpotRoomLayoutPb;
    this.fragmentBookPickSpotRoomLayoutSeparator = fragmentBookPickSpotRoomLayoutSeparator;
    this.fragmentBookPickSpotSpotType1Img = fragmentBookPickSpotSpotType1Img;
    this.fragmentBookPickSpotSpotType1Tv = fragmentBookPickSpotSpotType1Tv;
    this.fragmentBookPickSpotSpotType2Img = fragmentBookPickSpotSpotType2Img;
    this.fragmentBookPickSpotSpotType2Tv = fragmentBookPickSpotSpotType2Tv;
    this.fragmentBookPickSpotSpotsEmptyTv = fragmentBookPickSpotSpotsEmptyTv;
    this.fragmentBookPickSpotSpotsRv = fragmentBookPickSpotSpotsRv;
    this.fragmentBookPickSpotSpotsSetupTv = fragmentBookPickSpotSpotsSetupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookPickSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root element's layout_ attributes get no layout params and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookPickSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. Attaching is done below by hand, so
    // bind gets the layout's own root rather than parent, which LayoutInflater returns when it
    // attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_book_pick_spot, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the root was added, so a missing id leaves the root attached to parent
    // while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentBookPickSpotBinding bind(@NonNull View rootView) {
    // Unassigned on purpose. It may be read after the block only because every path out of the
    // block other than the return is a break that sets it.
    int id;
    // Ids are checked in the order below and only the first missing one is reported. For example,
    // if both arrow and spots_rv are absent, the message names arrow.
    missingId: {
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view of the wrong class throws ClassCastException rather than being reported
      // missing.
      ImageView fragmentBookPickSpotArrow = rootView.findViewById(R.id.fragment_book_pick_spot_arrow);
      if (fragmentBookPickSpotArrow == null) {
        id = R.id.fragment_book_pick_spot_arrow;
        break missingId;
      }

      // Looked up as plain View because the view found is the root of the included layout,
      // whatever its class. It is checked for null first, so a missing include is reported by this
      // id and the nested bind never receives null.
      View fragmentBookPickSpotClassDetailsIncludedLayout = rootView.findViewById(R.id.fragment_book_pick_spot_class_details_included_layout);
      if (fragmentBookPickSpotClassDetailsIncludedLayout == null) {
        id = R.id.fragment_book_pick_spot_class_details_included_layout;
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later id turns out to be missing and the whole result is discarded.
      ItemBookSessionScheduleBinding binding_fragmentBookPickSpotClassDetailsIncludedLayout = ItemBookSessionScheduleBinding.bind(fragmentBookPickSpotClassDetailsIncludedLayout);

      ConstraintLayout fragmentBookPickSpotClassDetailsLayout = rootView.findViewById(R.id.fragment_book_pick_spot_class_details_layout);
      if (fragmentBookPickSpotClassDetailsLayout == null) {
        id = R.id.fragment_book_pick_spot_class_details_layout;
        break missingId;
      }

      TextView fragmentBookPickSpotDatesEmptyLists = rootView.findViewById(R.id.fragment_book_pick_spot_dates_empty_lists);
      if (fragmentBookPickSpotDatesEmptyLists == null) {
        id = R.id.fragment_book_pick_spot_dates_empty_lists;
        break missingId;
      }

      NestedScrollView fragmentBookPickSpotDetailsLayout = rootView.findViewById(R.id.fragment_book_pick_spot_details_layout);
      if (fragmentBookPickSpotDetailsLayout == null) {
        id = R.id.fragment_book_pick_spot_details_layout;
        break missingId;
      }

      ImageView fragmentBookPickSpotInstructorImg = rootView.findViewById(R.id.fragment_book_pick_spot_instructor_img);
      if (fragmentBookPickSpotInstructorImg == null) {
        id = R.id.fragment_book_pick_spot_instructor_img;
        break missingId;
      }

      SubmitButton fragmentBookPickSpotProceedBtn = rootView.findViewById(R.id.fragment_book_pick_spot_proceed_btn);
      if (fragmentBookPickSpotProceedBtn == null) {
        id = R.id.fragment_book_pick_spot_proceed_btn;
        break missingId;
      }

      ConstraintLayout fragmentBookPickSpotRoomLayout = rootView.findViewById(R.id.fragment_book_pick_spot_room_layout);
      if (fragmentBookPickSpotRoomLayout == null) {
        id = R.id.fragment_book_pick_spot_room_layout;
        break missingId;
      }

      ImageView fragmentBookPickSpotRoomLayoutImg = rootView.findViewById(R.id.fragment_book_pick_spot_room_layout_img);
      if (fragmentBookPickSpotRoomLayoutImg == null) {
        id = R.id.fragment_book_pick_spot_room_layout_img;
        break missingId;
      }

      // Like every lookup here, this checks only that the id is present. Visibility is not read,
      // so a hidden view still binds.
      ProgressBar fragmentBookPickSpotRoomLayoutPb = rootView.findViewById(R.id.fragment_book_pick_spot_room_layout_pb);
      if (fragmentBookPickSpotRoomLayoutPb == null) {
        id = R.id.fragment_book_pick_spot_room_layout_pb;
        break missingId;
      }

      View fragmentBookPickSpotRoomLayoutSeparator = rootView.findViewById(R.id.fragment_book_pick_spot_room_layout_separator);
      if (fragmentBookPickSpotRoomLayoutSeparator == null) {
        id = R.id.fragment_book_pick_spot_room_layout_separator;
        break missingId;
      }

      ImageView fragmentBookPickSpotSpotType1Img = rootView.findViewById(R.id.fragment_book_pick_spot_spot_type_1_img);
      if (fragmentBookPickSpotSpotType1Img == null) {
        id = R.id.fragment_book_pick_spot_spot_type_1_img;
        break missingId;
      }

      TextView fragmentBookPickSpotSpotType1Tv = rootView.findViewById(R.id.fragment_book_pick_spot_spot_type_1_tv);
      if (fragmentBookPickSpotSpotType1Tv == null) {
        id = R.id.fragment_book_pick_spot_spot_type_1_tv;
        break missingId;
      }

      ImageView fragmentBookPickSpotSpotType2Img = rootView.findViewById(R.id.fragment_book_pick_spot_spot_type_2_img);
      if (fragmentBookPickSpotSpotType2Img == null) {
        id = R.id.fragment_book_pick_spot_spot_type_2_img;
        break missingId;
      }

      TextView fragmentBookPickSpotSpotType2Tv = rootView.findViewById(R.id.fragment_book_pick_spot_spot_type_2_tv);
      if (fragmentBookPickSpotSpotType2Tv == null) {
        id = R.id.fragment_book_pick_spot_spot_type_2_tv;
        break missingId;
      }

      TextView fragmentBookPickSpotSpotsEmptyTv = rootView.findViewById(R.id.fragment_book_pick_spot_spots_empty_tv);
      if (fragmentBookPickSpotSpotsEmptyTv == null) {
        id = R.id.fragment_book_pick_spot_spots_empty_tv;
        break missingId;
      }

      RecyclerView fragmentBookPickSpotSpotsRv = rootView.findViewById(R.id.fragment_book_pick_spot_spots_rv);
      if (fragmentBookPickSpotSpotsRv == null) {
        id = R.id.fragment_book_pick_spot_spots_rv;
        break missingId;
      }

      // Being last, this id is reported as missing only when every earlier lookup succeeded.
      TextView fragmentBookPickSpotSpotsSetupTv = rootView.findViewById(R.id.fragment_book_pick_spot_spots_setup_tv);
      if (fragmentBookPickSpotSpotsSetupTv == null) {
        id = R.id.fragment_book_pick_spot_spots_setup_tv;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments are
      // positional, so swapping two of the same type, such as the ImageViews, would compile but
      // bind the wrong views.
      return new FragmentBookPickSpotBinding((ConstraintLayout) rootView,
          fragmentBookPickSpotArrow, binding_fragmentBookPickSpotClassDetailsIncludedLayout,
          fragmentBookPickSpotClassDetailsLayout, fragmentBookPickSpotDatesEmptyLists,
          fragmentBookPickSpotDetailsLayout, fragmentBookPickSpotInstructorImg,
          fragmentBookPickSpotProceedBtn, fragmentBookPickSpotRoomLayout,
          fragmentBookPickSpotRoomLayoutImg, fragmentBookPickSpotRoomLayoutPb,
          fragmentBookPickSpotRoomLayoutSeparator, fragmentBookPickSpotSpotType1Img,
          fragmentBookPickSpotSpotType1Tv, fragmentBookPickSpotSpotType2Img,
          fragmentBookPickSpotSpotType2Tv, fragmentBookPickSpotSpotsEmptyTv,
          fragmentBookPickSpotSpotsRv, fragmentBookPickSpotSpotsSetupTv);
    }
    // Only the first missing id is reported, as a full name such as
    // uk.co.zalvano:id/fragment_book_pick_spot_spots_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
