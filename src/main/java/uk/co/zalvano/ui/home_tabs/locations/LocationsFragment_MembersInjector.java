/*
 * Sets LocationsFragment's injected fields from two providers when the app component injects the
 * fragment: the region helper goes into the base-class field through the base injector, and the
 * presenter into mPresenter.
 */
package uk.co.zalvano.ui.home_tabs.locations;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

@SuppressWarnings("all")
public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<LocationsFragmentMVP.Presenter> mPresenterProvider;

  public LocationsFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<LocationsFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationsFragment> create(Provider<RegionUtil> regionUtilProvider,
      Provider<LocationsFragmentMVP.Presenter> mPresenterProvider) {
    return new LocationsFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    // Base-class field first, then this class's own; each field takes whatever its provider's
    // get() returns at injection time.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * fragment's package.
   */
  public static void injectMPresenter(LocationsFragment instance,
      LocationsFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
