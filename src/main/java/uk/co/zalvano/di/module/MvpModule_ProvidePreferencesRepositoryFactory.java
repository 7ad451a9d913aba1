/*
 * Builds a SharedPreferencesHelperImpl from an Android Context. This factory takes a Context
 * provider instead of a data manager. get() resolves the Context and passes it to the static
 * proxy, which calls MvpModule.providePreferencesRepository and checks the result is not null.
 */
package uk.co.zalvano.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.prefs.SharedPreferencesHelperImpl;

public final class MvpModule_ProvidePreferencesRepositoryFactory
    implements Factory<SharedPreferencesHelperImpl> {
  private final MvpModule module;

  private final Provider<Context> contextProvider;

  public MvpModule_ProvidePreferencesRepositoryFactory(
      MvpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesHelperImpl get() {
    // The Context is fetched on each call, before the module runs, and no helper is kept here
    // between calls.
    return proxyProvidePreferencesRepository(module, contextProvider.get());
  }

  public static MvpModule_ProvidePreferencesRepositoryFactory create(
      MvpModule module, Provider<Context> contextProvider) {
    return new MvpModule_ProvidePreferencesRepositoryFactory(module, contextProvider);
  }

  public static SharedPreferencesHelperImpl proxyProvidePreferencesRepository(
      MvpModule instance, Context context) {
    // A null helper from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePreferencesRepository(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
