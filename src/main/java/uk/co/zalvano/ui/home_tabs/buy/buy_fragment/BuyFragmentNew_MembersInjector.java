/*
 * Fills a BuyFragmentNew's injected fields from two providers. The region helper is set through
 * the base fragment's injector, and the presenter is written straight to the mPresenter field.
 * injectMembers calls each provider's get once per call, so the fragment receives whatever
 * instance that provider supplies.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class BuyFragmentNew_MembersInjector implements MembersInjector<BuyFragmentNew> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<BuyFragmentNewMVP.Presenter> mPresenterProvider;

  public BuyFragmentNew_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<BuyFragmentNewMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyFragmentNew> create(Provider<RegionUtil> regionUtilProvider,
      Provider<BuyFragmentNewMVP.Presenter> mPresenterProvider) {
    return new BuyFragmentNew_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyFragmentNew instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible within the package for this line
   * to compile.
   */
  public static void injectMPresenter(BuyFragmentNew instance,
      BuyFragmentNewMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
