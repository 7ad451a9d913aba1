package uk.co.zalvano.ui.home_tabs.buy.buy_viewpager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

/**
 * The type BuyContainerFragment_MembersInjector.
 */
public final class BuyContainerFragment_MembersInjector implements MembersInjector<BuyContainerFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them for instances.
   */
  private final Provider<RegionUtil> regionUtilProvider;
  private final Provider<BuyContainerFragmentMVP.Presenter> mPresenterProvider;

  /**
   * Instantiates a new Buy container fragment _ members injector.
   *
   * @param regionUtilProvider the region util provider
   * @param mPresenterProvider the m presenter provider
   */
  public BuyContainerFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider, Provider<BuyContainerFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Create members injector.
   *
   * @param regionUtilProvider the region util provider
   * @param mPresenterProvider the m presenter provider
   * @return the members injector
   */
  public static MembersInjector<BuyContainerFragment> create(Provider<RegionUtil> regionUtilProvider, Provider<BuyContainerFragmentMVP.Presenter> mPresenterProvider) {
    return new BuyContainerFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  /**
   * Sets the base class field first, then this class's presenter. Whether get() returns a shared
   * or a new instance depends on the provider's scope.
   */
  @Override
  public void injectMembers(BuyContainerFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Inject m presenter.
   *
   * @param instance the instance
   * @param mPresenter the m presenter
   */
  public static void injectMPresenter(BuyContainerFragment instance, BuyContainerFragmentMVP.Presenter mPresenter) {
    // Writes the field directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
