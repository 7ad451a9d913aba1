/*
 * Shows the user's personal details, saved payment cards, active credit and contact preferences.
 * An injected presenter fetches the data and answers through the View methods here. Views are
 * bound with ButterKnife in onCreateView and unbound in onDestroy. The presenter is injected and
 * attached in onAttach and detached in onDetach, when the parent activity reference is also
 * dropped. Navigation and pop-ups go through the hosting activity when it implements
 * ProfileActivityMVP.View; otherwise those actions return without effect. handleFragmentResume
 * starts data loading; no lifecycle callback here does.
 */
package uk.co.zalvano.ui.profile.fragments.personal_info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.UserModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.profile.activities.ProfileActivityMVP;
import uk.co.zalvano.ui.profile.adapters.PaymentCardsAdapter;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class PersonalInfoFragment extends BaseLoadingFragment implements PersonalInfoFragmentMVP.View, PaymentCardsAdapter.PaymentCardsInterface {

    @Inject
    PersonalInfoFragmentMVP.Presenter mPresenter;

    private Unbinder unbinder;
    /**
     * The hosting activity, used for navigation and pop-ups; null when the activity does not
     * implement that interface, and after onDetach.
     */
    private ProfileActivityMVP.View mParentView;

    /* USER MODEL */
    private UserModel userModel;

    /* UI BINDINGS */
    // Personal info
    @BindView(R.id.fragment_personalInfo_wrapper) LinearLayout mPersonalInfoWrapper;
    @BindView(R.id.fragment_personalInfo_name) TextView mName;
    @BindView(R.id.fragment_personalInfo_address) TextView mAddress;
    @BindView(R.id.fragment_personalInfo_phone) TextView mPhone;
    @BindView(R.id.fragment_personalInfo_email) TextView mEmail;
    @BindView(R.id.fragment_profile_personal_info_address_label) TextView addressLabel;
    // Payment details
    @BindView(R.id.fragment_paymentDetails_wrapper) LinearLayout mPaymentDetailsWrapper;
    @BindView(R.id.fragment_personalInfo_cardList) RecyclerView rv;
    @BindView(R.id.fragment_personalInfo_addPaymentInfo) SubmitButton addNewCardBtn;
    // Contact preferences
    @BindView(R.id.fragment_contactPreferences_wrapper) LinearLayout mContactPreferencesWrapper;
    @BindView(R.id.fragment_personalInfo_contactEmail) TextView mContactEmail;
    @BindView(R.id.fragment_personalInfo_subscriptionMessage) TextView mSubscriptionMessage;
    // Active credit
    @BindView(R.id.fragment_profile_personal_info_credit_wrapper) ConstraintLayout mActiveCreditWrapper;
    @BindView(R.id.fragment_profile_personal_info_credit_tv) TextView mActiveCreditAmount;
    // Other
    @BindView(R.id.fragment_personalInfo_root) NestedScrollView scrollView;

    /**
     * CONSTRUCTOR
     * */
    public PersonalInfoFragment() {}

    /**
     * FACTORY METHOD
     * */
    public static PersonalInfoFragment newInstance() {
        return new PersonalInfoFragment();
    }

    /*
     *      FRAGMENT METHODS
     * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_personal_info, container, false);

        unbinder = ButterKnife.bind(this, view);

        setLoadingMessage(getString(R.string.popup_loader_info));

        return view;
    }

    /**
     * Requests personal details and active credit only; payment cards and contact details are not
     * fetched here. If the presenter has not been injected yet, nothing happens.
     */
    public void handleFragmentResume() {
        if (mPresenter != null) {
            mPresenter.getPersonalDetails();
            mPresenter.getActiveCredits();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mPresenter != null) {
            // Pairs with the attachView in onAttach, so the presenter is given this fragment only
            // while it is attached.
            mPresenter.detachView();
        }
        mParentView = null;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        ((MyApplication) activity.getApplicationContext()).getAppComponent().inject(this);
        // Injection must come first, otherwise mPresenter would still be null here and the attach
        // would be skipped.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // The cast is attempted rather than checked first; a host of another type leaves
        // mParentView null, and every navigation handler then returns early.
        try {
            mParentView = (ProfileActivityMVP.View) activity;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null if onCreateView never ran, and the check avoids calling unbind on it.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @OnClick(R.id.fragment_personalInfo_editPersonalInfo)
    void onPersonalInfoEditClicked() {

        if (mParentView == null) {
            return;
        }

        // Passes the last loaded user model, which stays null until onFetchPersonalDetailsSuccess
        // has run.
        mParentView.goToEditPersonalDetailsFragment(this.userModel);
    }

    @OnClick(R.id.fragment_personalInfo_addPaymentInfo)
    void onPaymentInfoAddClicked() {

        if (mParentView == null) {
            return;
        }

        mParentView.goToAddNewCardFragment();
    }

    @OnClick(R.id.fragment_personalInfo_editContactInfo)
    void onContactEditClicked() {

        if (mParentView == null) {
            return;
        }

        mParentView.goToEditContactDetailsFragment();
    }

    @Override
    public void onEditPaymentCardClicked(PaymentCardModel card) {
        if (mParentView == null) {
            return;
        }

        mParentView.goToEditPaymentDetailsFragment(card);
    }

    @Override
    public void onDeletePaymentCardClicked(final PaymentCardModel card) {
        // Without both presenter and host, no confirmation can be shown or acted on, so a
        // string-resource id goes to onError, which resolves Integer values with getString.
        if (mPresenter == null || mParentView == null) {
            onError(R.string.error_unexpected);
            return;
        }

        mParentView.showErrorPopUp(
                getString(R.string.delete_card_confirmation_title),
                getString(R.string.delete_card_confirmation_description),
                getString(R.string.delete),
                getString(R.string.btn_cancel),
                new DialogCustom.PopUpClickInterface() {
                    @Override
                    public void onButton1Clicked() {
                        // The pop-up is dismissed first in every case; deletion is requested only
                        // when a presenter exists, and its result comes back through
                        // onDeletePaymentCardSuccess.
                        mParentView.dismissPopUp();

                        if (mPresenter == null) return;

                        mPresenter.deleteCard(card);
                    }

                    @Override
                    public void onButton2Clicked() {
                        mParentView.dismissPopUp();
                    }
                });
    }

    /*
     *      INTERFACE METHODS
     * */
    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
        // Delegates to the base loader, then logs each toggle under the "-general" tag.
        MyLogUtils.printLog("-general", "showLoading: " + show, false);

    }

    @Override
    public void onNetworkError() {
        if (mParentView == null) {
            return;
        }
        mParentView.showErrorPopUp(
                getString(R.string.popup_no_connection_title),
                getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView == null) {
            return;
        }

        mParentView.showNeedAuthenticationPopUp();
    }

    @Override
    public void onError(Object error) {
        // getString needs an attached fragment, so errors that arrive without a Context are
        // ignored.
        if (getContext() == null) {
            return;
        }

        // Accepts a message string or a string-resource id; anything else, including null, falls
        // back to the global error message. For example, passing R.string.error_unexpected shows
        // that resource's text.
        String errorMsg = null;
        if (error instanceof String) {
            errorMsg = (String) error;
        } else if (error instanceof Integer) {
            errorMsg = getString((Integer) error);
        }
        if (errorMsg == null) {
            errorMsg = getString(R.string.popup_global_error_message);
        }

        if (mParentView == null) {
            return;
        }

        mParentView.showErrorPopUp(
                getString(R.string.popup_global_error_occurred),
                errorMsg
        );
    }

    @Override
    public void onFetchPersonalDetailsSuccess(UserModel user) {
        mPersonalInfoWrapper.setVisibility(View.VISIBLE);

        this.userModel = user;

        String name = user.getFirstName() + " " + user.getLastName();
        // Joins up to four parts, skipping empty ones and the placeholder "--". For example,
        // address "1 High St", address2 "--", zip "AB1 2CD" and city "Leeds" give "1 High St, AB1
        // 2CD - Leeds". If the first line is skipped, the text starts with the next separator,
        // such as ", AB1 2CD".
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(user.getAddress()) && !user.getAddress().equals("--")) {
            address.append(user.getAddress());
        }
        if (!TextUtils.isEmpty(user.getAddress2()) && !user.getAddress2().equals("--")) {
            address.append(", "); address.append(user.getAddress2());
        }
        if (!TextUtils.isEmpty(user.getZip()) && !user.getZip().equals("--")) {
            address.append(", "); address.append(user.getZip());
        }
        if (!TextUtils.isEmpty(user.getCity()) && !user.getCity().equals("--")) {
            address.append(" - "); address.append(user.getCity());
        }

        mName.setText(name);
        // The address and its label are shown or hidden together, depending on whether any part
        // was kept.
        mAddress.setVisibility(address.toString().isEmpty() ? View.GONE : View.VISIBLE);
        addressLabel.setVisibility(!address.toString().isEmpty() ? View.VISIBLE : View.GONE);
        mAddress.setText(address.toString());
        mPhone.setText(user.getPhone());
        mEmail.setText(user.getUsername());

        // Resets the outer scroll to the top after each refresh of these details.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onFetchPaymentDetailsSuccess(ArrayList<PaymentCardModel> cards) {

        // An empty list clears the displayed cards; the section keeps its previous visibility.
        if (cards.isEmpty()) {
            rv.setAdapter(null);
            return;
        }

        mPaymentDetailsWrapper.setVisibility(View.VISIBLE);

        // A missing presenter counts as outside the Saudi region, so the adapter receives true in
        // that case.
        boolean userIsOutsideSaudi = (mPresenter == null || !mPresenter.isSaudiRegion());
        // A new adapter is built on every fetch instead of updating the old one, and this fragment
        // is passed in to receive edit and delete clicks.
        PaymentCardsAdapter rvAdapter = new PaymentCardsAdapter(getContext(), cards, userIsOutsideSaudi, this);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView rather
        // than scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(rvAdapter);
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onFetchContactDetailsSuccess() {
        // Only logs; no contact views are filled from this callback.
        String TAG = "-general";
        String message = "Contact details retrieved from UI";
        MyLogUtils.printLog(TAG, message, false);
    }


    @Override
    public void onFetchActiveCreditsSuccess(String amount) {
        // Visibility depends on an exact string match: only the text "£ 0.0" hides the credit
        // section, while the amount text is set in both branches.
        if (!amount.equals("£ 0.0")) {
            mActiveCreditAmount.setText(amount);
            mActiveCreditWrapper.setVisibility(View.VISIBLE);
        } else {
            mActiveCreditAmount.setText(amount);
            mActiveCreditWrapper.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDeletePaymentCardSuccess(PaymentCardModel card) {
        // After a deletion the whole card list is fetched again rather than the card being removed
        // locally, so the card argument is not used.
        if (mPresenter != null) {
            mPresenter.getPaymentDetails();
        }
    }
}
