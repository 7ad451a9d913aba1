/*
 * Supplies the forgot-password presenter by delegating to
 * MvpModule.provideForgotActivityPresenter. Calling get() pulls a DataManagerHelperImpl from the
 * stored provider and hands it, with the module, to the static proxy method, which calls the
 * module and rejects a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivityMVP;

public final class MvpModule_ProvideForgotActivityPresenterFactory implements Factory<ForgotActivityMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideForgotActivityPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgotActivityMVP.Presenter get() {
    // Runs on every call: the data manager is resolved first, then the module method runs again,
    // because this class keeps no cached presenter.
    return proxyProvideForgotActivityPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideForgotActivityPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideForgotActivityPresenterFactory(module, dataManagerProvider);
  }

  public static ForgotActivityMVP.Presenter proxyProvideForgotActivityPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // If the module returns null, Preconditions throws a NullPointerException with this message,
    // so the failure shows here and not later at the injection site.
    return Preconditions.checkNotNull(
        instance.provideForgotActivityPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
