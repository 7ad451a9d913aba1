/*
 * Builds a RegionUtil on demand: get pulls a DataManagerHelper from the stored provider and hands
 * it to AppModule.provideRegionUtil through the static proxy, which rejects a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.utils.RegionUtil;

public final class AppModule_ProvideRegionUtilFactory implements Factory<RegionUtil> {
  private final AppModule module;

  private final Provider<DataManagerHelper> dataManagerHelperProvider;

  public AppModule_ProvideRegionUtilFactory(
      AppModule module, Provider<DataManagerHelper> dataManagerHelperProvider) {
    this.module = module;
    this.dataManagerHelperProvider = dataManagerHelperProvider;
  }

  @Override
  public RegionUtil get() {
    // Nothing is cached here, because every call fetches the helper again and reruns the module
    // method, so whether callers share one RegionUtil depends on whatever wraps this factory.
    return proxyProvideRegionUtil(module, dataManagerHelperProvider.get());
  }

  public static AppModule_ProvideRegionUtilFactory create(
      AppModule module, Provider<DataManagerHelper> dataManagerHelperProvider) {
    return new AppModule_ProvideRegionUtilFactory(module, dataManagerHelperProvider);
  }

  public static RegionUtil proxyProvideRegionUtil(
      AppModule instance, DataManagerHelper dataManagerHelper) {
    return Preconditions.checkNotNull(
        instance.provideRegionUtil(dataManagerHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
