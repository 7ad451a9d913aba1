/*
 * Fills SelectRegionFragment's injected fields from two providers, taking one value from each
 * provider every time injectMembers runs.
 */
package uk.co.zalvano.ui.on_boarding.fragments.region_select;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class SelectRegionFragment_MembersInjector implements MembersInjector<SelectRegionFragment> {

    private final Provider<RegionUtil> regionUtilProvider;

    private final Provider<SelectRegionFragmentMVP.Presenter> mPresenterProvider;

    public SelectRegionFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider, Provider<SelectRegionFragmentMVP.Presenter> mPresenterProvider) {
        this.regionUtilProvider = regionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectRegionFragment> create(Provider<RegionUtil> regionUtilProvider, Provider<SelectRegionFragmentMVP.Presenter> mPresenterProvider) {
        return new SelectRegionFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectRegionFragment instance) {
        // The base class's region utility is set first, then the presenter. Each call takes a
        // fresh get() from both providers, so whether instances are shared depends on how those
        // providers are scoped.
        BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SelectRegionFragment instance, SelectRegionFragmentMVP.Presenter mPresenter) {
        // Writes the field directly, which is why mPresenter in the fragment is not private.
        instance.mPresenter = mPresenter;
    }
}
