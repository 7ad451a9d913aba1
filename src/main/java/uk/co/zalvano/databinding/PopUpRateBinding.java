/*
 * Holds typed references to the sixteen views of the pop_up_rate layout, whose root is a
 * NestedScrollView. These include avatar and pin ImageViews, name, location, date, time and type
 * TextViews, a RatingBar, a review EditText and two SubmitButtons. Instances come only from bind,
 * reached directly or through either inflate method, and bind refuses to construct one unless
 * every view is found. Fields are final and set once in the constructor, so a caller holding a
 * binding can use any of them without null checks. The binding itself never reads or changes view
 * state.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public final class PopUpRateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView popupRateAvatar;

  @NonNull
  public final LinearLayout popupRateCentralInfo;

  @NonNull
  public final TextView popupRateDate;

  /**
   * A ConstraintLayout Guideline is required here just like the visible views; if the layout drops
   * it, bind throws.
   */
  @NonNull
  public final Guideline popupRateGuideline;

  @NonNull
  public final TextView popupRateLocation;

  /**
   * popupRateLocation is looked up from the root like every other field, so nothing here checks
   * that it is nested inside this scroll view.
   */
  @NonNull
  public final HorizontalScrollView popupRateLocationSv;

  @NonNull
  public final TextView popupRateName;

  /**
   * The same holds for popupRateName and this scroll view: each is resolved from the root on its
   * own.
   */
  @NonNull
  public final HorizontalScrollView popupRateNameSv;

  @NonNull
  public final ImageView popupRatePinImg;

  @NonNull
  public final RatingBar popupRateRating;

  @NonNull
  public final TextView popupRateRatingTitle;

  @NonNull
  public final SubmitButton popupRateRebookButton;

  @NonNull
  public final SubmitButton popupRateReviewButton;

  @NonNull
  public final EditText popupRateReviewEdit;

  @NonNull
  public final TextView popupRateTime;

  @NonNull
  public final TextView popupRateType;

  private PopUpRateBinding(@NonNull NestedScrollView rootView, @NonNull ImageView popupRateAvatar,
      @NonNull LinearLayout popupRateCentralInfo, @NonNull TextView popupRateDate,
      @NonNull Guideline popupRateGuideline, @NonNull TextView popupRateLocation,
      @NonNull HorizontalScrollView popupRateLocationSv, @NonNull TextView popupRateName,
      @NonNull HorizontalScrollView popupRateNameSv, @NonNull ImageView popupRatePinImg,
      @NonNull RatingBar popupRateRating, @NonNull TextView popupRateRatingTitle,
      @NonNull SubmitButton popupRateRebookButton, @NonNull SubmitButton popupRateReviewButton,
      @NonNull EditText popupRateReviewEdit, @NonNull TextView popupRateTime,
      @NonNull TextView popupRateType) {
    this.rootView = rootView;
    this.popupRateAvatar = popupRateAvatar;
    this.popupRateCentralInfo = popupRateCentralInfo;
    this.popupRateDate = popupRateDate;
    this.popupRateGuideline = popupRateGuideline;
    this.popupRateLocation = popupRateLocation;
    this.popupRateLocationSv = popupRateLocationSv;
    this.popupRateName = popupRateName;
    this.popupRateNameSv = popupRateNameSv;
    this.popupRatePinImg = popupRatePinImg;
    this.popupRateRating = popupRateRating;
    this.popupRateRatingTitle = popupRateRatingTitle;
    this.popupRateRebookButton = popupRateRebookButton;
    this.popupRateReviewButton = popupRateReviewButton;
    this.popupRateReviewEdit = popupRateReviewEdit;
    this.popupRateTime = popupRateTime;
    this.popupRateType = popupRateType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching. addView does the attaching below, and it
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpRateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in the fixed order below, and the first null ends the search. For example, if
    // popup_rate_avatar through popup_rate_rating are all found but popup_rate_ratingTitle is
    // missing, id holds popup_rate_ratingTitle at the throw and the last five views are never
    // looked up.
    missingId: {
      id = R.id.popup_rate_avatar;
      ImageView popupRateAvatar = rootView.findViewById(id);
      if (popupRateAvatar == null) {
        break missingId;
      }

      id = R.id.popup_rate_central_info;
      LinearLayout popupRateCentralInfo = rootView.findViewById(id);
      if (popupRateCentralInfo == null) {
        break missingId;
      }

      id = R.id.popup_rate_date;
      TextView popupRateDate = rootView.findViewById(id);
      if (popupRateDate == null) {
        break missingId;
      }

      id = R.id.popup_rate_guideline;
      Guideline popupRateGuideline = rootView.findViewById(id);
      if (popupRateGuideline == null) {
        break missingId;
      }

      id = R.id.popup_rate_location;
      TextView popupRateLocation = rootView.findViewById(id);
      if (popupRateLocation == null) {
        break missingId;
      }

      id = R.id.popup_rate_location_sv;
      HorizontalScrollView popupRateLocationSv = rootView.findViewById(id);
      if (popupRateLocationSv == null) {
        break missingId;
      }

      id = R.id.popup_rate_name;
      TextView popupRateName = rootView.findViewById(id);
      if (popupRateName == null) {
        break missingId;
      }

      id = R.id.popup_rate_name_sv;
      HorizontalScrollView popupRateNameSv = rootView.findViewById(id);
      if (popupRateNameSv == null) {
        break missingId;
      }

      id = R.id.popup_rate_pin_img;
      ImageView popupRatePinImg = rootView.findViewById(id);
      if (popupRatePinImg == null) {
        break missingId;
      }

      id = R.id.popup_rate_rating;
      RatingBar popupRateRating = rootView.findViewById(id);
      if (popupRateRating == null) {
        break missingId;
      }

      // These ids mix underscores and camel case. Each R.id name must match the layout's id
      // exactly, otherwise findViewById returns null and bind throws.
      id = R.id.popup_rate_ratingTitle;
      TextView popupRateRatingTitle = rootView.findViewById(id);
      if (popupRateRatingTitle == null) {
        break missingId;
      }

      id = R.id.popup_rate_rebookButton;
      SubmitButton popupRateRebookButton = rootView.findViewById(id);
      if (popupRateRebookButton == null) {
        break missingId;
      }

      id = R.id.popup_rate_reviewButton;
      SubmitButton popupRateReviewButton = rootView.findViewById(id);
      if (popupRateReviewButton == null) {
        break missingId;
      }

      id = R.id.popup_rate_reviewEdit;
      EditText popupRateReviewEdit = rootView.findViewById(id);
      if (popupRateReviewEdit == null) {
        break missingId;
      }

      id = R.id.popup_rate_time;
      TextView popupRateTime = rootView.findViewById(id);
      if (popupRateTime == null) {
        break missingId;
      }

      id = R.id.popup_rate_type;
      TextView popupRateType = rootView.findViewById(id);
      if (popupRateType == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist. The cast requires rootView to be a
      // NestedScrollView, or ClassCastException is thrown.
      return new PopUpRateBinding((NestedScrollView) rootView, popupRateAvatar, popupRateCentralInfo,
          popupRateDate, popupRateGuideline, popupRateLocation, popupRateLocationSv,
          popupRateName, popupRateNameSv, popupRatePinImg, popupRateRating, popupRateRatingTitle,
          popupRateRebookButton, popupRateReviewButton, popupRateReviewEdit, popupRateTime,
          popupRateType);
    }
    // The int id is converted to its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
