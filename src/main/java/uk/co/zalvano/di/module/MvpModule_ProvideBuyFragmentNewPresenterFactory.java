/*
 * Hands out BuyFragmentNewMVP.Presenter objects. get() takes a DataManagerHelperImpl from the
 * stored provider and passes it, with the stored MvpModule, to provideBuyFragmentNewPresenter
 * through a static proxy that null-checks the result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNewMVP;

public final class MvpModule_ProvideBuyFragmentNewPresenterFactory implements Factory<BuyFragmentNewMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideBuyFragmentNewPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuyFragmentNewMVP.Presenter get() {
    // The data manager is resolved before the module method runs, so a failure inside the provider
    // surfaces here and the module is never called.
    return proxyProvideBuyFragmentNewPresenter(module, dataManagerProvider.get());
  }

  /**
   * Only wraps the two arguments and checks neither for null, so a null module fails later, when
   * get() calls a method on it.
   */
  public static MvpModule_ProvideBuyFragmentNewPresenterFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideBuyFragmentNewPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideBuyFragmentNewPresenter(DataManagerHelperImpl)}. */
  public static BuyFragmentNewMVP.Presenter proxyProvideBuyFragmentNewPresenter(MvpModule instance,
      DataManagerHelperImpl dataManager) {
    return Preconditions.checkNotNull(
        instance.provideBuyFragmentNewPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
