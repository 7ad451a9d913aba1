/*
 * Exposes the DataManagerHelper type. get() takes a DataManagerHelperImpl from its provider and
 * lets MvpModule.provideDataManager turn it into the DataManagerHelper that dependents receive,
 * rejecting a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.data.DataManagerHelperImpl;

public final class MvpModule_ProvideDataManagerFactory implements Factory<DataManagerHelper> {
  private final MvpModule module;

  /**
   * Supplies the DataManagerHelperImpl that is handed to provideDataManager on each get() call.
   */
  private final Provider<DataManagerHelperImpl> appDataManagerProvider;

  public MvpModule_ProvideDataManagerFactory(MvpModule module,
      Provider<DataManagerHelperImpl> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManagerHelper get() {
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }

  public static MvpModule_ProvideDataManagerFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> appDataManagerProvider) {
    return new MvpModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideDataManager(DataManagerHelperImpl)}. */
  public static DataManagerHelper proxyProvideDataManager(MvpModule instance,
      DataManagerHelperImpl dataManager) {
    // A null from provideDataManager causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDataManager(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
