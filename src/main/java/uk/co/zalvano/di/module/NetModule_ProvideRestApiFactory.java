/*
 * Turns a Retrofit instance, taken from retrofitProvider, into a RestApi through
 * NetModule.provideRestApi. Each get repeats the lookup and the module call, with no caching in
 * this class.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.zalvano.data.network.RestApi;

public final class NetModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideRestApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApi get() {
    // Retrofit is looked up on every call, so its provider controls whether instances are reused.
    return proxyProvideRestApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvideRestApiFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideRestApiFactory(module, retrofitProvider);
  }

  public static RestApi proxyProvideRestApi(NetModule instance, Retrofit retrofit) {
    // A null RestApi from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
