/*
 * Provides SplashScreenFragmentMVP.Presenter objects: get resolves a DataManagerHelperImpl through
 * dataManagerProvider and passes it to MvpModule.provideSplashScreenPresenter. The class keeps no
 * result between calls, so the module method runs once per get.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenFragmentMVP;

public final class MvpModule_ProvideSplashScreenPresenterFactory implements Factory<SplashScreenFragmentMVP.Presenter> {
  private final MvpModule module;

  /**
   * Read once per get call; the factory never stores the value it obtains.
   */
  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideSplashScreenPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashScreenFragmentMVP.Presenter get() {
    return proxyProvideSplashScreenPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideSplashScreenPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideSplashScreenPresenterFactory(module, dataManagerProvider);
  }

  public static SplashScreenFragmentMVP.Presenter proxyProvideSplashScreenPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    // Guards the module result: a null presenter fails fast with NullPointerException and this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.provideSplashScreenPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
