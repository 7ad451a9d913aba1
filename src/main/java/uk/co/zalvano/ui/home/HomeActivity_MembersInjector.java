/*
 * Injects a HomeActivity's three dependencies from their providers. The RegionUtil goes through
 * the base activity's injector into the inherited field, and the presenter and the Mixpanel client
 * are then written straight into the activity's own fields. create builds the injector, and the
 * two static inject methods let the same assignments be made with values obtained elsewhere.
 */
package uk.co.zalvano.ui.home;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseActivity_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<HomeActivityMVP.Presenter> mPresenterProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public HomeActivity_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<HomeActivityMVP.Presenter> mPresenterProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<RegionUtil> regionUtilProvider,
      Provider<HomeActivityMVP.Presenter> mPresenterProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new HomeActivity_MembersInjector(regionUtilProvider, mPresenterProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class field is set first, then the subclass fields. Each get() asks its provider
    // again, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMPresenter(HomeActivity instance,
      HomeActivityMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMixpanel(HomeActivity instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
