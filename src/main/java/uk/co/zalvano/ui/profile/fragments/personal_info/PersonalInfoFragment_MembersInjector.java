/*
 * Sets a fragment's injected fields from two providers: the region utility through the base
 * loading fragment's injector first, then the presenter directly. Each injectMembers call asks
 * both providers again, so whether instances are shared depends on how those providers are scoped.
 */
package uk.co.zalvano.ui.profile.fragments.personal_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<PersonalInfoFragmentMVP.Presenter> mPresenterProvider;

  public PersonalInfoFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<PersonalInfoFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<PersonalInfoFragmentMVP.Presenter> mPresenterProvider) {
    return new PersonalInfoFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PersonalInfoFragment instance,
      PersonalInfoFragmentMVP.Presenter mPresenter) {
    // This writes the field directly, so mPresenter must stay non-private and PersonalInfoFragment
    // must stay in this package.
    instance.mPresenter = mPresenter;
  }
}
