/*
 * Supplies BuyContainerFragmentMVP.Presenter instances by taking a DataManagerHelperImpl from its
 * provider and handing it to MvpModule.provideBuyContainerFragmentPresenter. The module and the
 * provider are fixed at construction. get() resolves the dependency and then calls the static
 * proxy, which rejects a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerFragmentMVP;

public final class MvpModule_ProvideBuyContainerFragmentPresenterFactory implements Factory<BuyContainerFragmentMVP.Presenter> {
  private final MvpModule module;

  /**
   * Asked for a value on every get() call. This class caches no presenter, so repeated calls go to
   * the provider and the module again.
   */
  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideBuyContainerFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuyContainerFragmentMVP.Presenter get() {
    return proxyProvideBuyContainerFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideBuyContainerFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideBuyContainerFragmentPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideBuyContainerFragmentPresenter(DataManagerHelperImpl)}. */
  public static BuyContainerFragmentMVP.Presenter proxyProvideBuyContainerFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null from the module method raises NullPointerException with this message, so null never
    // reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideBuyContainerFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
