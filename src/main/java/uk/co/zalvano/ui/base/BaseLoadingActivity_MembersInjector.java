/*
 * Fills both RegionUtil fields of a BaseLoadingActivity, the one it declares and the one inherited
 * from BaseActivity, because the subclass field hides the parent's and each class's getter reads
 * its own.
 */
package uk.co.zalvano.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.utils.RegionUtil;

public final class BaseLoadingActivity_MembersInjector
    implements MembersInjector<BaseLoadingActivity> {
  private final Provider<RegionUtil> regionUtilProvider;

  public BaseLoadingActivity_MembersInjector(Provider<RegionUtil> regionUtilProvider) {
    this.regionUtilProvider = regionUtilProvider;
  }

  public static MembersInjector<BaseLoadingActivity> create(Provider<RegionUtil> regionUtilProvider) {
    return new BaseLoadingActivity_MembersInjector(regionUtilProvider);
  }

  @Override
  public void injectMembers(BaseLoadingActivity instance) {
    // get() is called twice, so the two fields hold the same object only if the provider returns
    // one instance.
    BaseActivity_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectRegionUtil(instance, regionUtilProvider.get());
  }

  public static void injectRegionUtil(BaseLoadingActivity instance, RegionUtil regionUtil) {
    instance.regionUtil = regionUtil;
  }
}
