/*
 * Provides the region-selection fragment presenter used in onboarding. The constructor and
 * create() capture the module and a DataManagerHelperImpl provider. get() resolves the data
 * manager and passes it to the static proxy, which calls MvpModule.provideSelectRegionPresenter
 * and rejects a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragmentMVP;

public final class MvpModule_ProvideSelectRegionPresenterFactory
    implements Factory<SelectRegionFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideSelectRegionPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectRegionFragmentMVP.Presenter get() {
    // Resolves the dependency and invokes the module again on each call, because no presenter is
    // kept by this factory.
    return proxyProvideSelectRegionPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideSelectRegionPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideSelectRegionPresenterFactory(module, dataManagerProvider);
  }

  public static SelectRegionFragmentMVP.Presenter proxyProvideSelectRegionPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // If the module returns null, a NullPointerException with this message is thrown here rather
    // than at the injection point.
    return Preconditions.checkNotNull(
        instance.provideSelectRegionPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
