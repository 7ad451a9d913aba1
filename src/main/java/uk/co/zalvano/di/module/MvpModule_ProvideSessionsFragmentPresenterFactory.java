/*
 * Hands out SessionsFragmentMVP.Presenter values by passing a DataManagerHelperImpl from
 * dataManagerProvider into MvpModule.provideSessionsFragmentPresenter. get and the static proxy
 * share the same module call, differing only in whether the data manager comes from the provider
 * or from the caller.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragmentMVP;

public final class MvpModule_ProvideSessionsFragmentPresenterFactory implements Factory<SessionsFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideSessionsFragmentPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SessionsFragmentMVP.Presenter get() {
    // A new provider lookup happens on every call; whether it returns the same data manager
    // depends on that provider.
    return proxyProvideSessionsFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideSessionsFragmentPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideSessionsFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static SessionsFragmentMVP.Presenter proxyProvideSessionsFragmentPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    // Null results from the module are rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSessionsFragmentPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
