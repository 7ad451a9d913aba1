/*
 * Supplies the QR check-in activity presenter. The module and a DataManagerHelperImpl provider are
 * stored when the factory is built. Each get() resolves the data manager and sends it through the
 * static proxy to MvpModule.provideQRCheckInActivityPresenter, rejecting a null return.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivityMVP;

public final class MvpModule_ProvideQRCheckInActivityPresenterFactory
    implements Factory<QRCheckInActivityMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerHelperProvider;

  public MvpModule_ProvideQRCheckInActivityPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerHelperProvider) {
    this.module = module;
    this.dataManagerHelperProvider = dataManagerHelperProvider;
  }

  @Override
  public QRCheckInActivityMVP.Presenter get() {
    // The dependency is resolved first and the module invoked second, on every call, so each
    // injection repeats both steps.
    return proxyProvideQRCheckInActivityPresenter(module, dataManagerHelperProvider.get());
  }

  public static MvpModule_ProvideQRCheckInActivityPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerHelperProvider) {
    return new MvpModule_ProvideQRCheckInActivityPresenterFactory(module, dataManagerHelperProvider);
  }

  public static QRCheckInActivityMVP.Presenter proxyProvideQRCheckInActivityPresenter(
      MvpModule instance, DataManagerHelperImpl dataManagerHelper) {
    // Callable without a factory when the caller already has the data manager; a null from the
    // module throws with this message.
    return Preconditions.checkNotNull(
        instance.provideQRCheckInActivityPresenter(dataManagerHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
