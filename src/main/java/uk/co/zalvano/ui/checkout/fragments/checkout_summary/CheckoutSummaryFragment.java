/*
 * Shows the order summary for a checkout and drives the purchase from it. The fragment reads
 * checkout state (chosen series, order, billing details, selected card or card token) from the
 * hosting activity through CheckoutActivityMVP.View, and asks the injected presenter to create the
 * order when the host holds none yet. Presenter results come back through the
 * CheckoutSummaryFragmentMVP.View callbacks, which fill the summary, show popups through the host,
 * or open a card authentication dialog. The same screen serves two steps: before card details
 * exist, submit moves on to card entry; afterwards it charges either a card token or a saved card.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_summary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivityMVP;
import uk.co.zalvano.utils.MyDateUtils;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.custom_views.DashedLineView;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.payment_gateway.checkout_auth.Checkout3dAuth;

public class CheckoutSummaryFragment extends BaseLoadingFragment implements CheckoutSummaryFragmentMVP.View {
    /**
     * Arguments key under which newInstance stores the series and onCreate reads it back.
     */
    private static final String SERIES_MODEL_PARAM = "SERIES_MODEL_PARAM";

    /**
     * Filled in onAttach from the application's component; every use is null-checked, so presenter
     * calls are skipped if it stays unset.
     */
    @Inject
    CheckoutSummaryFragmentMVP.Presenter mPresenter;
    
    // UI
    @BindView(R.id.fragment_checkoutSummary_wrapper) LinearLayout mSummaryWrapper;
    @BindView(R.id.fragment_checkoutSummary_package) TextView mSummaryPackage;
    @BindView(R.id.fragment_checkoutSummary_sessions) TextView mSummarySessions;
    @BindView(R.id.fragment_checkoutSummary_expiration) TextView mSummaryExpiration;
    @BindView(R.id.fragment_checkoutSummary_expiration_label) TextView mSummaryExpirationLabel;
    @BindView(R.id.fragment_checkoutSummary_quantity) TextView mSummaryQuantity;
    @BindView(R.id.fragment_checkoutSummary_discount) TextView mSummaryDiscount;
    @BindView(R.id.fragment_checkoutSummary_total) TextView mSummaryTotal;
    @BindView(R.id.fragment_checkoutSummary_activation) TextView mSummaryActivation;
    @BindView(R.id.fragment_checkoutSummary_billingInfo) TextView mBillingInfo;
    @BindView(R.id.fragment_checkoutSummary_submit) SubmitButton mSummarySubmit;
    @BindView(R.id.fragment_checkoutSummary_dashed) DashedLineView mDashedLineView;
    @BindView(R.id.fragment_checkoutSummary_rvUpSellProducts) RecyclerView mRvSummaryUpSellProduct;
    @BindView(R.id.fragment_checkout_summary_cardWrapper) LinearLayout mCardWrapper;
    @BindView(R.id.fragment_checkoutSummary_amountDue) TextView amountDueTv;
    @BindView(R.id.fragment_checkoutSummary_amountDueWrapper) LinearLayout amountDueWrapper;
    @BindView(R.id.fragment_checkoutSummary_tax) TextView taxTv;
    @BindView(R.id.fragment_checkoutSummary_taxWrapper) LinearLayout taxWrapper;

    /**
     * Holds the ButterKnife bindings made in onCreateView until onDestroy releases them.
     */
    private Unbinder unbinder;
    /**
     * Series passed through newInstance; its id is used to create the order and its details fill
     * the single-package card.
     */
    private SeriesModel seriesModel;
    /**
     * True once a saved card or a card token is selected; onProceedClicked uses it to choose
     * between moving to card entry and charging.
     */
    private boolean isPaymentStep = false;
    /**
     * Host activity cast in onAttach and cleared in onDetach; null when the host does not
     * implement the interface, which turns off every host-dependent branch.
     */
    private CheckoutActivityMVP.View mParentView;
    /**
     * elapsedRealtime of the last accepted submit tap, used by the one-second double-tap guard.
     */
    private long lastClickTime = 0;

    public CheckoutSummaryFragment() {
        // Required empty public constructor
    }
    
    /**
     * Packs the series as a Parcelable into the arguments Bundle, which the framework keeps across
     * fragment recreation, instead of taking it through a constructor.
     */
    public static CheckoutSummaryFragment newInstance(SeriesModel seriesModel) {
        Bundle args = new Bundle();
        args.putParcelable(SERIES_MODEL_PARAM, seriesModel);
        CheckoutSummaryFragment fragment = new CheckoutSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaves seriesModel null when there are no arguments or no series was passed.
        if (getArguments() != null && getArguments().containsKey(SERIES_MODEL_PARAM)) {
            seriesModel = getArguments().getParcelable(SERIES_MODEL_PARAM);
        } else {
            seriesModel = null; 
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_summary, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A selected saved card or card token means card details are done, so this screen becomes
        // the final payment step with its own title, button text and dashed line setting.
        if (mParentView != null && (mParentView.getSelectedPaymentCard() != null || mParentView.getSelectedCardIdToken() != null)) {
            // payment: credit card selected
            isPaymentStep = true;
            mParentView.setSubToolbarTitle(getString(R.string.payment));
            mSummarySubmit._setTitle(getString(R.string.completePurchase));
            mDashedLineView.setLineColors(R.color.grayDarker, R.color.grayLight, 3);
        } else if (mParentView != null) {
            // checkout: payment info NOT yet complete
            mParentView.setSubToolbarTitle(getString(R.string.checkout));
            mSummarySubmit._setTitle(getString(R.string.proceedToCreditCardInfo));
            mDashedLineView.setLineColors(R.color.grayDarker, R.color.grayLight, 0);
        }

        // Reuses the order the host already holds, so coming back to this screen does not create a
        // second order; with a series it shows the single-package card, otherwise the list of the
        // order's series. With no stored order, the presenter creates one and the result arrives
        // in onCreateOrderSuccess.
        if (mParentView != null && mParentView.getOrderModel()!= null){
            if (mParentView.getSeriesModel() != null){
                setUpPackageInfo(mParentView.getSeriesModel(), mParentView.getOrderModel());
            } else {
                setUpPackageInfo(mParentView.getOrderModel());
            }
        } else if (mPresenter != null) {

            setLoadingMessage(getString(R.string.popup_loader_createOrder));
            mPresenter.createOrder(seriesModel.getId());
        }

        // Billing text comes from the saved card when one is chosen, else from the host's billing
        // map plus the new card's last four digits; with neither the view is hidden.
        if (mParentView != null && mParentView.getSelectedPaymentCard() != null){
            // reusing a saved card
            setUpBillingInfo(mParentView.getSelectedPaymentCard());
        } else if (mParentView != null && mParentView.getBillingInfo() != null) {
            // creating a new card
            setUpBillingInfo(mParentView.getBillingInfo(), mParentView.getNewCardLastFour());
        } else {
            mBillingInfo.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        // Injection has just run, so the presenter gets this fragment as its view before
        // onCreateView can start a request.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // A host that does not implement CheckoutActivityMVP.View leaves mParentView null instead
        // of crashing.
        try {
            mParentView = (CheckoutActivityMVP.View)context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching the view makes the presenter's pending network callbacks return early instead
        // of reaching a fragment with no host.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mParentView = null;
    }
    
    @Override
    public void onDestroy() {
        // Releases the view bindings and hides any loader still showing, since a request may still
        // be in flight when the fragment goes away.
        if (unbinder != null) unbinder.unbind();
        showLoading(false);
        super.onDestroy();
    }

    @OnClick(R.id.fragment_checkoutSummary_submit)
    public void onProceedClicked(){
        // Prevent multiple rapid clicks
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            // Example: with the last accepted tap at 5000 ms, a tap at 5600 ms (600 < 1000) is
            // dropped here, while one at 6100 ms passes and becomes the new lastClickTime.
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        
        setLoadingMessage(getString(R.string.popup_making_purchase));
        // Three outcomes: before the payment step, go to card entry; with a card token, charge it
        // together with the billing details; otherwise charge the selected saved card by its id.
        // Both charge paths use the order id stored in the host.
        if (mParentView != null && !isPaymentStep) {
            mParentView.goToCheckoutPaymentCreditInfoFragment();
        } else if (mPresenter != null && mParentView != null && mParentView.getSelectedCardIdToken() != null) {
            HashMap<String, String> billingInfo = mParentView.getBillingInfo();
            // The token and the saveCard flag are added as extra entries to the billing map
            // returned by the host before it is sent.
            billingInfo.put("token", mParentView.getSelectedCardIdToken());
            billingInfo.put("saveCard", String.valueOf(mParentView.saveCardStatus()));
            mPresenter.chargeCreditCard(mParentView.getOrderModel().getId(), billingInfo);
        } else if (mPresenter != null && mParentView != null) {
            mPresenter.chargeCardOnFile(mParentView.getOrderModel().getId(), mParentView.getSelectedPaymentCard().getId());
        }
    }
    
    private void setUpPackageInfo(SeriesModel currentPackageSelect, OrderResponse orderResponse){
        // set up package info
        if (currentPackageSelect == null || orderResponse == null) return;
        // Single-package layout: the series list is hidden and the package card shown.
        mRvSummaryUpSellProduct.setVisibility(View.GONE);
        mCardWrapper.setVisibility(View.VISIBLE);
        mSummaryPackage.setText(currentPackageSelect.getName());
        // Unlimited packages show a label instead of a class count.
        if (currentPackageSelect.isUnlimited()){
            mSummarySessions.setText(getString(R.string.unlimited));
        } else {
            mSummarySessions.setText(String.valueOf(currentPackageSelect.getClassCount()));
        }
        mSummaryExpiration.setText(currentPackageSelect.getExpirationFormatted());
        // Contract orders hide the expiry; INVISIBLE rather than GONE keeps its space, so the rest
        // of the card does not shift.
        if(orderResponse.isContract()) {
            mSummaryExpiration.setVisibility(View.INVISIBLE);
            mSummaryExpirationLabel.setVisibility(View.INVISIBLE);
        } else {
            mSummaryExpiration.setVisibility(View.VISIBLE);
            mSummaryExpirationLabel.setVisibility(View.VISIBLE);
        }
        setUpOrderInfo(orderResponse);
    }

    /**
     * Shared by both setUpPackageInfo variants: fills quantity, discount, total and the optional
     * rows, then makes the summary and submit button visible.
     */
    private void setUpOrderInfo(OrderResponse orderResponse){
        // set up order info
        mSummaryQuantity.setText(orderResponse.getQuantity());
        mSummaryDiscount.setText(orderResponse.getDiscount());
        mSummaryTotal.setText(orderResponse.getTotal());
        // Activation shows the current device date as day/month/year, not a date taken from the
        // order.
        mSummaryActivation.setText(MyDateUtils.ConvertNowToDateStr("dd/MM/yyyy"));
        mSummaryWrapper.setVisibility(View.VISIBLE);
        mSummarySubmit.setVisibility(View.VISIBLE);

        // Amount due and tax rows appear only when the order flags them; otherwise their wrappers
        // are GONE and take no space.
        if (orderResponse.isAmountDueToBeShown()) {
            amountDueWrapper.setVisibility(View.VISIBLE);
            amountDueTv.setText(orderResponse.getAmountDue());
        } else {
            amountDueWrapper.setVisibility(View.GONE);
        }

        if (orderResponse.isTaxToBeShown()) {
            taxWrapper.setVisibility(View.VISIBLE);
            taxTv.setText(orderResponse.getTax().getFormattedAmount());
        } else {
            taxWrapper.setVisibility(View.GONE);
        }
    }
    
    /**
     * Multi-series layout used when the host has an order but no series: the package card is
     * hidden and each series in the order is listed in the RecyclerView.
     */
    private void setUpPackageInfo(OrderResponse orderResponse){
        // list the order's series instead of the single package card
        if (orderResponse == null) return;
        mCardWrapper.setVisibility(View.GONE);
        mRvSummaryUpSellProduct.setVisibility(View.VISIBLE);
        mRvSummaryUpSellProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSummaryUpSellProduct.setAdapter(new CheckpoutSummaryUpSellProductAdapter(orderResponse.getSeriesOrderModels()));
        setUpOrderInfo(orderResponse);
    }
    
    /**
     * Builds the saved card's billing text as name, address, zip, a blank line, then the masked
     * card line; empty parts drop their line. Example: first name "A", last name "B", address "",
     * zip "Z1" gives "A B\nZ1\n\n" followed by the card string.
     */
    private void setUpBillingInfo(PaymentCardModel paymentCardModel) {
        mBillingInfo.setVisibility(View.VISIBLE);
        String billingInfo = paymentCardModel.getFirstName() +
                " " + getStringWithNewLine(paymentCardModel.getLastName()) +
                getStringWithNewLine(paymentCardModel.getAddress()) +
                getStringWithNewLine(paymentCardModel.getZip()) +
                "\n" +
                getString(R.string.cardStars, paymentCardModel.getLastFour());
        mBillingInfo.setText(billingInfo);
    }
    
    /**
     * Adds a line break only after non-empty text, so empty fields leave no blank line.
     */
    private String getStringWithNewLine(String str){
        if (str.equals("")) return str;
        return str +"\n"; 
    }

    /**
     * New-card variant: reads the fields from the billing map and always puts each on its own
     * line, with the last four digits passed in separately.
     */
    private void setUpBillingInfo(HashMap<String,String> billingInfoHashMap, String lastFour) {
        mBillingInfo.setVisibility(View.VISIBLE);
        String billingInfo = billingInfoHashMap.get("firstName") + " " +
                billingInfoHashMap.get("lastName") + "\n" +
                billingInfoHashMap.get("address") + "\n" +
                billingInfoHashMap.get("zip") + "\n\n" +
                getString(R.string.cardStars, lastFour);
        mBillingInfo.setText(billingInfo);
    }
    
    //region ================= BaseLoadingFragment =================

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
        // Logs every loader change under the general tag.
        MyLogUtils.printLog("-general", "showLoading: " + show, false);
    }

    //endregion
    
    //region ================= MVP =================

    @Override
    public void onNetworkError() {
        if (mParentView != null) {
            mParentView.showErrorPopUp(
                    getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg)
            );
        }
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            mParentView.showNeedAuthenticationPopUp();
        }
    }

    @Override
    public void onError(Object errorMsgObject) {
        // getString needs an attached context, so errors arriving after detach are dropped.
        if (getContext() == null) return;

        // A String is shown as given, an Integer is treated as a string resource id, and null or
        // any other type falls back to the generic message.
        String errorMsg = null;
        if(errorMsgObject instanceof String) errorMsg = (String) errorMsgObject;
        else if(errorMsgObject instanceof Integer) errorMsg = getString((Integer) errorMsgObject);
        if (errorMsg == null) errorMsg = getString(R.string.popup_global_error_message);

        if (mParentView != null) {
            mParentView.showErrorPopUp(
                    getString(R.string.popup_global_error_occurred),
                    errorMsg
            );
        }
    }

    @Override
    public void onCreateOrderSuccess(OrderResponse orderResponse) {
        if (mParentView != null) {
            // Stores the order in the host so the charge calls and any later view recreation use
            // it without another create request.
            mParentView.setOrderModel(orderResponse);
        }
        setUpPackageInfo(seriesModel, orderResponse);
    }

    @Override
    public void onChargeSuccess() {
        if (mParentView != null) {
            // Purchase tracking runs before the success popup.
            mParentView.trackPurchase();
            mParentView.showChargeCardSuccessPopUp();
        }
    }

    @Override
    public void onCardFurtherActionRequired(CardFurtherActionRequiredError cardFurtherActionRequiredError) {

        // Without context, host or presenter the authentication flow cannot run, so an
        // unexpected-error popup is shown instead.
        if (getContext() == null || mParentView == null || mPresenter == null) {
            onError(R.string.error_unexpected);
            return;
        }
        // Hides the charge loader before the authentication dialog is shown.
        showLoading(false);
        final Checkout3dAuth auth3d = new Checkout3dAuth();

        // Opens a dialog on the redirect link from the error and checks each URL it moves to; only
        // a URL carrying a cko-session-id query parameter ends the flow.
        auth3d.createDialog(getContext())
                .setCallback(new Checkout3dAuth.Callback() {
                    @Override
                    public boolean onUrlChanged(String url) {
                        Uri uri = Uri.parse(url);
                        String sessionId = uri.getQueryParameter("cko-session-id");
                        // Returns false for URLs without a session id, and true once one has been
                        // handled below.
                        if (sessionId == null || sessionId.isEmpty()) return false;

                        String hasCanceledString = uri.getQueryParameter("cancel");
                        // Boolean.parseBoolean is true only for "true" in any letter case, so any
                        // other cancel value goes on to the charge.
                        if (hasCanceledString != null && Boolean.parseBoolean(hasCanceledString)) {
                            // canceled, error message, go back to payment screen
                            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), getString(R.string.card_further_action_not_processed));
                            mParentView.goToCheckoutPaymentCreditInfoFragment();
                            auth3d.destroy();
                            return true;
                        }
                        // Completes the charge with the session id from the redirect, the stored
                        // order id and the billing map, then closes the dialog.
                        mPresenter.chargeCheckoutCreditCard(mParentView.getOrderModel().getId(), sessionId, mParentView.getBillingInfo());
                        auth3d.destroy();
                        return true;
                    }

                    @Override
                    public void onFailure(Object error) {
                        // Dialog failures go through onError, so a String or Integer error shows
                        // its own message and anything else the generic one.
                        CheckoutSummaryFragment.this.onError(error);
                    }
                })
                .setWebViewUrl(cardFurtherActionRequiredError.getContext().getRedirectLink()).show();
    }

    //endregion
}
