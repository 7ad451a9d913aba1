/*
 * Feeds the locations-tab presenter into the dependency graph. A provider of DataManagerHelperImpl
 * is held until get() runs. get() then resolves it and forwards module and data manager to the
 * static proxy, which calls MvpModule.provideLocationsFragmentPresenter and checks the result is
 * not null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragmentMVP;

public final class MvpModule_ProvideLocationsFragmentPresenterFactory
    implements Factory<LocationsFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideLocationsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LocationsFragmentMVP.Presenter get() {
    // Each call resolves the dependency and invokes the module anew, and no result is kept between
    // calls.
    return proxyProvideLocationsFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideLocationsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideLocationsFragmentPresenterFactory(module, dataManagerProvider);
  }

  /**
   * Public and static, so a caller that already holds a data manager can invoke the module without
   * building a factory; null results still throw.
   */
  public static LocationsFragmentMVP.Presenter proxyProvideLocationsFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    return Preconditions.checkNotNull(
        instance.provideLocationsFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
