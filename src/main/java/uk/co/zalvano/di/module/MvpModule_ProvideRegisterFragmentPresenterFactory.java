/*
 * Creates the registration-fragment presenter. The module and a DataManagerHelperImpl provider are
 * held. get() resolves the data manager and routes it through the static proxy, which calls
 * MvpModule.provideRegisterFragmentPresenter and throws if it gets null back.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragmentMVP;

public final class MvpModule_ProvideRegisterFragmentPresenterFactory
    implements Factory<RegisterFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideRegisterFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterFragmentMVP.Presenter get() {
    // Every call re-resolves the provider and re-runs the module method, so this class itself
    // holds no presenter instance.
    return proxyProvideRegisterFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideRegisterFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideRegisterFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static RegisterFragmentMVP.Presenter proxyProvideRegisterFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // Null is refused here: checkNotNull throws a NullPointerException with this message before
    // anything is injected.
    return Preconditions.checkNotNull(
        instance.provideRegisterFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
