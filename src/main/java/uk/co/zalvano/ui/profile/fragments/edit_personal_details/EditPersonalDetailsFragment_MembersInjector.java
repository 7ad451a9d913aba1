/*
 * Fills the injected fields of the edit-personal-details fragment. injectMembers takes one value
 * from each provider and writes it into the fragment. The region utility goes through the base
 * loading fragment's injector, and the presenter is assigned directly. create and the static
 * injectMPresenter let callers build the injector or set the presenter on its own.
 */
package uk.co.zalvano.ui.profile.fragments.edit_personal_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class EditPersonalDetailsFragment_MembersInjector
    implements MembersInjector<EditPersonalDetailsFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<EditPersonalDetailsFragmentMVP.Presenter> mPresenterProvider;

  public EditPersonalDetailsFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<EditPersonalDetailsFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPersonalDetailsFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<EditPersonalDetailsFragmentMVP.Presenter> mPresenterProvider) {
    return new EditPersonalDetailsFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonalDetailsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    // The base-class field is set before this screen's own presenter, and get() is called once per
    // injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EditPersonalDetailsFragment instance,
      EditPersonalDetailsFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
