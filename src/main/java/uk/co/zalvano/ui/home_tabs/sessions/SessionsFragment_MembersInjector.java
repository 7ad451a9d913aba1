/*
 * Fills in a SessionsFragment's injected fields from two providers. It first sets the region
 * utility through the base class's injector, then sets the presenter. A new provider value is
 * fetched for each injectMembers call.
 */
package uk.co.zalvano.ui.home_tabs.sessions;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class SessionsFragment_MembersInjector implements MembersInjector<SessionsFragment> {

    private final Provider<RegionUtil> regionUtilProvider;
    private final Provider<SessionsFragmentMVP.Presenter> mPresenterProvider;

    public SessionsFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider, Provider<SessionsFragmentMVP.Presenter> mPresenterProvider) {
        this.regionUtilProvider = regionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory that is equivalent to the constructor.
     */
    public static MembersInjector<SessionsFragment> create(Provider<RegionUtil> regionUtilProvider, Provider<SessionsFragmentMVP.Presenter> mPresenterProvider) {
       return new SessionsFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SessionsFragment instance) {
        BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * The presenter is written straight into the field, which is why mPresenter in
     * SessionsFragment is not private.
     */
    public static void injectMPresenter(SessionsFragment instance, SessionsFragmentMVP.Presenter injectedMPresenter) {
        instance.mPresenter = injectedMPresenter;
    }
}
