/*
 * Supplies an OkHttpClient by resolving a Cache and a SharedPreferencesHelper from their providers
 * and passing both to NetModule.provideOkhttpClient. Nothing is cached here, so each get returns
 * whatever the module builds on that call; sharing one client depends on scoping outside this
 * class.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import uk.co.zalvano.data.prefs.SharedPreferencesHelper;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public NetModule_ProvideOkhttpClientFactory(NetModule module, Provider<Cache> cacheProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache provider is queried before the
    // preferences provider, and both before the module call.
    return proxyProvideOkhttpClient(module, cacheProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static NetModule_ProvideOkhttpClientFactory create(NetModule module, Provider<Cache> cacheProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, cacheProvider, sharedPreferencesHelperProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(NetModule instance, Cache cache, SharedPreferencesHelper sharedPreferencesHelper) {
    // A null client from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkhttpClient(cache, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
