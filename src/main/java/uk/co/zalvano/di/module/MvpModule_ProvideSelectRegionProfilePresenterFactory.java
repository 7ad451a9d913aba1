/*
 * Supplies SelectRegionProfileMVP.Presenter instances by taking a DataManagerHelperImpl from its
 * provider and handing it to MvpModule.provideSelectRegionProfilePresenter. Nothing is cached
 * here, so each get call fetches the dependency and calls the module method again.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfileMVP;

public final class MvpModule_ProvideSelectRegionProfilePresenterFactory implements Factory<SelectRegionProfileMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerHelperProvider;

  public MvpModule_ProvideSelectRegionProfilePresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerHelperProvider) {
    this.module = module;
    this.dataManagerHelperProvider = dataManagerHelperProvider;
  }

  @Override
  public SelectRegionProfileMVP.Presenter get() {
    // The helper is resolved first, so an exception from its provider stops the call before the
    // module method runs.
    return proxyProvideSelectRegionProfilePresenter(module, dataManagerHelperProvider.get());
  }

  public static MvpModule_ProvideSelectRegionProfilePresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerHelperProvider) {
    return new MvpModule_ProvideSelectRegionProfilePresenterFactory(module, dataManagerHelperProvider);
  }

  public static SelectRegionProfileMVP.Presenter proxyProvideSelectRegionProfilePresenter(MvpModule instance, DataManagerHelperImpl dataManagerHelper) {
    // A null presenter from the module becomes a NullPointerException with this message rather
    // than being handed to the caller.
    return Preconditions.checkNotNull(instance.provideSelectRegionProfilePresenter(dataManagerHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
