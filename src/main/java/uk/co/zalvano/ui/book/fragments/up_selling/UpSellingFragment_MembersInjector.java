/*
 * Fills the injected fields of an UpSellingFragment from three providers. injectMembers takes one
 * instance from each provider on every call and assigns the region utility, the presenter and the
 * Mixpanel client, in that order. The static helpers write the fields directly, so a fragment can
 * also be injected one field at a time. create builds the same object as the constructor.
 */
package uk.co.zalvano.ui.book.fragments.up_selling;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class UpSellingFragment_MembersInjector implements MembersInjector<UpSellingFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<UpSellingFragmentMVP.Presenter> mPresenterProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public UpSellingFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider,
      Provider<UpSellingFragmentMVP.Presenter> mPresenterProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<UpSellingFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<UpSellingFragmentMVP.Presenter> mPresenterProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new UpSellingFragment_MembersInjector(regionUtilProvider, mPresenterProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(UpSellingFragment instance) {
    // The region utility field belongs to BaseLoadingFragment, so this reuses that class's static
    // setter instead of writing the field here.
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMPresenter(UpSellingFragment instance,
      UpSellingFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMixpanel(UpSellingFragment instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
