/*
 * Creates the pick-a-spot fragment presenter for injection. The module and a DataManagerHelperImpl
 * provider are captured up front. get() resolves the data manager and forwards it through the
 * static proxy to MvpModule.providePickSpotFragmentPresenter, which must not return null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragmentMVP;

public final class MvpModule_ProvidePickSpotFragmentPresenterFactory
    implements Factory<PickSpotFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvidePickSpotFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PickSpotFragmentMVP.Presenter get() {
    // The provider is consulted and the module re-invoked on each call, so no result is reused by
    // this factory.
    return proxyProvidePickSpotFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvidePickSpotFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvidePickSpotFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static PickSpotFragmentMVP.Presenter proxyProvidePickSpotFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null result triggers a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.providePickSpotFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
