/*
 * Fills StatsFragment's injected members from two providers: the region util through the base
 * fragment's injector, and the presenter field directly. injectMembers asks each provider once per
 * call and assigns the results in that order.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class StatsFragment_MembersInjector implements MembersInjector<StatsFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<StatsFragmentMVP.Presenter> mPresenterProvider;

  public StatsFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<StatsFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatsFragment> create(Provider<RegionUtil> regionUtilProvider,
      Provider<StatsFragmentMVP.Presenter> mPresenterProvider) {
    return new StatsFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StatsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class shares
   * StatsFragment's package.
   */
  public static void injectMPresenter(StatsFragment instance,
      StatsFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
