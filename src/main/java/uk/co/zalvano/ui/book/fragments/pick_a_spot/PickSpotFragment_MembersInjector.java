/*
 * Sets the fragment's injected fields with Dagger, using one provider for each field.
 * injectMembers fills the region utility through the base fragment's injector first and then the
 * presenter.
 */
package uk.co.zalvano.ui.book.fragments.pick_a_spot;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class PickSpotFragment_MembersInjector implements MembersInjector<PickSpotFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<PickSpotFragmentMVP.Presenter> mPresenterProvider;

  public PickSpotFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<PickSpotFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PickSpotFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<PickSpotFragmentMVP.Presenter> mPresenterProvider) {
    return new PickSpotFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PickSpotFragment instance) {
    // A new value is taken from each provider on every injection, so two fragments share a
    // presenter only if the provider hands back the same one.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so that other injectors and tests can set the presenter field without a provider.
   */
  public static void injectMPresenter(
      PickSpotFragment instance, PickSpotFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
