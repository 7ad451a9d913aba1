/*
 * Fills a ChoosePackageFragment's injected fields from two providers: the region util through the
 * base fragment's injector, then the presenter. create and the constructor only store the
 * providers; nothing is fetched until injectMembers runs.
 */
package uk.co.zalvano.ui.book.fragments.choose_package;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class ChoosePackageFragment_MembersInjector implements MembersInjector<ChoosePackageFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<ChoosePackageFragmentMVP.Presenter> mPresenterProvider;

  public ChoosePackageFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<ChoosePackageFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoosePackageFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<ChoosePackageFragmentMVP.Presenter> mPresenterProvider) {
    return new ChoosePackageFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoosePackageFragment instance) {
    // The base-class field is set first, then this fragment's own presenter field; each call
    // fetches values from the providers again.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Exposed as a static method so the presenter can be assigned without a provider; it writes the
   * fragment field directly.
   */
  public static void injectMPresenter(ChoosePackageFragment instance,
      ChoosePackageFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
