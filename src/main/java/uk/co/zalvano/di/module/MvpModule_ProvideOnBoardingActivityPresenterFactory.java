/*
 * Supplies the onboarding activity presenter. The constructor or create() records the module and a
 * DataManagerHelperImpl provider. get() then obtains the data manager and goes through the static
 * proxy, which invokes MvpModule.provideOnBoardingActivityPresenter and throws if it returns null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityMVP;

public final class MvpModule_ProvideOnBoardingActivityPresenterFactory
    implements Factory<OnBoardingActivityMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideOnBoardingActivityPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingActivityMVP.Presenter get() {
    // The dependency is resolved before the module is called; repeated calls repeat both steps
    // because no instance is cached here.
    return proxyProvideOnBoardingActivityPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideOnBoardingActivityPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideOnBoardingActivityPresenterFactory(module, dataManagerProvider);
  }

  /**
   * Exposed statically so the module can be called with an already resolved data manager; the null
   * check still applies.
   */
  public static OnBoardingActivityMVP.Presenter proxyProvideOnBoardingActivityPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    return Preconditions.checkNotNull(
        instance.provideOnBoardingActivityPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
