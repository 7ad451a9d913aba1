/*
 * Maps a DbHelperImpl taken from a provider to the DbHelper type through
 * MvpModule.provideDbHelper. Each get() call resolves the implementation anew and refuses a null
 * result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.db.DbHelper;
import uk.co.zalvano.data.db.DbHelperImpl;

public final class MvpModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final MvpModule module;

  /**
   * Asked for a DbHelperImpl inside every get() call, never at construction.
   */
  private final Provider<DbHelperImpl> appDbHelperProvider;

  public MvpModule_ProvideDbHelperFactory(MvpModule module,
      Provider<DbHelperImpl> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return proxyProvideDbHelper(module, appDbHelperProvider.get());
  }

  public static MvpModule_ProvideDbHelperFactory create(MvpModule module,
      Provider<DbHelperImpl> appDbHelperProvider) {
    return new MvpModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  /** Proxies {@link MvpModule#provideDbHelper(DbHelperImpl)}. */
  public static DbHelper proxyProvideDbHelper(MvpModule instance, DbHelperImpl dbHelper) {
    // A null from provideDbHelper becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDbHelper(dbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
