/*
 * Builds CheckoutPaymentCardInfoFragmentMVP.Presenter on demand. get() resolves a
 * DataManagerHelperImpl through the stored provider. The static proxy then invokes
 * provideCheckoutPaymentCardInfoFragmentPresenter on the stored module and checks that the result
 * is non-null before returning it.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragmentMVP;

public final class MvpModule_ProvideCheckoutPaymentCardInfoFragmentPresenterFactory implements Factory<CheckoutPaymentCardInfoFragmentMVP.Presenter> {
  /**
   * Final and set once, so every presenter from this factory comes from the same module object.
   */
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideCheckoutPaymentCardInfoFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CheckoutPaymentCardInfoFragmentMVP.Presenter get() {
    return proxyProvideCheckoutPaymentCardInfoFragmentPresenter(module, dataManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no validation or caching.
   */
  public static MvpModule_ProvideCheckoutPaymentCardInfoFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideCheckoutPaymentCardInfoFragmentPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideCheckoutPaymentCardInfoFragmentPresenter(DataManagerHelperImpl)}. */
  public static CheckoutPaymentCardInfoFragmentMVP.Presenter proxyProvideCheckoutPaymentCardInfoFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // Throws NullPointerException with the message below if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideCheckoutPaymentCardInfoFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
