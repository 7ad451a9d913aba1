/*
 * Injects the two dependencies of SessionScheduleFragment: the region utility through the base
 * fragment's injector, then the presenter into its mPresenter field. Each injectMembers call takes
 * a get() from each provider, so whether instances are shared depends on how the providers are
 * scoped.
 */
package uk.co.zalvano.ui.book.fragments.session_schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class SessionScheduleFragment_MembersInjector implements MembersInjector<SessionScheduleFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<SessionScheduleFragmentMVP.Presenter> mPresenterProvider;

  public SessionScheduleFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<SessionScheduleFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SessionScheduleFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<SessionScheduleFragmentMVP.Presenter> mPresenterProvider) {
    return new SessionScheduleFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SessionScheduleFragment instance) {
    // The base class member is set first, then this fragment's own field.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SessionScheduleFragment instance, SessionScheduleFragmentMVP.Presenter mPresenter) {
    // Assigns the field directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
