/*
 * Lets the shopper apply a promotion code, a gift card with its PIN, or stored account credit to
 * the current checkout order, and then move on to the summary step. Each button reads the bound
 * text fields, takes the order id from the host activity and passes the request to the presenter.
 * The presenter reports back through the View callbacks, which store the returned order on the
 * host and choose a popup. The presenter is injected and attached in onAttach and detached in
 * onDetach.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.dialogs.DialogCustom;

public class CheckoutPaymentPromoCodeFragment extends BaseLoadingFragment implements CheckoutPaymentPromoCodeMVP.View {

	@BindView(R.id.fragment_checkoutPaymentPromoCode_promoEt)
	TextInputEditText mCodePromoEt;
	@BindView(R.id.fragment_checkoutPaymentPromoCode_giftCardEt)
	TextInputEditText mGiftCardEt;
	@BindView(R.id.fragment_checkoutPaymentPromoCode_pinEt)
	TextInputEditText mPinEt;
	@BindView(R.id.fragment_checkout_payment_promo_code_applyCreditWrapper)
	ConstraintLayout applyCreditWrapper;
	@BindView(R.id.fragment_checkoutPaymentApplyCredit_credit)
	TextView creditAmountTv;

	/**
	 * Set by the generated members injector, which writes the field directly; each use checks for
	 * null.
	 */
	@Inject
	CheckoutPaymentPromoCodeMVP.Presenter mPresenter;

	/**
	 * Null when the host activity does not implement the checkout contract, and again after
	 * detach; handlers that need it check for null and skip their work.
	 */
	private CheckoutActivityMVP.View mParentView;
	private Unbinder unbinder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_checkout_payment_promo_code, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

		if (mPresenter != null) {
			mPresenter.attachView(this);
			// Credits are requested as soon as the presenter is attached, which is before
			// onCreateView binds the credit views.
			mPresenter.getActiveCredits();
		}

		// A host that is not a CheckoutActivityMVP.View leaves mParentView null instead of failing
		// the attach.
		try {
			mParentView = (CheckoutActivityMVP.View) context;
		} catch (ClassCastException e) {
			mParentView = null;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		if (mPresenter != null) {
			// After detaching, the presenter's callbacks return early, so results that arrive from
			// this point on are dropped.
			mPresenter.detachView();
		}
		mParentView = null;
	}

	@Override
	public void onDestroy() {
		if (unbinder != null) {
			unbinder.unbind();
		}
		// Hides any loading indicator left on if the fragment goes away during a request.
		showLoading(false);
		super.onDestroy();
	}

	@OnClick(R.id.fragment_checkoutPaymentApplyCredit_creditBtn)
	public void onCreditBtnClicked() {
		if (mPresenter != null && mParentView != null) {
			// The order id is read at click time, so it comes from the order stored by the last
			// successful apply.
			mPresenter.applyCredit(mParentView.getOrderModel().getId());
		}
	}

	@OnClick(R.id.fragment_checkoutPaymentPromoCode_promoBtn)
	public void onPromoBtnClicked() {
		final HashMap<String, String> map = new HashMap<>();
		// The request sends the entered text under the key "promoCode"; an unbound field sends an
		// empty string.
		map.put("promoCode", getPromoCode());

		if (mPresenter != null && mParentView != null) {
			mPresenter.applyPromotion(mParentView.getOrderModel().getId(), map);
		}
	}

	@OnClick(R.id.fragment_checkoutPaymentPromoCode_redeemBtn)
	public void onRedeemBtnClicked() {
		final HashMap<String, String> map = new HashMap<>();
		// A gift card request sends both the "code" and the "pin" values from their fields.
		map.put("code", getGiftCardCode());
		map.put("pin", getPin());

		if (mPresenter != null && mParentView != null) {
			mPresenter.applyGiftCard(mParentView.getOrderModel().getId(), map);
		}
	}

	@OnClick(R.id.fragment_checkoutPaymentPromoCode_completeBilling)
	public void onCompleteBillingClicked() {
		if (mParentView != null) {
			// Moves on to the summary whether or not any code was applied.
			mParentView.goToCheckoutSummaryFragment();
		}
	}

	@Override
	public void showLoading(boolean show) {
		super.showLoading(show);
		MyLogUtils.printLog("-general", "showLoading: " + show, false);
	}

	@Override
	public void onNetworkError() {
		if (mParentView != null) {
			mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
		}
	}

	@Override
	public void onAuthenticationError() {
		if (mParentView != null) {
			mParentView.showNeedAuthenticationPopUp();
		}
	}

	/**
	 * Turns the error payload into text: a String is shown as given, an Integer is read as a
	 * string resource id, and anything else, including null from a failed call, falls back to the
	 * generic message.
	 */
	@Override
	public void onError(Object res) {
		// getString needs an attached context, so errors that arrive after detach are ignored.
		if (getContext() == null) {
			return;
		}

		String errorMessage = null;
		if (res instanceof String) {
			errorMessage = (String) res;
		} else if (res instanceof Integer) {
			errorMessage = getString((int) res);
		}

		if (errorMessage == null) {
			errorMessage = getString(R.string.popup_global_error_message);
		}

		if (mParentView != null) {
			mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorMessage);
		}
	}

	@Override
	public String getPromoCode() {
		// Returns an empty string while the views are not bound, that is before onCreateView or
		// after unbind.
		return (mCodePromoEt == null) ? "" : mCodePromoEt.getText().toString();
	}

	@Override
	public String getGiftCardCode() {
		return (mGiftCardEt == null) ? "" : mGiftCardEt.getText().toString();
	}

	@Override
	public String getPin() {
		return (mPinEt == null) ? "" : mPinEt.getText().toString();
	}

	@Override
	public void onApplyGiftCardSuccess(OrderResponse order) {
		if (mParentView == null) {
			return;
		}

		// Stores the returned order on the host first, so later requests use the updated order.
		mParentView.setOrderModel(order);
		// A fully covered order triggers the host's charge-card success popup; otherwise a success
		// popup specific to gift cards is shown.
		if (order.isAmountDueZero()) {
			mParentView.showChargeCardSuccessPopUp();
		} else {
			showSuccessPopUp(R.string.popup_applyGiftCard_description);
		}
	}

	@Override
	public void onApplyPromotionSuccess(OrderResponse order) {
		if (mParentView == null) {
			return;
		}

		mParentView.setOrderModel(order);

		if (order.isAmountDueZero()) {
			mParentView.showChargeCardSuccessPopUp();
		} else {
			showSuccessPopUp(R.string.popup_applyPromo_description);
		}
	}

	@Override
	public void onApplyCreditSuccess(OrderResponse order) {
		if (mParentView == null) {
			return;
		}

		mParentView.setOrderModel(order);

		if (order.isAmountDueZero()) {
			mParentView.showChargeCardSuccessPopUp();
		} else {
			showSuccessPopUp(R.string.popup_applyCredit_description);
		}
	}

	/**
	 * The zero check relies on the presenter's exact format: an empty list or a zero total yields
	 * "£ 0.0", while balances 5.0 and 2.5 yield "£ 7.50".
	 */
	@Override
	public void onFetchActiveCreditsSuccess(String creditAmountStr) {
		if (mParentView == null) {
			return;
		}

		// The credit section is shown only when there is a non-zero balance
		if (!creditAmountStr.equals("£ 0.0")) {
			creditAmountTv.setText(creditAmountStr);
			applyCreditWrapper.setVisibility(View.VISIBLE);
		} else {
			applyCreditWrapper.setVisibility(View.GONE);
		}
	}

	@Override
	public void onApplyPromotionSuccessFalse() {
		// Reuses the error path with a String, so a rejected promotion appears under the generic
		// error title.
		onError(getString(R.string.promo_success_false));
	}

	private void showSuccessPopUp(int msgId) {
		// Popups are shown through BaseActivity, so any other host shows no popup.
		if (getActivity() == null || !(getActivity() instanceof BaseActivity)) {
			return;
		}

		((BaseActivity) getActivity()).showPopUp(getString(R.string.popup_success_title), getString(msgId), getString(R.string.ok), null, new DialogCustom.PopUpClickInterface() {
			// Both popup buttons only dismiss the popup through the host.
			public void onButton1Clicked() {
				mParentView.dismissPopUp();
			}

			public void onButton2Clicked() {
				mParentView.dismissPopUp();
			}
		});
	}
}
