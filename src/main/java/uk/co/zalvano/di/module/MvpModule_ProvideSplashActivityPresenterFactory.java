/*
 * Produces SplashActivityMVP.Presenter instances by feeding a DataManagerHelperImpl, fetched from
 * its provider, into MvpModule.provideSplashActivityPresenter. The module and provider are fixed
 * at construction and only read afterwards.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.splash.SplashActivityMVP;

public final class MvpModule_ProvideSplashActivityPresenterFactory implements Factory<SplashActivityMVP.Presenter> {
  /**
   * Module whose provideSplashActivityPresenter method does the actual construction; if it is
   * null, get fails with NullPointerException when the proxy calls it.
   */
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideSplashActivityPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashActivityMVP.Presenter get() {
    return proxyProvideSplashActivityPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideSplashActivityPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideSplashActivityPresenterFactory(module, dataManagerProvider);
  }

  public static SplashActivityMVP.Presenter proxyProvideSplashActivityPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSplashActivityPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
