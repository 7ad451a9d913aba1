package uk.co.zalvano.ui.home_tabs.buy.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

/**
 * The type TermsFragment_MembersInjector.
 */
public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<RegionUtil> regionUtilProvider;
  private final Provider<TermsFragmentMVP.Presenter> mPresenterProvider;

  /**
   * Instantiates a new Terms fragment _ members injector.
   *
   * @param regionUtilProvider the region util provider
   * @param mPresenterProvider the m presenter provider
   */
  public TermsFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider, Provider<TermsFragmentMVP.Presenter> mPresenterProvider) {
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
  public static MembersInjector<TermsFragment> create(Provider<RegionUtil> regionUtilProvider, Provider<TermsFragmentMVP.Presenter> mPresenterProvider) {
    return new TermsFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Inject m presenter.
   *
   * @param instance the instance
   * @param mPresenter the m presenter
   */
  public static void injectMPresenter(TermsFragment instance, TermsFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
