/*
 * Produces a DbHelperImpl by passing an Android Context from a provider to
 * MvpModule.provideDbRepository; the static proxy throws instead of returning null.
 */
package uk.co.zalvano.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.db.DbHelperImpl;

public final class MvpModule_ProvideDbRepositoryFactory implements Factory<DbHelperImpl> {
  private final MvpModule module;

  /**
   * Resolved on each get(); only the provider is stored, never the Context itself.
   */
  private final Provider<Context> contextProvider;

  public MvpModule_ProvideDbRepositoryFactory(MvpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbHelperImpl get() {
    return proxyProvideDbRepository(module, contextProvider.get());
  }

  public static MvpModule_ProvideDbRepositoryFactory create(MvpModule module,
      Provider<Context> contextProvider) {
    return new MvpModule_ProvideDbRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link MvpModule#provideDbRepository(Context)}. */
  public static DbHelperImpl proxyProvideDbRepository(MvpModule instance, Context context) {
    // Throws NullPointerException with the message below when provideDbRepository returns null.
    return Preconditions.checkNotNull(
        instance.provideDbRepository(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
