/*
 * Holds direct references to twenty views of the fragment_book_up_selling layout, which has a
 * ConstraintLayout root. The two inflate overloads turn that layout into a view tree and pass it
 * to bind, which can also be used on a tree built elsewhere. bind finds each view by id in field
 * order and stops at the first miss. Only when all are found does it build the holder through the
 * private constructor, so every public field of an instance refers to a view that was found in the
 * tree. A missing view ends in a NullPointerException naming its resource id.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class FragmentBookUpSellingBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentBookUpSellingLabelBookedClass;

  @NonNull
  public final SubmitButton fragmentBookUpSellingProceedBtn;

  @NonNull
  public final RecyclerView fragmentBookUpSellingRv;

  @NonNull
  public final HorizontalScrollView fragmentBookUpSellingSchedule1stLine;

  @NonNull
  public final HorizontalScrollView fragmentBookUpSellingSchedule3rdLine;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleAtText2;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleClassBookStatusTv;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleClassNameTv;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleClassWithTv;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleGymNameTv;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleInstructorNameTv;

  @NonNull
  public final ConstraintLayout fragmentBookUpSellingScheduleLayout;

  @NonNull
  public final ImageView fragmentBookUpSellingSchedulePinImg;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleTime2Tv;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleTimeTv;

  @NonNull
  public final TextView fragmentBookUpSellingScheduleTxtSpots;

  @NonNull
  public final TextView fragmentBookUpSellingStatusRightTv;

  @NonNull
  public final TextView fragmentBookUpSellingSubtitle;

  @NonNull
  public final TextView fragmentBookUpSellingTitle;

  /**
   * Named after the bare id scrollView, so unlike the other fields it carries no
   * fragmentBookUpSelling prefix.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Many parameters share the TextView type, so the argument order in bind must match this order
   * exactly. Swapping two compiles without error but wires a field to the wrong text view.
   */
  private FragmentBookUpSellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentBookUpSellingLabelBookedClass,
      @NonNull SubmitButton fragmentBookUpSellingProceedBtn,
      @NonNull RecyclerView fragmentBookUpSellingRv,
      @NonNull HorizontalScrollView fragmentBookUpSellingSchedule1stLine,
      @NonNull HorizontalScrollView fragmentBookUpSellingSchedule3rdLine,
      @NonNull TextView fragmentBookUpSellingScheduleAtText2,
      @NonNull TextView fragmentBookUpSellingScheduleClassBookStatusTv,
      @NonNull TextView fragmentBookUpSellingScheduleClassNameTv,
      @NonNull TextView fragmentBookUpSellingScheduleClassWithTv,
      @NonNull TextView fragmentBookUpSellingScheduleGymNameTv,
      @NonNull TextView fragmentBookUpSellingScheduleInstructorNameTv,
      @NonNull ConstraintLayout fragmentBookUpSellingScheduleLayout,
      @NonNull ImageView fragmentBookUpSellingSchedulePinImg,
      @NonNull TextView fragmentBookUpSellingScheduleTime2Tv,
      @NonNull TextView fragmentBookUpSellingScheduleTimeTv,
      @NonNull TextView fragmentBookUpSellingScheduleTxtSpots,
      @NonNull TextView fragmentBookUpSellingStatusRightTv,
      @NonNull TextView fragmentBookUpSellingSubtitle, @NonNull TextView fragmentBookUpSellingTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentBookUpSellingLabelBookedClass = fragmentBookUpSellingLabelBookedClass;
    this.fragmentBookUpSellingProceedBtn = fragmentBookUpSellingProceedBtn;
    this.fragmentBookUpSellingRv = fragmentBookUpSellingRv;
    this.fragmentBookUpSellingSchedule1stLine = fragmentBookUpSellingSchedule1stLine;
    this.fragmentBookUpSellingSchedule3rdLine = fragmentBookUpSellingSchedule3rdLine;
    this.fragmentBookUpSellingScheduleAtText2 = fragmentBookUpSellingScheduleAtText2;
    this.fragmentBookUpSellingScheduleClassBookStatusTv = fragmentBookUpSellingScheduleClassBookStatusTv;
    this.fragmentBookUpSellingScheduleClassNameTv = fragmentBookUpSellingScheduleClassNameTv;
    this.fragmentBookUpSellingScheduleClassWithTv = fragmentBookUpSellingScheduleClassWithTv;
    this.fragmentBookUpSellingScheduleGymNameTv = fragmentBookUpSellingScheduleGymNameTv;
    this.fragmentBookUpSellingScheduleInstructorNameTv = fragmentBookUpSellingScheduleInstructorNameTv;
    this.fragmentBookUpSellingScheduleLayout = fragmentBookUpSellingScheduleLayout;
    this.fragmentBookUpSellingSchedulePinImg = fragmentBookUpSellingSchedulePinImg;
    this.fragmentBookUpSellingScheduleTime2Tv = fragmentBookUpSellingScheduleTime2Tv;
    this.fragmentBookUpSellingScheduleTimeTv = fragmentBookUpSellingScheduleTimeTv;
    this.fragmentBookUpSellingScheduleTxtSpots = fragmentBookUpSellingScheduleTxtSpots;
    this.fragmentBookUpSellingStatusRightTv = fragmentBookUpSellingStatusRightTv;
    this.fragmentBookUpSellingSubtitle = fragmentBookUpSellingSubtitle;
    this.fragmentBookUpSellingTitle = fragmentBookUpSellingTitle;
    this.scrollView = scrollView;
  }

  /**
   * Returns the root as a ConstraintLayout, the type bind cast it to, rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookUpSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root's layout params
    // from the XML then have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookUpSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_book_up_selling, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root is already in
      // parent when the exception propagates. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    // bind checks the fresh tree, and the same checks apply whether the tree came from here or
    // from another inflater.
    return bind(root);
  }

  @NonNull
  public static FragmentBookUpSellingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Labeled block: every break skips the return and falls through to the throw below. id is
    // assigned before each break, which is what lets it be read after the block.
    missingId: {
      // Lookups run in field declaration order, so the reported id is the first missing one in
      // that order, not the first in the layout file.
      id = R.id.fragment_book_up_selling_label_bookedClass;
      TextView fragmentBookUpSellingLabelBookedClass = rootView.findViewById(id);
      // On a null result id still holds fragment_book_up_selling_label_bookedClass. So when this
      // first view is missing, the message names it and none of the other nineteen views are
      // searched.
      if (fragmentBookUpSellingLabelBookedClass == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_proceedBtn;
      SubmitButton fragmentBookUpSellingProceedBtn = rootView.findViewById(id);
      if (fragmentBookUpSellingProceedBtn == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_rv;
      RecyclerView fragmentBookUpSellingRv = rootView.findViewById(id);
      if (fragmentBookUpSellingRv == null) {
        break missingId;
      }

      // findViewById searches the whole subtree from the root and casts its result to the
      // variable's type. A view with this id but another class throws ClassCastException instead
      // of reaching the null check.
      id = R.id.fragment_book_up_selling_schedule_1st_line;
      HorizontalScrollView fragmentBookUpSellingSchedule1stLine = rootView.findViewById(id);
      if (fragmentBookUpSellingSchedule1stLine == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_3rd_line;
      HorizontalScrollView fragmentBookUpSellingSchedule3rdLine = rootView.findViewById(id);
      if (fragmentBookUpSellingSchedule3rdLine == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_at_text_2;
      TextView fragmentBookUpSellingScheduleAtText2 = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleAtText2 == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_class_book_status_tv;
      TextView fragmentBookUpSellingScheduleClassBookStatusTv = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleClassBookStatusTv == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_class_name_tv;
      TextView fragmentBookUpSellingScheduleClassNameTv = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleClassNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_class_with_tv;
      TextView fragmentBookUpSellingScheduleClassWithTv = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleClassWithTv == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_gym_name_tv;
      TextView fragmentBookUpSellingScheduleGymNameTv = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleGymNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_instructor_name_tv;
      TextView fragmentBookUpSellingScheduleInstructorNameTv = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleInstructorNameTv == null) {
        break missingId;
      }

      // A nested ConstraintLayout distinct from the root. The root itself is never looked up by
      // id, only cast when the holder is built.
      id = R.id.fragment_book_up_selling_schedule_layout;
      ConstraintLayout fragmentBookUpSellingScheduleLayout = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleLayout == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_pin_img;
      ImageView fragmentBookUpSellingSchedulePinImg = rootView.findViewById(id);
      if (fragmentBookUpSellingSchedulePinImg == null) {
        break missingId;
      }

      // Time2Tv comes before TimeTv in field order, so when both are missing the message names the
      // time_2_tv id.
      id = R.id.fragment_book_up_selling_schedule_time_2_tv;
      TextView fragmentBookUpSellingScheduleTime2Tv = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleTime2Tv == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_time_tv;
      TextView fragmentBookUpSellingScheduleTimeTv = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleTimeTv == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_schedule_txt_spots;
      TextView fragmentBookUpSellingScheduleTxtSpots = rootView.findViewById(id);
      if (fragmentBookUpSellingScheduleTxtSpots == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_statusRight_tv;
      TextView fragmentBookUpSellingStatusRightTv = rootView.findViewById(id);
      if (fragmentBookUpSellingStatusRightTv == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_subtitle;
      TextView fragmentBookUpSellingSubtitle = rootView.findViewById(id);
      if (fragmentBookUpSellingSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_book_up_selling_title;
      TextView fragmentBookUpSellingTitle = rootView.findViewById(id);
      if (fragmentBookUpSellingTitle == null) {
        break missingId;
      }

      // Checked last, so reaching the return below means all twenty lookups found a view.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast to ConstraintLayout
      // happens only here, so a root of another type gets past every lookup and then throws
      // ClassCastException.
      return new FragmentBookUpSellingBinding((ConstraintLayout) rootView,
          fragmentBookUpSellingLabelBookedClass, fragmentBookUpSellingProceedBtn,
          fragmentBookUpSellingRv, fragmentBookUpSellingSchedule1stLine,
          fragmentBookUpSellingSchedule3rdLine, fragmentBookUpSellingScheduleAtText2,
          fragmentBookUpSellingScheduleClassBookStatusTv, fragmentBookUpSellingScheduleClassNameTv,
          fragmentBookUpSellingScheduleClassWithTv, fragmentBookUpSellingScheduleGymNameTv,
          fragmentBookUpSellingScheduleInstructorNameTv, fragmentBookUpSellingScheduleLayout,
          fragmentBookUpSellingSchedulePinImg, fragmentBookUpSellingScheduleTime2Tv,
          fragmentBookUpSellingScheduleTimeTv, fragmentBookUpSellingScheduleTxtSpots,
          fragmentBookUpSellingStatusRightTv, fragmentBookUpSellingSubtitle,
          fragmentBookUpSellingTitle, scrollView);
    }
    // getResourceName yields the package:type/entry form, for example
    // "uk.co.zalvano:id/scrollView", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. When inflate is used, a layout without one of these
    // ids fails at inflation time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
