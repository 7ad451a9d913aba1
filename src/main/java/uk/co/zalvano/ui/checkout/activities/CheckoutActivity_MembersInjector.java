/*
 * Fills a CheckoutActivity's injected fields using Dagger providers. It keeps one provider per
 * dependency. On injectMembers it takes a value from each provider and writes it into the
 * activity: the region helper goes through the base activity's injector, and the analytics client
 * goes through injectMixpanel.
 */
package uk.co.zalvano.ui.checkout.activities;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseActivity_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public CheckoutActivity_MembersInjector(
      Provider<RegionUtil> regionUtilProvider, Provider<MixpanelAPI> mixpanelProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<RegionUtil> regionUtilProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new CheckoutActivity_MembersInjector(regionUtilProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The inherited base-activity field is filled first, then the checkout-specific one. Each
    // provider is asked for its value only at injection time, not when this injector is
    // constructed.
    BaseActivity_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(CheckoutActivity instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
