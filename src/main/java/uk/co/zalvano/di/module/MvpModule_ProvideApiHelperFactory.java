/*
 * Exposes the ApiHelperImpl obtained from its provider under the ApiHelper type by calling
 * MvpModule.provideApiHelper, with a null check on the result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.ApiHelperImpl;

public final class MvpModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final MvpModule module;

  private final Provider<ApiHelperImpl> appApiHelperProvider;

  public MvpModule_ProvideApiHelperFactory(
      MvpModule module, Provider<ApiHelperImpl> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // Each call asks the provider again and reruns the pass-through; returning one shared instance
    // for the @Singleton binding is left to whatever wraps this factory.
    return proxyProvideApiHelper(module, appApiHelperProvider.get());
  }

  public static MvpModule_ProvideApiHelperFactory create(
      MvpModule module, Provider<ApiHelperImpl> appApiHelperProvider) {
    return new MvpModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper(MvpModule instance, ApiHelperImpl appApiHelper) {
    return Preconditions.checkNotNull(
        instance.provideApiHelper(appApiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
