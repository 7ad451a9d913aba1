/*
 * Provides CheckoutPaymentPromoCodeMVP.Presenter. get() asks the held provider for a
 * DataManagerHelperImpl and forwards it, with the held MvpModule, to a static proxy. The proxy
 * calls provideCheckoutPaymentPromoCodeFragmentPresenter and throws rather than return null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodeMVP;

public final class MvpModule_ProvideCheckoutPaymentPromoCodeFragmentPresenterFactory implements Factory<CheckoutPaymentPromoCodeMVP.Presenter> {
  private final MvpModule module;

  /**
   * Source of the data manager. Because it is a Provider rather than the object itself, the
   * dependency is obtained on each get() call.
   */
  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideCheckoutPaymentPromoCodeFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CheckoutPaymentPromoCodeMVP.Presenter get() {
    // The dependency is resolved first and the module called second, so provider errors propagate
    // before the module runs.
    return proxyProvideCheckoutPaymentPromoCodeFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideCheckoutPaymentPromoCodeFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideCheckoutPaymentPromoCodeFragmentPresenterFactory(module, dataManagerProvider);
  }

  /**
   *  Proxies {@link MvpModule#provideCheckoutPaymentPromoCodeFragmentPresenter(DataManagerHelperImpl)}.
   */
  public static CheckoutPaymentPromoCodeMVP.Presenter proxyProvideCheckoutPaymentPromoCodeFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCheckoutPaymentPromoCodeFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
