/*
 * Dagger members injector for the region fragment. It sets the region helper through the base
 * fragment's injector first, then sets the presenter field, taking each value from its provider on
 * every injectMembers call.
 */
package uk.co.zalvano.ui.profile.fragments.region_select;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class SelectRegionProfileFragment_MembersInjector implements MembersInjector<SelectRegionProfileFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<SelectRegionProfileMVP.Presenter> mPresenterProvider;

  public SelectRegionProfileFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<SelectRegionProfileMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRegionProfileFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<SelectRegionProfileMVP.Presenter> mPresenterProvider) {
    return new SelectRegionProfileFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRegionProfileFragment instance) {
    // The region helper lives in the base class, so its own injector sets it; getRegionUtil in the
    // fragment reads that field.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SelectRegionProfileFragment instance, SelectRegionProfileMVP.Presenter mPresenter) {
    // Writes the package-visible field directly, which is why the presenter field in the fragment
    // cannot be private.
    instance.mPresenter = mPresenter;
  }
}
