/*
 * Fills the fragment's injected fields from two Dagger providers. The RegionUtil value is handed
 * to the base-class injector, and the presenter is then written straight into the fragment's
 * mPresenter field. A new provider value is fetched on each injectMembers call.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class CheckoutPaymentCardInfoFragment_MembersInjector
    implements MembersInjector<CheckoutPaymentCardInfoFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<CheckoutPaymentCardInfoFragmentMVP.Presenter> mPresenterProvider;

  public CheckoutPaymentCardInfoFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<CheckoutPaymentCardInfoFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckoutPaymentCardInfoFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<CheckoutPaymentCardInfoFragmentMVP.Presenter> mPresenterProvider) {
    return new CheckoutPaymentCardInfoFragment_MembersInjector(
        regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentCardInfoFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CheckoutPaymentCardInfoFragment instance,
      CheckoutPaymentCardInfoFragmentMVP.Presenter mPresenter) {
    // A direct field write, so mPresenter must not be private for this class to compile.
    instance.mPresenter = mPresenter;
  }
}
