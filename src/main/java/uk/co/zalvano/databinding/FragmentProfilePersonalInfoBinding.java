/*
 * Wraps the personal-info profile layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload loads the layout resource and hands the
 * root to bind. bind finds each required view by id in a fixed order and passes them all to the
 * private constructor. If any lookup returns null, bind stops at that view and throws, so a
 * returned instance never holds a null field. The root must be a NestedScrollView, and getRoot
 * returns that same root view.
 */
package uk.co.zalvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always reflects the hierarchy it was built from.
 */
public final class FragmentProfilePersonalInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot; it is the very object also stored in
   * fragmentPersonalInfoRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fragmentContactPreferencesWrapper;

  @NonNull
  public final LinearLayout fragmentPaymentDetailsWrapper;

  @NonNull
  public final SubmitButton fragmentPersonalInfoAddPaymentInfo;

  @NonNull
  public final TextView fragmentPersonalInfoAddress;

  @NonNull
  public final RecyclerView fragmentPersonalInfoCardList;

  @NonNull
  public final TextView fragmentPersonalInfoContactEmail;

  @NonNull
  public final SubmitButton fragmentPersonalInfoEditPersonalInfo;

  @NonNull
  public final SubmitButton fragmentPersonalInfoEditSubscription;

  @NonNull
  public final TextView fragmentPersonalInfoEmail;

  @NonNull
  public final TextView fragmentPersonalInfoName;

  @NonNull
  public final TextView fragmentPersonalInfoPhone;

  /**
   * Not found by id: bind assigns the cast root view itself here, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final NestedScrollView fragmentPersonalInfoRoot;

  @NonNull
  public final TextView fragmentPersonalInfoSubscriptionMessage;

  @NonNull
  public final LinearLayout fragmentPersonalInfoWrapper;

  @NonNull
  public final TextView fragmentProfilePersonalInfoAddressLabel;

  @NonNull
  public final TextView fragmentProfilePersonalInfoCreditLabel;

  @NonNull
  public final TextView fragmentProfilePersonalInfoCreditTv;

  @NonNull
  public final ConstraintLayout fragmentProfilePersonalInfoCreditWrapper;

  @NonNull
  public final Space space;

  /**
   * Only stores the references it is given and does no null checks of its own; the non-null
   * guarantee comes from the lookups in bind.
   */
  private FragmentProfilePersonalInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fragmentContactPreferencesWrapper,
      @NonNull LinearLayout fragmentPaymentDetailsWrapper,
      @NonNull SubmitButton fragmentPersonalInfoAddPaymentInfo,
      @NonNull TextView fragmentPersonalInfoAddress,
      @NonNull RecyclerView fragmentPersonalInfoCardList,
      @NonNull TextView fragmentPersonalInfoContactEmail,
      @NonNull SubmitButton fragmentPersonalInfoEditPersonalInfo,
      @NonNull SubmitButton fragmentPersonalInfoEditSubscription,
      @NonNull TextView fragmentPersonalInfoEmail, @NonNull TextView fragmentPersonalInfoName,
      @NonNull TextView fragmentPersonalInfoPhone, @NonNull NestedScrollView fragmentPersonalInfoRoot,
      @NonNull TextView fragmentPersonalInfoSubscriptionMessage,
      @NonNull LinearLayout fragmentPersonalInfoWrapper,
      @NonNull TextView fragmentProfilePersonalInfoAddressLabel,
      @NonNull TextView fragmentProfilePersonalInfoCreditLabel,
      @NonNull TextView fragmentProfilePersonalInfoCreditTv,
      @NonNull ConstraintLayout fragmentProfilePersonalInfoCreditWrapper,
      @NonNull Space space) {
    this.rootView = rootView;
    this.fragmentContactPreferencesWrapper = fragmentContactPreferencesWrapper;
    this.fragmentPaymentDetailsWrapper = fragmentPaymentDetailsWrapper;
    this.fragmentPersonalInfoAddPaymentInfo = fragmentPersonalInfoAddPaymentInfo;
    this.fragmentPersonalInfoAddress = fragmentPersonalInfoAddress;
    this.fragmentPersonalInfoCardList = fragmentPersonalInfoCardList;
    this.fragmentPersonalInfoContactEmail = fragmentPersonalInfoContactEmail;
    this.fragmentPersonalInfoEditPersonalInfo = fragmentPersonalInfoEditPersonalInfo;
    this.fragmentPersonalInfoEditSubscription = fragmentPersonalInfoEditSubscription;
    this.fragmentPersonalInfoEmail = fragmentPersonalInfoEmail;
    this.fragmentPersonalInfoName = fragmentPersonalInfoName;
    this.fragmentPersonalInfoPhone = fragmentPersonalInfoPhone;
    this.fragmentPersonalInfoRoot = fragmentPersonalInfoRoot;
    this.fragmentPersonalInfoSubscriptionMessage = fragmentPersonalInfoSubscriptionMessage;
    this.fragmentPersonalInfoWrapper = fragmentPersonalInfoWrapper;
    this.fragmentProfilePersonalInfoAddressLabel = fragmentProfilePersonalInfoAddressLabel;
    this.fragmentProfilePersonalInfoCreditLabel = fragmentProfilePersonalInfoCreditLabel;
    this.fragmentProfilePersonalInfoCreditTv = fragmentProfilePersonalInfoCreditTv;
    this.fragmentProfilePersonalInfoCreditWrapper = fragmentProfilePersonalInfoCreditWrapper;
    this.space = space;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the inflated root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent decides whether the root is added to parent
   * before binding.
   */
  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent, while
    // a non-null parent still supplies layout params during inflation; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_profile_personal_info, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in declaration order and leaves the labeled block at the first null, so only
   * the first missing id is reported. For example, if both the payment-details wrapper and the
   * phone view are absent, the message names the payment-details wrapper. Each findViewById
   * searches the root and all its descendants.
   */
  @NonNull
  public static FragmentProfilePersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and falls through to the throw below, with id still holding
    // the id of the lookup that failed.
    missingId: {
      id = R.id.fragment_contactPreferences_wrapper;
      LinearLayout fragmentContactPreferencesWrapper = rootView.findViewById(id);
      if (fragmentContactPreferencesWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_paymentDetails_wrapper;
      LinearLayout fragmentPaymentDetailsWrapper = rootView.findViewById(id);
      if (fragmentPaymentDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_addPaymentInfo;
      SubmitButton fragmentPersonalInfoAddPaymentInfo = rootView.findViewById(id);
      if (fragmentPersonalInfoAddPaymentInfo == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_address;
      TextView fragmentPersonalInfoAddress = rootView.findViewById(id);
      if (fragmentPersonalInfoAddress == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_cardList;
      RecyclerView fragmentPersonalInfoCardList = rootView.findViewById(id);
      if (fragmentPersonalInfoCardList == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_contactEmail;
      TextView fragmentPersonalInfoContactEmail = rootView.findViewById(id);
      if (fragmentPersonalInfoContactEmail == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_editPersonalInfo;
      SubmitButton fragmentPersonalInfoEditPersonalInfo = rootView.findViewById(id);
      if (fragmentPersonalInfoEditPersonalInfo == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_editSubscription;
      SubmitButton fragmentPersonalInfoEditSubscription = rootView.findViewById(id);
      if (fragmentPersonalInfoEditSubscription == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_email;
      TextView fragmentPersonalInfoEmail = rootView.findViewById(id);
      if (fragmentPersonalInfoEmail == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_name;
      TextView fragmentPersonalInfoName = rootView.findViewById(id);
      if (fragmentPersonalInfoName == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_phone;
      TextView fragmentPersonalInfoPhone = rootView.findViewById(id);
      if (fragmentPersonalInfoPhone == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a NestedScrollView throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      NestedScrollView fragmentPersonalInfoRoot = (NestedScrollView) rootView;

      id = R.id.fragment_personalInfo_subscriptionMessage;
      TextView fragmentPersonalInfoSubscriptionMessage = rootView.findViewById(id);
      if (fragmentPersonalInfoSubscriptionMessage == null) {
        break missingId;
      }

      id = R.id.fragment_personalInfo_wrapper;
      LinearLayout fragmentPersonalInfoWrapper = rootView.findViewById(id);
      if (fragmentPersonalInfoWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_profile_personal_info_address_label;
      TextView fragmentProfilePersonalInfoAddressLabel = rootView.findViewById(id);
      if (fragmentProfilePersonalInfoAddressLabel == null) {
        break missingId;
      }

      id = R.id.fragment_profile_personal_info_credit_label;
      TextView fragmentProfilePersonalInfoCreditLabel = rootView.findViewById(id);
      if (fragmentProfilePersonalInfoCreditLabel == null) {
        break missingId;
      }

      id = R.id.fragment_profile_personal_info_credit_tv;
      TextView fragmentProfilePersonalInfoCreditTv = rootView.findViewById(id);
      if (fragmentProfilePersonalInfoCreditTv == null) {
        break missingId;
      }

      id = R.id.fragment_profile_personal_info_credit_wrapper;
      ConstraintLayout fragmentProfilePersonalInfoCreditWrapper = rootView.findViewById(id);
      if (fragmentProfilePersonalInfoCreditWrapper == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every field the constructor needs has been found.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // This cast repeats the earlier one, so rootView and fragmentPersonalInfoRoot are passed as
      // the same object.
      return new FragmentProfilePersonalInfoBinding((NestedScrollView) rootView,
          fragmentContactPreferencesWrapper, fragmentPaymentDetailsWrapper,
          fragmentPersonalInfoAddPaymentInfo, fragmentPersonalInfoAddress,
          fragmentPersonalInfoCardList, fragmentPersonalInfoContactEmail,
          fragmentPersonalInfoEditPersonalInfo, fragmentPersonalInfoEditSubscription,
          fragmentPersonalInfoEmail, fragmentPersonalInfoName, fragmentPersonalInfoPhone,
          fragmentPersonalInfoRoot, fragmentPersonalInfoSubscriptionMessage,
          fragmentPersonalInfoWrapper, fragmentProfilePersonalInfoAddressLabel,
          fragmentProfilePersonalInfoCreditLabel, fragmentProfilePersonalInfoCreditTv,
          fragmentProfilePersonalInfoCreditWrapper, space);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and would throw Resources.NotFoundException for an id absent from the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
