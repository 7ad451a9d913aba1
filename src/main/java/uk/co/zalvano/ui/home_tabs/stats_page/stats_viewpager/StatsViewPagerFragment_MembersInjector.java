/*
 * Fills the stats pager fragment's dependencies from two providers. It injects the region util
 * through the base fragment's injector, then assigns the presenter to mPresenter. Each
 * injectMembers call asks each provider once, so whether instances are shared depends on the
 * providers passed in.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class StatsViewPagerFragment_MembersInjector implements MembersInjector<StatsViewPagerFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<StatsViewPagerFragmentMVP.Presenter> mPresenterProvider;

  public StatsViewPagerFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider, Provider<StatsViewPagerFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatsViewPagerFragment> create(Provider<RegionUtil> regionUtilProvider, Provider<StatsViewPagerFragmentMVP.Presenter> mPresenterProvider) {
    return new StatsViewPagerFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StatsViewPagerFragment instance) {
    // The base class's field is filled before the fragment's own field.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which needs mPresenter to be visible within the package.
   */
  public static void injectMPresenter(StatsViewPagerFragment instance, StatsViewPagerFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
