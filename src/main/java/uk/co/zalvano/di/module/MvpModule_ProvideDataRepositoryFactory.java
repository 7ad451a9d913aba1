/*
 * Assembles a DataManagerHelperImpl from two dependencies, a SharedPreferencesHelper and an
 * ApiHelper, each taken from its own provider during get(). Both are handed, with the stored
 * MvpModule, to a static proxy that calls provideDataRepository and rejects a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.prefs.SharedPreferencesHelper;

public final class MvpModule_ProvideDataRepositoryFactory implements Factory<DataManagerHelperImpl> {
  private final MvpModule module;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public MvpModule_ProvideDataRepositoryFactory(MvpModule module,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DataManagerHelperImpl get() {
    // Java evaluates arguments left to right, so the preferences helper is resolved before the API
    // helper. If the first provider throws, the second is never asked.
    return proxyProvideDataRepository(module, preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static MvpModule_ProvideDataRepositoryFactory create(MvpModule module,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Stores the three arguments as given, without null checks.
    return new MvpModule_ProvideDataRepositoryFactory(module, preferencesHelperProvider, apiHelperProvider);
  }

  /** Proxies {@link MvpModule#provideDataRepository(SharedPreferencesHelper, ApiHelper)}. */
  public static DataManagerHelperImpl proxyProvideDataRepository(MvpModule instance,
      SharedPreferencesHelper sharedPreferencesHelper, ApiHelper apiHelper) {
    // A null repository from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDataRepository(sharedPreferencesHelper, apiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
