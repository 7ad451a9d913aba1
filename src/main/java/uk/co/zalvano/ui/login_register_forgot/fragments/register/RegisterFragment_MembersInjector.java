/*
 * Fills a RegisterFragment's injected fields from Dagger providers, first the region utility
 * through the base fragment's injector and then the presenter. Each provider's get() is called at
 * injection time, once per injectMembers call.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<RegisterFragmentMVP.Presenter> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<RegisterFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<RegisterFragmentMVP.Presenter> mPresenterProvider) {
    return new RegisterFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter cannot be private in RegisterFragment.
   */
  public static void injectMPresenter(RegisterFragment instance,
      RegisterFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
