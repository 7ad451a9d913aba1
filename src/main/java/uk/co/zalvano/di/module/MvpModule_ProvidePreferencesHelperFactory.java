/*
 * Binds the SharedPreferencesHelper interface for injection. get() obtains a
 * SharedPreferencesHelperImpl from its provider, and the static proxy passes it to
 * MvpModule.providePreferencesHelper and returns the result typed as the interface. That
 * implementation type is the one MvpModule_ProvidePreferencesRepositoryFactory builds from a
 * Context.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.prefs.SharedPreferencesHelper;
import uk.co.zalvano.data.prefs.SharedPreferencesHelperImpl;

public final class MvpModule_ProvidePreferencesHelperFactory
    implements Factory<SharedPreferencesHelper> {
  private final MvpModule module;

  private final Provider<SharedPreferencesHelperImpl> appPreferencesHelperProvider;

  public MvpModule_ProvidePreferencesHelperFactory(
      MvpModule module, Provider<SharedPreferencesHelperImpl> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Resolves the implementation before calling the module, on every call, because this class
    // caches nothing.
    return proxyProvidePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static MvpModule_ProvidePreferencesHelperFactory create(
      MvpModule module, Provider<SharedPreferencesHelperImpl> appPreferencesHelperProvider) {
    return new MvpModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static SharedPreferencesHelper proxyProvidePreferencesHelper(
      MvpModule instance, SharedPreferencesHelperImpl appPreferencesHelper) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing out a missing helper.
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
