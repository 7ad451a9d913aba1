/*
 * Creates the login-fragment presenter on demand. The factory holds the module and a
 * DataManagerHelperImpl provider. Each get() resolves the data manager and passes it to the static
 * proxy, which calls MvpModule.provideLoginFragmentPresenter and rejects null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragmentMVP;

public final class MvpModule_ProvideLoginFragmentPresenterFactory
    implements Factory<LoginFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideLoginFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginFragmentMVP.Presenter get() {
    // The provider is queried before the module method runs, and on every call, since no presenter
    // is cached here.
    return proxyProvideLoginFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideLoginFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideLoginFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static LoginFragmentMVP.Presenter proxyProvideLoginFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null presenter from the module raises a NullPointerException with this message rather than
    // being handed out.
    return Preconditions.checkNotNull(
        instance.provideLoginFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
