/*
 * Fills the fragment's injected fields: first the base class's RegionUtil through the base
 * injector, then the promo-code presenter. Each injectMembers call takes one value from each
 * provider, and whether that value is a new object depends on how the provider is scoped.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class CheckoutPaymentPromoCodeFragment_MembersInjector implements MembersInjector<CheckoutPaymentPromoCodeFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<CheckoutPaymentPromoCodeMVP.Presenter> mPresenterProvider;

  public CheckoutPaymentPromoCodeFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<CheckoutPaymentPromoCodeMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckoutPaymentPromoCodeFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<CheckoutPaymentPromoCodeMVP.Presenter> mPresenterProvider) {
    return new CheckoutPaymentPromoCodeFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentPromoCodeFragment instance) {
    // The base-class fields are filled before the fragment's own.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why mPresenter cannot be private.
   */
  public static void injectMPresenter(CheckoutPaymentPromoCodeFragment instance,
      CheckoutPaymentPromoCodeMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
