/*
 * Dagger member injector for PackagesFragment. injectMembers takes one value from each provider
 * and writes it into the fragment: first the region utility through the base-fragment injector,
 * then the presenter field.
 */
package uk.co.zalvano.ui.profile.fragments.packages;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class PackagesFragment_MembersInjector implements MembersInjector<PackagesFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<PackagesFragmentMVP.Presenter> mPresenterProvider;

  public PackagesFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<PackagesFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackagesFragment> create(Provider<RegionUtil> regionUtilProvider,
      Provider<PackagesFragmentMVP.Presenter> mPresenterProvider) {
    return new PackagesFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PackagesFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    // Each injectMembers call asks the provider again, so whether the presenter instance is shared
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PackagesFragment instance,
      PackagesFragmentMVP.Presenter mPresenter) {
    // Assigning the field directly requires mPresenter to be non-private and visible from this
    // package.
    instance.mPresenter = mPresenter;
  }
}
