/*
 * Injects a CheckoutSummaryFragment's dependencies from two providers. injectMembers first pulls a
 * RegionUtil, which goes into the field declared by the base loading fragment through that class's
 * own injector, and then a presenter, which is written straight into mPresenter. create is the
 * factory entry point, and the static injectMPresenter lets the same assignment be made with a
 * presenter obtained elsewhere.
 */
package uk.co.zalvano.ui.checkout.fragments.checkout_summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class CheckoutSummaryFragment_MembersInjector
        implements MembersInjector<CheckoutSummaryFragment> {

    private final Provider<RegionUtil> regionUtilProvider;

    private final Provider<CheckoutSummaryFragmentMVP.Presenter> mPresenterProvider;

    public CheckoutSummaryFragment_MembersInjector(
            Provider<RegionUtil> regionUtilProvider,
            Provider<CheckoutSummaryFragmentMVP.Presenter> mPresenterProvider) {
        this.regionUtilProvider = regionUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CheckoutSummaryFragment> create(
            Provider<RegionUtil> regionUtilProvider,
            Provider<CheckoutSummaryFragmentMVP.Presenter> mPresenterProvider) {
        return new CheckoutSummaryFragment_MembersInjector(
                regionUtilProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(CheckoutSummaryFragment instance) {
        // The base-class field is set first and the subclass field second. Each get() asks its
        // provider afresh, so whether instances are shared depends on the provider's own scoping.
        BaseLoadingFragment_MembersInjector.injectRegionUtil(
                instance, regionUtilProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            CheckoutSummaryFragment instance, CheckoutSummaryFragmentMVP.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
