/*
 * Dagger-generated members injector that fills an EditPaymentDetailsFragment's injected fields
 * from two providers, calling get() on each during injectMembers.
 */
package uk.co.zalvano.ui.profile.fragments.edit_payment_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

@SuppressWarnings("WeakerAccess")
public final class EditPaymentDetailsFragment_MembersInjector implements MembersInjector<EditPaymentDetailsFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<EditPaymentDetailsFragmentMVP.Presenter> mPresenterProvider;

  public EditPaymentDetailsFragment_MembersInjector(
          Provider<RegionUtil> regionUtilProvider,
          Provider<EditPaymentDetailsFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPaymentDetailsFragment> create(
          Provider<RegionUtil> regionUtilProvider,
          Provider<EditPaymentDetailsFragmentMVP.Presenter> mPresenterProvider) {
    return new EditPaymentDetailsFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPaymentDetailsFragment instance) {
    // The inherited RegionUtil field is set through the base fragment's injector before the
    // presenter field declared on this fragment.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EditPaymentDetailsFragment instance, EditPaymentDetailsFragmentMVP.Presenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay non-private for this generated code to
    // compile.
    instance.mPresenter = mPresenter;
  }
}
