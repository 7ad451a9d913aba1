/*
 * Dagger members injector that fills the fragment's two injected fields from providers: the region
 * utility declared on the base loading fragment and the presenter.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class CheckoutPaymentBillingInfoFragment_MembersInjector implements MembersInjector<CheckoutPaymentBillingInfoFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<CheckoutPaymentBillingInfoFragmentMVP.Presenter> mPresenterProvider;

  public CheckoutPaymentBillingInfoFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<CheckoutPaymentBillingInfoFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that Dagger components call, equivalent to the constructor.
   */
  public static MembersInjector<CheckoutPaymentBillingInfoFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<CheckoutPaymentBillingInfoFragmentMVP.Presenter> mPresenterProvider) {
    return new CheckoutPaymentBillingInfoFragment_MembersInjector(
        regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentBillingInfoFragment instance) {
    // The base fragment's field is filled first through the base class's own injector, then this
    // fragment's presenter; each call asks the providers for fresh values.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CheckoutPaymentBillingInfoFragment instance,
      CheckoutPaymentBillingInfoFragmentMVP.Presenter mPresenter) {
    // Assigns the field directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
