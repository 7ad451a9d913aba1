/*
 * Produces the BuyFragmentMVP.Presenter from the deprecated_screens package, passing a
 * DataManagerHelperImpl from a provider into MvpModule.provideBuyFragmentPresenter each time get()
 * runs.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.deprecated_screens.BuyFragmentMVP;

public final class MvpModule_ProvideBuyFragmentPresenterFactory implements Factory<BuyFragmentMVP.Presenter> {
  /**
   * Its provideBuyFragmentPresenter method builds the presenter. It is the proxy's receiver, so it
   * must be non-null.
   */
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideBuyFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuyFragmentMVP.Presenter get() {
    return proxyProvideBuyFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideBuyFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideBuyFragmentPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideBuyFragmentPresenter(DataManagerHelperImpl)}. */
  public static BuyFragmentMVP.Presenter proxyProvideBuyFragmentPresenter(MvpModule instance,
      DataManagerHelperImpl dataManager) {
    // Can be called without a factory instance when the data manager is already in hand. It still
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBuyFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
