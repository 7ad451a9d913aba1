/*
 * Builds the home-screen presenter for injection. The constructor and create() only store the
 * module and a provider of DataManagerHelperImpl. Each get() resolves the data manager and passes
 * it through the static proxy, which calls MvpModule.provideHomeActivityPresenter and turns a null
 * result into an error.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home.HomeActivityMVP;

public final class MvpModule_ProvideHomeActivityPresenterFactory
    implements Factory<HomeActivityMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideHomeActivityPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeActivityMVP.Presenter get() {
    return proxyProvideHomeActivityPresenter(module, dataManagerProvider.get());
  }

  /**
   * Behaves the same as the constructor, and nothing is resolved until get() is first called.
   */
  public static MvpModule_ProvideHomeActivityPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideHomeActivityPresenterFactory(module, dataManagerProvider);
  }

  public static HomeActivityMVP.Presenter proxyProvideHomeActivityPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null from the module fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideHomeActivityPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
