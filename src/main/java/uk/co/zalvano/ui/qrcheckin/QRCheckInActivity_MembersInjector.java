/*
 * Fills the QR check-in activity's injected fields. injectMembers first takes a RegionUtil from
 * its provider for each of the two base-class setters, then the presenter. This way the superclass
 * fields are set before this class's own.
 */
package uk.co.zalvano.ui.qrcheckin;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseActivity_MembersInjector;
import uk.co.zalvano.ui.base.BaseLoadingActivity_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class QRCheckInActivity_MembersInjector implements MembersInjector<QRCheckInActivity> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<QRCheckInActivityMVP.Presenter> presenterProvider;

  public QRCheckInActivity_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<QRCheckInActivityMVP.Presenter> presenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRCheckInActivity> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<QRCheckInActivityMVP.Presenter> presenterProvider) {
    return new QRCheckInActivity_MembersInjector(regionUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QRCheckInActivity instance) {
    // The provider is asked once per base-class field, so each setter receives whatever instance
    // the provider returns on that call.
    BaseActivity_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    BaseLoadingActivity_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static setter writes the activity's field directly, which requires that field to be
   * visible in this package rather than private.
   */
  public static void injectPresenter(QRCheckInActivity instance,
      QRCheckInActivityMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
