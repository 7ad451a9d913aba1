/*
 * Supplies CheckoutPaymentBillingInfoFragmentMVP.Presenter. Each get() call fetches a
 * DataManagerHelperImpl from the held provider and passes it, with the held MvpModule, to the
 * static proxy. The proxy calls provideCheckoutPaymentBillingInfoFragmentPresenter and refuses a
 * null answer.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragmentMVP;

public final class MvpModule_ProvideCheckoutPaymentBillingInfoFragmentPresenterFactory implements Factory<CheckoutPaymentBillingInfoFragmentMVP.Presenter> {
  private final MvpModule module;

  /**
   * Read lazily: nothing is requested from it at construction, only when get() is invoked.
   */
  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideCheckoutPaymentBillingInfoFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CheckoutPaymentBillingInfoFragmentMVP.Presenter get() {
    // No result is stored, so two get() calls return whatever two separate module invocations
    // produce.
    return proxyProvideCheckoutPaymentBillingInfoFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideCheckoutPaymentBillingInfoFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideCheckoutPaymentBillingInfoFragmentPresenterFactory(module, dataManagerProvider);
  }

  /**
   *  Proxies {@link MvpModule#provideCheckoutPaymentBillingInfoFragmentPresenter(DataManagerHelperImpl)}.
   */
  public static CheckoutPaymentBillingInfoFragmentMVP.Presenter proxyProvideCheckoutPaymentBillingInfoFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideCheckoutPaymentBillingInfoFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
