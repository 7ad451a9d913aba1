/*
 * Supplies CheckoutSummaryFragmentMVP.Presenter by combining the stored MvpModule with a
 * DataManagerHelperImpl drawn from a provider on each get() call. Both go through a static proxy
 * that calls provideCheckoutSummaryFragmentPresenter and requires a non-null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragmentMVP;

public final class MvpModule_ProvideCheckoutSummaryFragmentPresenterFactory implements Factory<CheckoutSummaryFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideCheckoutSummaryFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CheckoutSummaryFragmentMVP.Presenter get() {
    // Nothing is memoised here, so each call invokes the module again.
    return proxyProvideCheckoutSummaryFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideCheckoutSummaryFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideCheckoutSummaryFragmentPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideCheckoutSummaryFragmentPresenter(DataManagerHelperImpl)}. */
  public static CheckoutSummaryFragmentMVP.Presenter proxyProvideCheckoutSummaryFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // Builds the presenter directly from an already-resolved data manager; a null return still
    // fails with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideCheckoutSummaryFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
