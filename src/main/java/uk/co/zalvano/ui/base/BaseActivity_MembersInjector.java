/*
 * Assigns BaseActivity's RegionUtil field from a Provider: injectMembers takes one instance with
 * get() and passes it to the static injectRegionUtil, which writes the package-private field
 * directly.
 */
package uk.co.zalvano.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.utils.RegionUtil;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<RegionUtil> regionUtilProvider;

  public BaseActivity_MembersInjector(Provider<RegionUtil> regionUtilProvider) {
    this.regionUtilProvider = regionUtilProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<RegionUtil> regionUtilProvider) {
    return new BaseActivity_MembersInjector(regionUtilProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectRegionUtil(instance, regionUtilProvider.get());
  }

  public static void injectRegionUtil(BaseActivity instance, RegionUtil regionUtil) {
    instance.regionUtil = regionUtil;
  }
}
