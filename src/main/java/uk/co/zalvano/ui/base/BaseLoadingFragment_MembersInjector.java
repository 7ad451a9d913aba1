/*
 * Sets BaseLoadingFragment's package-private regionUtil: create wraps a Provider, injectMembers
 * takes one value from it, and the public static injectRegionUtil writes that value into the
 * field.
 */
package uk.co.zalvano.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.utils.RegionUtil;

public final class BaseLoadingFragment_MembersInjector
    implements MembersInjector<BaseLoadingFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  public BaseLoadingFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider) {
    this.regionUtilProvider = regionUtilProvider;
  }

  public static MembersInjector<BaseLoadingFragment> create(
      Provider<RegionUtil> regionUtilProvider) {
    return new BaseLoadingFragment_MembersInjector(regionUtilProvider);
  }

  @Override
  public void injectMembers(BaseLoadingFragment instance) {
    injectRegionUtil(instance, regionUtilProvider.get());
  }

  public static void injectRegionUtil(BaseLoadingFragment instance, RegionUtil regionUtil) {
    instance.regionUtil = regionUtil;
  }
}
