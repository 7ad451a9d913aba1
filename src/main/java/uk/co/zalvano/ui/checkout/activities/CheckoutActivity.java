/*
 * Hosts the checkout flow as a stack of fragments in one container. It also holds the state those
 * fragments share, such as the series, order, chosen card or card token, new-card fields, billing
 * map and save-card flag, and exposes it through the CheckoutActivityMVP.View getters and setters.
 * onCreate restores that state from the saved bundle if there is one, otherwise from the launch
 * extras. It then starts back-stack tracking and shows the summary fragment only on a fresh start.
 * goToFragment reuses a fragment already on the stack by popping back to it. A back-stack listener
 * keeps fragmentTags in step with the stack to set the toolbar title and back label.
 */
package uk.co.zalvano.ui.checkout.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodeFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragment;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.login_register.LoginRegisterActivity;
import uk.co.zalvano.ui.profile.activities.ProfileActivity;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.MyNavigationUtils;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;
import uk.co.zalvano.utils.custom_views.ToolbarCustom;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class CheckoutActivity extends BaseActivity implements CheckoutActivityMVP.View {

    /**
     * These keys are used both for the launch extras and for the saved instance state, so onCreate
     * reads either source with the same key. SERIES_MODEL_PARAM is also the key under which the
     * series is passed on to ProfileActivity.
     */
    private static final String SERIES_MODEL_PARAM = "SERIES_MODEL_PARAM";
    private static final String ORDER_MODEL_PARAM = "ORDER_MODEL_PARAM";
    private static final String ARG_SELECTED_CARD_MODEL = "ARG_SELECTED_CARD_MODEL";
    private static final String ARG_SELECTED_CARD_TOKEN = "ARG_SELECTED_CARD_TOKEN";
    private static final String ARG_NEW_CARD_LAST_FOUR = "ARG_NEW_CARD_LAST_FOUR";
    private static final String ARG_SAVED_CARD = "ARG_SAVED_CARD";
    private static final String ARG_BILLING_INFO = "ARG_BILLING_INFO";

    private boolean saveCard;
    private PaymentCardModel selectedCard;
    private String selectedCardIdToken;
    private String newCardLastFour;
    private SeriesModel seriesModel;
    private OrderResponse orderResponse;
    private HashMap<String, String> billingInfo;
    /**
     * The new-card fields and newCardSelected are held only for the life of this instance;
     * onSaveInstanceState does not write them.
     */
    private String cardNumber;
    private String cardExpMonth;
    private String cardExpYear;
    private String cardCVC;
    private boolean newCardSelected;

    /**
     * Each constant is used as a fragment tag and also as that fragment's back-stack entry name,
     * which is how setUpBackStackFunctionality can rebuild fragmentTags from entry names alone.
     * The annotation has source retention, so it only lets lint check callers such as
     * showBackText.
     */
    @StringDef({fragment_t.CHECKOUT_SUMMARY_FRAGMENT,fragment_t.CHECKOUT_SUMMARY_COMPLETE_FRAGMENT, fragment_t.CHECKOUT_CREDIT_INFO_FRAGMENT, fragment_t.CHECKOUT_BILLING_INFO_FRAGMENT, fragment_t.CHECKOUT_PROMO_CODE_FRAGMENT})
    @Retention(RetentionPolicy.SOURCE)
    @interface fragment_t {
        String CHECKOUT_SUMMARY_FRAGMENT = "CHECKOUT_SUMMARY_FRAGMENT";
        String CHECKOUT_SUMMARY_COMPLETE_FRAGMENT = "CHECKOUT_SUMMARY_COMPLETE_FRAGMENT";
        String CHECKOUT_CREDIT_INFO_FRAGMENT = "CHECKOUT_CREDIT_INFO_FRAGMENT";
        String CHECKOUT_BILLING_INFO_FRAGMENT = "CHECKOUT_BILLING_INFO_FRAGMENT";
        String CHECKOUT_PROMO_CODE_FRAGMENT = "CHECKOUT_PROMO_CODE_FRAGMENT";
    }

    @BindView(R.id.activity_checkout_toolbar)
    ToolbarCustom mToolbar;
    @BindView(R.id.activity_checkout_subToolbar)
    SubToolbarCustom mSubToolbar;

    /**
     * Holds the back-stack entry names from bottom to top. stackSize is the entry count the
     * listener last saw, and the listener compares the new count with it to tell a push from a
     * pop.
     */
    private final ArrayList<String> fragmentTags = new ArrayList<String>();
    private int stackSize;

    @Inject MixpanelAPI mixpanel;

    /**
     * Writes the same fields, under the same keys, that onCreate reads back, so a recreated
     * activity resumes with the same order, card choice and billing data.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SERIES_MODEL_PARAM, seriesModel);
        outState.putParcelable(ORDER_MODEL_PARAM, orderResponse);
        outState.putParcelable(ARG_SELECTED_CARD_MODEL, selectedCard);
        outState.putString(ARG_SELECTED_CARD_TOKEN, selectedCardIdToken);
        outState.putString(ARG_NEW_CARD_LAST_FOUR, newCardLastFour);
        outState.putBoolean(ARG_SAVED_CARD, saveCard);
        outState.putSerializable(ARG_BILLING_INFO, billingInfo);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        // Binding runs before setUpBackStackFunctionality because that method uses mToolbar
        // straight away, and injection provides the mixpanel field that trackPurchase and
        // onDestroy use.
        ButterKnife.bind(this);
        ((MyApplication) getApplication()).getAppComponent().inject(this);

        newCardSelected = false;

        // get passing params
        if (getIntent() != null && getIntent().getExtras() != null) {

            // A saved bundle takes precedence over the extras, so a card chosen during checkout
            // survives recreation instead of being replaced by the original launch values.
            Bundle bundle = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();

            orderResponse = (bundle != null && bundle.containsKey(ORDER_MODEL_PARAM)) ? bundle.getParcelable(ORDER_MODEL_PARAM) : null;
            seriesModel = (bundle != null && bundle.containsKey(SERIES_MODEL_PARAM)) ? bundle.getParcelable(SERIES_MODEL_PARAM) : null;
            selectedCard = (bundle != null && bundle.containsKey(ARG_SELECTED_CARD_MODEL)) ? bundle.getParcelable(ARG_SELECTED_CARD_MODEL) : null;
            selectedCardIdToken = (bundle != null && bundle.containsKey(ARG_SELECTED_CARD_TOKEN)) ? bundle.getString(ARG_SELECTED_CARD_TOKEN) : null;
            newCardLastFour = (bundle != null && bundle.containsKey(ARG_NEW_CARD_LAST_FOUR)) ? bundle.getString(ARG_NEW_CARD_LAST_FOUR) : null;
            // saveCard is true only when the key is present and holds true, so a missing key reads
            // as false.
            saveCard = !(bundle == null || !bundle.containsKey(ARG_SAVED_CARD)) && bundle.getBoolean(ARG_SAVED_CARD);
            // The unchecked cast fails if the stored value is not a HashMap, and that case leaves
            // billingInfo null instead of crashing onCreate.
            try {
                billingInfo = (bundle != null && bundle.containsKey(ARG_BILLING_INFO)) ? (HashMap<String, String>) bundle.getSerializable(ARG_BILLING_INFO) : null;
            } catch (ClassCastException e) {
                billingInfo = null;
            }
        }

        setUpBackStackFunctionality();
        // On recreation the FragmentManager restores its own fragments and back stack, so adding
        // the summary again here would put a duplicate on top.
        if (savedInstanceState == null) {
            goToCheckoutSummaryFragment();
        }

    }

    /**
     * Popping the last entry would leave the container empty, so the activity finishes instead.
     * For example, with two entries back returns to the summary, and with one entry it closes
     * checkout.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }


    /**
     * Only the plain summary tag gets the checkout title. Every other tag, including the
     * completed-summary tag, shows the payment title.
     */
    private void setupToolbarTitle(String fragmentTag) {

        switch (fragmentTag) {
            case fragment_t.CHECKOUT_SUMMARY_FRAGMENT:
                setSubToolbarTitle(getString(R.string.checkout));
                break;
            default:
                setSubToolbarTitle(getString(R.string.payment));
                break;
        }
    }

    /**
     * If a fragment with this tag exists, popBackStackImmediate with flags 0 pops every entry
     * above it and leaves it on top, and the new instance is discarded. For example, from summary,
     * credit and billing, a call with the credit tag pops billing only. Otherwise the fragment is
     * added on top of the others and pushed under its tag.
     */
    private void goToFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(tag) == null || !fragmentManager.popBackStackImmediate(tag, 0)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_checkout_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();

            // commit is asynchronous, so the count printed here does not yet include the entry
            // just added.
            MyLogUtils.printLog("-general", "backstack count: " + fragmentManager.getBackStackEntryCount(), false);
        } else {
            // After a successful pop the listener also runs, but the title is set here at once
            // because the pop has already been applied.
            setupToolbarTitle(tag);
        }
    }

    private void setUpBackStackFunctionality() {
        mToolbar._setLeftTextVisible(true);
        // The toolbar's left item uses the same rule as onBackPressed: pop while more than one
        // entry remains, otherwise finish.
        mToolbar._setLeftItemClick(view -> {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 1) {
                fm.popBackStack();
            } else {
                finish();
            }
        });

        // A restored stack is copied into fragmentTags, since entry names are the tags.
        FragmentManager manager = getSupportFragmentManager();
        // For example, a restored stack of summary then credit info sets the payment title and the
        // back label to return to the summary.
        stackSize = manager.getBackStackEntryCount();
        for (int i = 0; i < stackSize; i++) {
            fragmentTags.add(manager.getBackStackEntryAt(i).getName());
        }
        if (stackSize > 0) {
            setupToolbarTitle(fragmentTags.get(stackSize - 1));
            showBackText(stackSize >= 2 ? fragmentTags.get(stackSize - 2) : "");
        }

        // findFragmentById returns the fragment most recently added to the container, which is the
        // top of the stack because fragments are added and never replaced.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.activity_checkout_container);
            // catch change backstack
            int currentCount = getSupportFragmentManager().getBackStackEntryCount();

            // Any change that does not raise the count is treated as a single pop, so exactly one
            // tag is removed. For example, with a count of 2 and a push of billing, the count
            // becomes 3 and billing's tag is appended.
            if (currentCount > stackSize) {
                // count increased
                fragmentTags.add(currentFragment.getTag());
            } else {
                // count decreased: back pressed
                fragmentTags.remove(fragmentTags.size() - 1);
            }
            stackSize = currentCount;

            //update topbar info
            if (fragmentTags.size() >= 2) {
                showBackText(fragmentTags.get(fragmentTags.size() - 2));
            } else {
                showBackText("");
            }

            if (null != currentFragment) {
                if (currentFragment.getTag() != null) {
                    setupToolbarTitle(currentFragment.getTag());
                }
            }
        });
    }

    /**
     * An empty string or an unlisted tag, such as the completed-summary tag, falls through to the
     * generic back label.
     */
    private void showBackText(@fragment_t String fragmentTag) {

        switch (fragmentTag) {
            case fragment_t.CHECKOUT_SUMMARY_FRAGMENT:
                mToolbar._setLeftText(getString(R.string.backToSummary));
                break;
            case fragment_t.CHECKOUT_CREDIT_INFO_FRAGMENT:
                mToolbar._setLeftText(getString(R.string.backToCreditCard));
                break;
            case fragment_t.CHECKOUT_BILLING_INFO_FRAGMENT:
                mToolbar._setLeftText(getString(R.string.backToBillingCard));
                break;
            case fragment_t.CHECKOUT_PROMO_CODE_FRAGMENT:
                mToolbar._setLeftText(getString(R.string.backToPromoCode));
                break;
            default:
                mToolbar._setLeftText(getString(R.string.back));
                break;
        }
    }

    @Override
    public void goToCheckoutSummaryFragment() {
        CheckoutSummaryFragment fragment;
        // Both branches build the same summary fragment and differ only in tag. A chosen card or
        // card token selects the completed tag, which shows the payment title and is a separate
        // back-stack entry from the plain summary.
        if(getSelectedPaymentCard() == null && getSelectedCardIdToken() == null) {
            fragment = CheckoutSummaryFragment.newInstance(seriesModel);
            goToFragment(fragment, fragment_t.CHECKOUT_SUMMARY_FRAGMENT);
        } else {
            fragment = CheckoutSummaryFragment.newInstance(seriesModel);
            goToFragment(fragment, fragment_t.CHECKOUT_SUMMARY_COMPLETE_FRAGMENT);
        }
    }

    @Override
    public void goToCheckoutPaymentCreditInfoFragment() {
        goToFragment(new CheckoutPaymentCardInfoFragment(), fragment_t.CHECKOUT_CREDIT_INFO_FRAGMENT);
    }

    @Override
    public void goToCheckoutPaymentBillingInfoFragment() {
        goToFragment(new CheckoutPaymentBillingInfoFragment(), fragment_t.CHECKOUT_BILLING_INFO_FRAGMENT);
    }

    @Override
    public void goToCheckoutPromoCodeFragment() {
        goToFragment(new CheckoutPaymentPromoCodeFragment(), fragment_t.CHECKOUT_PROMO_CODE_FRAGMENT);
    }

    /**
     * The pop is asynchronous, and the back-stack listener updates the toolbar once it is applied.
     */
    @Override
    public void goToPreviousScreen() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    @Override
    public void goToProfilePackageFragment(SeriesModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERIES_MODEL_PARAM, model);
        MyNavigationUtils.jump(this, ProfileActivity.class, false, bundle);
        finish();
    }

    @Override
    public void goToLoginRegisterActivity() {
        // The new-task and clear-task flags remove this activity and the rest of its task once the
        // login screen starts.
        MyNavigationUtils.jump(this, LoginRegisterActivity.class, true, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void setSubToolbarTitle(String title) {
        if (mSubToolbar != null) {
            mSubToolbar._setTitle(title);
        }
    }

    @Override
    public void showNeedAuthenticationPopUp() {
        showPopUp(getString(R.string.popup_must_login_title), getString(R.string.popup_must_login_msg), getString(R.string.ok), null, GuestErrorListener);
    }

    @Override
    public void showChargeCardSuccessPopUp() {
        // Button 1 leaves checkout after a successful charge: to the profile screen with the
        // series if one is set, otherwise to the home screen.
        showPopUp(getString(R.string.popup_charge_success_title), getString(R.string.popup_charge_success_msg), getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
            @Override
            public void onButton1Clicked() {
                dismissPopUp();
                if (getSeriesModel() != null) {
                    goToProfilePackageFragment(getSeriesModel());
                } else {
                    finish();
                    MyNavigationUtils.jump(CheckoutActivity.this, HomeActivity.class, false);
                }
            }

            @Override
            public void onButton2Clicked() {
                dismissPopUp();
            }
        });
    }

    @Override
    public void showErrorPopUp(String title, String msg) {
        showPopUp(title, msg, getString(R.string.ok), null, SimpleErrorListener);
    }
    @Override
    public void showErrorPopUp(String title, String msg, DialogCustom.PopUpClickInterface popUpClickInterface) {
        showPopUp(title, msg, getString(R.string.ok), null, popUpClickInterface);
    }

    @Override
    public void setSeriesModel(SeriesModel seriesModel) {
        this.seriesModel = seriesModel;
    }

    @Override
    public SeriesModel getSeriesModel() {
        return this.seriesModel;
    }

    @Override
    public void setOrderModel(OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
    }

    @Override
    public OrderResponse getOrderModel() {
        return this.orderResponse;
    }

    @Override
    public void setSelectedPaymentCard(PaymentCardModel selectedCard) {
        this.selectedCard = selectedCard;
    }

    @Override
    public PaymentCardModel getSelectedPaymentCard() {
        return this.selectedCard;
    }

    @Override
    public void setSelectedCardIdToken(String selectedCardIdToken) {
        this.selectedCardIdToken = selectedCardIdToken;
    }

    @Override
    public String getSelectedCardIdToken() {
        return this.selectedCardIdToken;
    }

    @Override
    public void setNewCardLastFour(String lastFour) {
        this.newCardLastFour = lastFour;
    }

    @Override
    public String getNewCardLastFour() {
        // Returns an empty string instead of null, so callers can display the value directly.
        return this.newCardLastFour == null ? "" : this.newCardLastFour;
    }

    @Override
    public void setBillingInfo(HashMap<String, String> billingInfo) {
        this.billingInfo = billingInfo;
    }

    @Override
    public void setSaveCardStatus(boolean saveCard) {
        this.saveCard = saveCard;
    }

    @Override
    public boolean saveCardStatus() {
        return saveCard;
    }

    @Override
    public void setNewCardData(String cardNumber, String cardExpMonth, String cardExpYear, String cardCVC) {
        this.cardNumber = cardNumber;
        this.cardExpMonth = cardExpMonth;
        this.cardExpYear = cardExpYear;
        this.cardCVC = cardCVC;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public String getCardExpMonth() {
        return cardExpMonth;
    }

    @Override
    public String getCardExpYear() {
        return cardExpYear;
    }

    @Override
    public String getCardCVC() {
        return cardCVC;
    }

    @Override
    public void setNewCardSelected(boolean selected) {
        newCardSelected = selected;
    }

    @Override
    public boolean newCardSelected() {
        return newCardSelected;
    }

    @Override
    public HashMap<String, String> getBillingInfo() {        return billingInfo;    }

    /**
     * No event is sent without a series, since the series id is its key property.
     */
    @Override
    public void trackPurchase() {
        if(seriesModel == null) return;

        try {
            JSONObject props = new JSONObject();
            props.put("SERIES_ID", seriesModel.getId());
            props.put("NEW_PAYMENT_CARD", newCardSelected());
            // True only when a new card was entered and the save flag is set. A saved card chosen
            // while the save flag is still true reports false here.
            props.put("SAVED_NEW_PAYMENT_CARD", newCardSelected() && saveCardStatus());
            mixpanel.track("PURCHASED_SERIES", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Flushing before teardown sends queued events, including the purchase event, while the
        // client is still reachable from this activity.
        mixpanel.flush();
        super.onDestroy();
    }
}
