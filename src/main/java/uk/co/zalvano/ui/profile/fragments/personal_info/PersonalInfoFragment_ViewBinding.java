/*
 * Connects a fragment's layout to its fields and click handlers. The constructor looks up each
 * view in source by id, stores it on the fragment and wires three click listeners, and unbind
 * reverses all of it. Every lookup is required, so a missing view or one of the wrong type fails
 * with an exception naming the field or method. unbind may run only once per binding; a second
 * call throws.
 */
package uk.co.zalvano.ui.profile.fragments.personal_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.zalvano.R;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private PersonalInfoFragment target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f09020d;

  private View view7f090212;

  private View view7f090211;

  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    this.target = target;

    View view;
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.fragment_profile_personal_info_address_label, "field 'addressLabel'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_address, "field 'mAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_email, "field 'mEmail'", TextView.class);
    target.mContactEmail = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_contactEmail, "field 'mContactEmail'", TextView.class);
    target.mSubscriptionMessage = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_subscriptionMessage, "field 'mSubscriptionMessage'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_cardList, "field 'rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_root, "field 'scrollView'", NestedScrollView.class);
    target.mPersonalInfoWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_personalInfo_wrapper, "field 'mPersonalInfoWrapper'", LinearLayout.class);
    target.mPaymentDetailsWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_paymentDetails_wrapper, "field 'mPaymentDetailsWrapper'", LinearLayout.class);
    target.mContactPreferencesWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_contactPreferences_wrapper, "field 'mContactPreferencesWrapper'", LinearLayout.class);
    target.mActiveCreditAmount = Utils.findRequiredViewAsType(source, R.id.fragment_profile_personal_info_credit_tv, "field 'mActiveCreditAmount'", TextView.class);
    target.mActiveCreditWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_profile_personal_info_credit_wrapper, "field 'mActiveCreditWrapper'", ConstraintLayout.class);
    // This view backs both a field and a click method. It is fetched untyped first and cast
    // separately, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.fragment_personalInfo_addPaymentInfo, "field 'addNewCardBtn' and method 'onPaymentInfoAddClicked'");
    target.addNewCardBtn = Utils.castView(view, R.id.fragment_personalInfo_addPaymentInfo, "field 'addNewCardBtn'", SubmitButton.class);
    view7f09020d = view;
    // The debouncing listener ignores clicks that follow too quickly after a handled one, so a
    // quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentInfoAddClicked();
      }
    });
    // Only the click method is bound here; the fragment keeps no field for this view, so the
    // binding reaches it only through view7f090211.
    view = Utils.findRequiredView(source, R.id.fragment_personalInfo_editPersonalInfo, "method 'onPersonalInfoEditClicked'");
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalInfoEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_personalInfo_editSubscription, "method 'onContactEditClicked'");
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactEditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field means the fragment no longer refers to the views from this layout.
    target.addressLabel = null;
    target.mName = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mContactEmail = null;
    target.mSubscriptionMessage = null;
    target.rv = null;
    target.scrollView = null;
    target.mPersonalInfoWrapper = null;
    target.mPaymentDetailsWrapper = null;
    target.mContactPreferencesWrapper = null;
    target.mActiveCreditAmount = null;
    target.mActiveCreditWrapper = null;
    target.addNewCardBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment through the click handlers.
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
  }
}
