/*
 * Lets the shopper either pick one of their saved payment cards or type a new card's number,
 * expiry date and security code during checkout, then passes that choice to the hosting checkout
 * activity. Injection and presenter attachment happen in onAttach, before onCreateView asks the
 * presenter for saved cards. The presenter answers through the View callbacks, which fill the
 * list, set field errors or deliver the Stripe key. Tapping a saved card or "add a card" switches
 * which input section and buttons are visible and what selectedCard holds. The activity collects
 * the card, token, new card data and save flag through setters, and onDetach resets the token,
 * selected card, last four digits and save flag.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivityMVP;
import uk.co.zalvano.ui.checkout.adapters.CheckoutCardsAdapter;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.custom_views.SubmitButton;
import uk.co.zalvano.utils.rest.CreditCardTextWatcher;
import uk.co.zalvano.utils.rest.ShortDateTextWatcher;

/**
 * Acts as the presenter's View and as the click listener for the saved-cards adapter; a null
 * selectedCard means the new-card form is in use.
 */
public class CheckoutPaymentCardInfoFragment extends BaseLoadingFragment
    implements CheckoutPaymentCardInfoFragmentMVP.View, CheckoutCardsAdapter.CheckoutCardsInterface {
  /**
   * Set by injection in onAttach; every use is null-checked so the screen still renders without a
   * presenter.
   */
  @Inject CheckoutPaymentCardInfoFragmentMVP.Presenter mPresenter;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_list) RecyclerView mList;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_cardNumber) TextInputEditText mCardNumber;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_cardNumberWrapper) TextInputLayout mCardNumberWrapper;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_expiryDate) TextInputEditText mExpiryDate;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_expiryDateWrapper) TextInputLayout mExpiryDateWrapper;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_securityCode) TextInputEditText mSecurityCode;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_securityCodeWrapper)
  TextInputLayout mSecurityCodeWrapper;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_selectWrapper) LinearLayout mSelectWrapper;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_creditCardInfoWrapper)
  LinearLayout mCreditCardInfoWrapper;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_saveCard) CheckBox mSaveCardCheckBox;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_completeBilling)
  SubmitButton mBtnCompleteBilling;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_proceedBilling)
  SubmitButton mBtnProceedBilling;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_applyCode) SubmitButton mBtnPromoCode;
  @BindView(R.id.fragment_checkoutPaymentCardInfo_topBtn) SubmitButton mTopBtn;

  /**
   * Released in onDestroy.
   */
  private Unbinder unbinder;
  /**
   * Stays null when the host activity does not implement CheckoutActivityMVP.View, so every call
   * to the activity is then skipped.
   */
  private CheckoutActivityMVP.View mParentView;
  /**
   * Fade-in length in milliseconds for the saved-cards list, read from the platform's long
   * animation setting in onCreateView.
   */
  private int mAnimationDuration;
  /**
   * Saved card picked from the list; null after "add a card" or before any pick, which is what
   * onProceedBillingClicked checks before validating the new-card form.
   */
  private PaymentCardModel selectedCard;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_checkout_payment_card_info, container, false);
    unbinder = ButterKnife.bind(this, view);
    if (mParentView != null) {
      mParentView.setSubToolbarTitle(getString(R.string.payment));
    }

    if (mPresenter != null) {
      setLoadingMessage(getString(R.string.popup_loader_info));
      // The loader text is set before the fetch starts; results arrive through
      // onFetchPaymentDetailsSuccess.
      mPresenter.getPaymentCards();
    }

    setUpValidations();

    setupFonts();

    mAnimationDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

    if (mPresenter != null) {
      mPresenter.attachView(this);
    }

    // A host that does not implement the checkout view leaves mParentView null instead of
    // crashing.
    try {
      mParentView = (CheckoutActivityMVP.View) context;
    } catch (ClassCastException castException) {
      mParentView = null;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // Clears the card choice stored on the activity so a stale token, card or save flag is not
    // carried past this screen.
    if (mParentView != null) {
      mParentView.setSelectedCardIdToken(null);
      mParentView.setSelectedPaymentCard(null);
      mParentView.setNewCardLastFour(null);
      mParentView.setSaveCardStatus(false);
    }

    if (mPresenter != null) {
      mPresenter.detachView();
    }
    mParentView = null;
  }

  @Override
  public void onDestroy() {
    // Hiding the loader here keeps it from outliving the fragment, for example while a Stripe
    // callback is still pending.
    if (unbinder != null) unbinder.unbind();
    showLoading(false);
    super.onDestroy();
  }

  private void setUpValidations() {
    // Fields are validated only when they lose focus; the presenter reads values back through the
    // getters and reports through the set*Error methods.
    mCardNumber.addTextChangedListener(new CreditCardTextWatcher(mCardNumber));

    // The watcher writes back through these callbacks, replacing the expiry text and moving its
    // cursor.
    mExpiryDate.addTextChangedListener(new ShortDateTextWatcher(new ShortDateTextWatcher.DateTextWatcherInterface() {
      @Override
      public void dateTextWatcherSetText(String text) {
        mExpiryDate.setText(text);
      }

      @Override
      public void dateTextWatcherSetSelection(int position) {
        mExpiryDate.setSelection(position);
      }
    }));

    mCardNumber.setOnFocusChangeListener(
        (v, hasFocus) -> {
          if (mPresenter != null && !hasFocus) mPresenter.validateCardNumber();
        });

    mExpiryDate.setOnFocusChangeListener(
        (v, hasFocus) -> {
          if (mPresenter != null && !hasFocus) mPresenter.validateExpiryDate();
        });

    mSecurityCode.setOnFocusChangeListener(
        (v, hasFocus) -> {
          if (mPresenter != null && !hasFocus) mPresenter.validateSecurityCode();
        });
  }

  private void setupFonts() {
    // Loading the font needs a context, so styling is skipped when the fragment is detached.
    if (getContext() == null) return;

    mSaveCardCheckBox.setTypeface(ResourcesCompat.getFont(getContext(), R.font.brandon_reg));
  }

  @OnClick(R.id.fragment_checkoutPaymentCardInfo_showCards)
  void onShowCardsClicked() {
    // Each tap toggles the list: a visible list hides at once, a hidden one fades in.
    if (mList.getVisibility() == View.VISIBLE) {// close click list
      mList.setVisibility(View.GONE);
    } else {
      // Set the content view to 0% opacity but visible, so that it is visible
      // (but fully transparent) during the animation.
      mList.setAlpha(0f);
      mList.setVisibility(View.VISIBLE);

      // Animate the content view to 100% opacity, and clear any animation
      // listener set on the view.
      mList.animate()
          .alpha(1f)
          .setDuration(mAnimationDuration)
          .setListener(null);
    }
  }

  @OnClick(R.id.fragment_checkoutPaymentCardInfo_proceedBilling)
  void onProceedBillingClicked() {
    // Acts only in new-card mode; with a saved card selected this button is hidden and the
    // complete billing button is shown instead.
    if (mPresenter != null && selectedCard == null) {
      // On failure the presenter is expected to have set the per-field errors, and a general popup
      // points the user to them.
      if (mPresenter.validateForm()) {
        setNewCardDataAndProceedToBillingInfo();
      } else {
        onError(getString(R.string.popup_check_errors));
      }
    }
  }

  @OnClick(R.id.fragment_checkoutPaymentCardInfo_completeBilling)
  void onCompleteBillingClicked() {
    if (mParentView != null) {
      // The saved card replaces any token left from an earlier new-card attempt.
      mParentView.setSelectedPaymentCard(selectedCard);
      mParentView.setSelectedCardIdToken(null);
      mParentView.goToCheckoutSummaryFragment();
    }
  }

  @OnClick(R.id.fragment_checkoutPaymentCardInfo_applyCode)
  void onApplyPromoClicked() {
    if (mParentView != null) {
      mParentView.setSelectedPaymentCard(selectedCard);
      mParentView.setSelectedCardIdToken(null);
      mParentView.goToCheckoutPromoCodeFragment();
    }
  }

  /**
   * One id gives its string; two ids format the first string with the second string as its
   * argument; any other count, including none, gives "", which showEditTextError treats as
   * clearing the error.
   */
  private String parseErrorFromInt(int... ids) {
    if (ids.length == 1) return getString(ids[0]);
    else if (ids.length == 2) return getString(ids[0], getString(ids[1]));
    else return "";
  }

  /**
   * An empty message turns the error off; any other text shows it. A null layout is ignored.
   */
  private void showEditTextError(TextInputLayout layout, String value) {
    if (layout != null && TextUtils.isEmpty(value)) {
      layout.setErrorEnabled(false);
      layout.setError("");
    }
    else if (layout != null) {
      layout.setErrorEnabled(true);
      layout.setError(value);
    }
  }

  /**
   * Builds a Stripe card from the form and tokenises it asynchronously. Expiry text like "04/27"
   * splits into month 4 and year 27; any other shape leaves both at 0, and non-numeric parts make
   * Integer.parseInt throw NumberFormatException.
   */
  private void createStripeCardToken(String stripeKey) {
    if (getContext() == null) return;

    String cardNumber = getCardNumber();
    String securityCode = getSecurityCode();
    int cardExpMonth = 0;
    int cardExpYear = 0;

    String[] expDate = getExpiryDate().split("/");
    if (expDate.length == 2) {
      cardExpMonth = Integer.parseInt(expDate[0]);
      cardExpYear = Integer.parseInt(expDate[1]);
    }
    Card mCard = Card.create(cardNumber, cardExpMonth, cardExpYear, securityCode);
    Stripe mStripe = new Stripe(getContext(), stripeKey);
    showLoading(true);
    // On success the token id, save flag and last four digits go to the activity before moving to
    // billing info; the card number is read again from the field at that moment.
    mStripe.createCardToken(mCard, new ApiResultCallback<Token>() {
      @Override
      public void onSuccess(Token result) {
        showLoading(false);
        // ButterKnife sets bound fields to null on unbind, so a result arriving after the view is
        // gone skips navigation.
        if (mParentView != null && mSaveCardCheckBox != null) {
          mParentView.setSelectedPaymentCard(null);
          mParentView.setSelectedCardIdToken(result.getId());
          mParentView.setSaveCardStatus(mSaveCardCheckBox.isChecked());
          // Only numbers longer than four characters store a suffix; a 16-character entry stores
          // substring(12), its last four characters.
          if (getCardNumber().length() > 4)
            mParentView.setNewCardLastFour(getCardNumber().substring(getCardNumber().length() - 4));
          mParentView.goToCheckoutPaymentBillingInfoFragment();
        }
      }

      @Override
      public void onError(Exception e) {
        showLoading(false);
        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), e.getLocalizedMessage());
        }
      }
    });
  }

  /**
   * Hands the raw number, expiry parts and security code to the activity instead of a token;
   * expiry text that does not split into exactly two parts on "/" shows the expiry error and stays
   * on this screen.
   */
  private void setNewCardDataAndProceedToBillingInfo() {
    if (mParentView == null) {
      onError(R.string.error_unexpected);
      return;
    }

    String[] expDate = getExpiryDate().split("/");
    if (expDate.length == 2) {
      mParentView.setSelectedPaymentCard(null);
      mParentView.setNewCardData(getCardNumber(), expDate[0], expDate[1], getSecurityCode());
      mParentView.setSaveCardStatus(mSaveCardCheckBox.isChecked());
      if (getCardNumber().length() > 4)
        mParentView.setNewCardLastFour(getCardNumber().substring(getCardNumber().length() - 4));
      mParentView.goToCheckoutPaymentBillingInfoFragment();
    } else onError(R.string.error_expiration_date);
  }

  @Override
  public void showLoading(boolean status) {
    super.showLoading(status);
    // Each loader toggle is also logged.
    MyLogUtils.printLog("-general",  "showLoading: " + status, false);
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

  @Override
  public void onError(Object msg) {
    // getString needs an attached context, so errors are dropped once detached.
    if (getContext() == null) return;

    // A String is shown as is, an Integer is read as a string resource id, and null or any other
    // type falls back to the general message.
    String txtMsg = null;
    if (msg instanceof String) txtMsg = (String) msg;
    else if (msg instanceof Integer) txtMsg = getString((Integer) msg);
    if (txtMsg == null) txtMsg = getString(R.string.popup_global_error_message);
    if (mParentView != null) mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), txtMsg);
  }

  /**
   * Each getter returns "" instead of null when the view is unbound or holds no text, so callers
   * such as split never see null.
   */
  @Override
  public String getCardNumber() {
    return mCardNumber != null && mCardNumber.getText() != null
        ? mCardNumber.getText().toString()
        : "";
  }

  @Override
  public String getExpiryDate() {
    return mExpiryDate != null && mExpiryDate.getText() != null
        ? mExpiryDate.getText().toString()
        : "";
  }

  @Override
  public String getSecurityCode() {
    return mSecurityCode != null && mSecurityCode.getText() != null
        ? mSecurityCode.getText().toString()
        : "";
  }

  /**
   * The ids go through parseErrorFromInt, so passing none clears the field's error.
   */
  @Override
  public void setCardNumberError(int... ids) {
    showEditTextError(mCardNumberWrapper, parseErrorFromInt(ids));
  }

  @Override
  public void setExpiryDateError(int... ids) {
    showEditTextError(mExpiryDateWrapper, parseErrorFromInt(ids));
  }

  @Override
  public void setSecurityCodeError(int... ids) {
    showEditTextError(mSecurityCodeWrapper, parseErrorFromInt(ids));
  }

  @Override
  public void onFetchPaymentDetailsSuccess(ArrayList<PaymentCardModel> cardsArray) {
    // Each call builds a new adapter, replacing any earlier list, with this fragment as its click
    // listener.
    CheckoutCardsAdapter mAdapter = new CheckoutCardsAdapter(getContext(), cardsArray, this);
    mList.setNestedScrollingEnabled(false);
    mList.setLayoutManager(new LinearLayoutManager(getContext()));
    mList.setAdapter(mAdapter);
  }

  @Override
  public void onStripeKeyFetched(String stripeKey) {
    // Entry to the Stripe tokenising path once the presenter supplies the key.
    createStripeCardToken(stripeKey);
  }

  /**
   * Switches to saved-card mode: the list and form hide, complete billing and promo code show, and
   * the top button shows the card's last four digits.
   */
  @Override
  public void onCheckoutCardClicked(PaymentCardModel card) {
    selectedCard = card;
    mList.setVisibility(View.GONE);
    mCreditCardInfoWrapper.setVisibility(View.GONE);
    mBtnCompleteBilling.setVisibility(View.VISIBLE);
    mBtnProceedBilling.setVisibility(View.GONE);
    mBtnPromoCode.setVisibility(View.VISIBLE);
    mTopBtn._setTitle(getString(R.string.cardStars, card.getLastFour()));
    if (mParentView != null) {
      mParentView.setNewCardSelected(false);
    }
  }

  /**
   * Switches to new-card mode, the reverse of onCheckoutCardClicked: the form and proceed button
   * show and the top button asks for a new card.
   */
  @Override
  public void onAddCardClicked() {
    selectedCard = null;
    mList.setVisibility(View.GONE);
    mCreditCardInfoWrapper.setVisibility(View.VISIBLE);
    mBtnCompleteBilling.setVisibility(View.GONE);
    mBtnProceedBilling.setVisibility(View.VISIBLE);
    mBtnPromoCode.setVisibility(View.GONE);
    mTopBtn._setTitle(getString(R.string.addAnewCard));
    if (mParentView != null) {
      mParentView.setNewCardSelected(true);
    }
  }
}
