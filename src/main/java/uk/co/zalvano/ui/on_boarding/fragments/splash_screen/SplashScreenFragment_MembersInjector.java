/*
 * Fills a SplashScreenFragment's injected fields: first the region helper that BaseLoadingFragment
 * declares, through that class's own injector, then mPresenter. Each injectMembers call asks the
 * providers for values, so whether the same instances come back depends on how the providers are
 * scoped.
 */
package uk.co.zalvano.ui.on_boarding.fragments.splash_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<SplashScreenFragmentMVP.Presenter> mPresenterProvider;

  public SplashScreenFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<SplashScreenFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashScreenFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<SplashScreenFragmentMVP.Presenter> mPresenterProvider) {
    return new SplashScreenFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenFragment instance) {
    // The superclass field is set first, then the fragment's own field.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashScreenFragment instance,
      SplashScreenFragmentMVP.Presenter mPresenter) {
    // A direct field write, possible because mPresenter is package-visible and not final.
    instance.mPresenter = mPresenter;
  }
}
