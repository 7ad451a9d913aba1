/*
 * Fills a LoginFragment's injected fields from two providers. injectMembers first sets the
 * RegionUtil through the base fragment's injector and then sets the presenter. Each provider's get
 * is called once per injectMembers call.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<RegionUtil> regionUtilProvider;
    private final Provider<LoginFragmentMVP.Presenter> mPresenterProvider;

    public LoginFragment_MembersInjector(Provider<RegionUtil> regionUtilProvider, Provider<LoginFragmentMVP.Presenter> mPresenterProvider) {
        this.regionUtilProvider = regionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<RegionUtil> regionUtilProvider, Provider<LoginFragmentMVP.Presenter> mPresenterProvider) {
        return new LoginFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, which works because mPresenter is package-visible and this class
     * is in the same package.
     */
    public static void injectMPresenter(LoginFragment instance, LoginFragmentMVP.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
