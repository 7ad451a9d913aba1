/*
 * Dagger member injector for PerksFragment. It fills the region utility declared on
 * BaseLoadingFragment and then the presenter field, each from its own provider.
 */
package uk.co.zalvano.ui.home_tabs.perks.allperks;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class PerksFragment_MembersInjector implements MembersInjector<PerksFragment> {
    private final Provider<RegionUtil> regionUtilProvider;
    private final Provider<PerksFragmentPresenter> presenterProvider;

    public PerksFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider, Provider<PerksFragmentPresenter> presenterProvider) {
        this.regionUtilProvider = regionUtilProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PerksFragment> create(Provider<RegionUtil> regionUtilProvider, Provider<PerksFragmentPresenter> presenterProvider) {
        return new PerksFragment_MembersInjector(regionUtilProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PerksFragment instance) {
        // The base class's field is injected first, through that class's own injector, and this
        // class's field after it.
        BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PerksFragment instance, PerksFragmentPresenter presenter) {
        // Direct field assignment needs presenter to be visible within the package, so that field
        // in PerksFragment cannot be private.
        instance.presenter = presenter;
    }
}
