/*
 * Puts a RegionUtil into OnBoardingTourFragment's package-visible regionUtil field, taking it from
 * a provider. The fragment's onAttach runs this so the region text can be read when its view is
 * created.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.utils.RegionUtil;

public final class OnBoardingTourFragment_MembersInjector implements MembersInjector<OnBoardingTourFragment> {
    private final Provider<RegionUtil> regionUtilProvider;

    public OnBoardingTourFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider) {
        this.regionUtilProvider = regionUtilProvider;
    }

    public static MembersInjector<OnBoardingTourFragment> create(Provider<RegionUtil> regionUtilProvider) {
        return new OnBoardingTourFragment_MembersInjector(regionUtilProvider);
    }

    @Override
    public void injectMembers(OnBoardingTourFragment instance) {
        // Each injection calls get() again, so whether fragments share one RegionUtil depends on
        // the provider's scope.
        injectRegionUtil(instance, regionUtilProvider.get());
    }

    public static void injectRegionUtil(OnBoardingTourFragment instance, RegionUtil regionUtil) {
        // Direct field assignment requires regionUtil to stay non-private and inside this package.
        instance.regionUtil = regionUtil;
    }
}
