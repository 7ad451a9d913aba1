/*
 * Fills a ForgotActivity's injected fields from providers: first the region helper through each
 * base-class injector, then the presenter.
 */
package uk.co.zalvano.ui.login_register_forgot.activities.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseActivity_MembersInjector;
import uk.co.zalvano.ui.base.BaseLoadingActivity_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<ForgotActivityMVP.Presenter> mPresenterProvider;

  public ForgotActivity_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<ForgotActivityMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotActivity> create(Provider<RegionUtil> regionUtilProvider,
      Provider<ForgotActivityMVP.Presenter> mPresenterProvider) {
    return new ForgotActivity_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {
    // get() is called separately for each base-class field, so whether the two fields share one
    // instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    BaseLoadingActivity_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why mPresenter in the activity cannot be private.
   */
  public static void injectMPresenter(ForgotActivity instance,
      ForgotActivityMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
