/*
 * Creates ApiHelperImpl objects: get takes a RestApi from the stored provider and passes it to
 * MvpModule.provideApiRepository via the static proxy.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.network.ApiHelperImpl;
import uk.co.zalvano.data.network.RestApi;

public final class MvpModule_ProvideApiRepositoryFactory implements Factory<ApiHelperImpl> {
  private final MvpModule module;

  private final Provider<RestApi> restApiProvider;

  public MvpModule_ProvideApiRepositoryFactory(
      MvpModule module, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ApiHelperImpl get() {
    return proxyProvideApiRepository(module, restApiProvider.get());
  }

  public static MvpModule_ProvideApiRepositoryFactory create(
      MvpModule module, Provider<RestApi> restApiProvider) {
    return new MvpModule_ProvideApiRepositoryFactory(module, restApiProvider);
  }

  public static ApiHelperImpl proxyProvideApiRepository(MvpModule instance, RestApi restApi) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null;
    // the module method returns a new ApiHelperImpl on every call, so neither it nor this factory
    // caches anything.
    return Preconditions.checkNotNull(
        instance.provideApiRepository(restApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
