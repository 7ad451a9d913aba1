/*
 * Fills a BuyFragment's injected fields: first the RegionUtil it inherits from
 * BaseLoadingFragment, through that class's injector, and then its own presenter.
 */
package uk.co.zalvano.deprecated_screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<BuyFragmentMVP.Presenter> mPresenterProvider;

  public BuyFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<BuyFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<BuyFragmentMVP.Presenter> mPresenterProvider) {
    return new BuyFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyFragment instance) {
    // Each provider's get() runs on every injection, so whether fragments share a RegionUtil or
    // presenter depends on how that binding is scoped.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      BuyFragment instance, BuyFragmentMVP.Presenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay visible inside this package.
    instance.mPresenter = mPresenter;
  }
}
