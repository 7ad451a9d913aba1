/*
 * Puts a presenter into OnBoardingActivity's package-visible mPresenter field, taking it from a
 * provider. The activity's onCreate runs this through the app component before the presenter is
 * first used.
 */
package uk.co.zalvano.ui.on_boarding.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
    private final Provider<OnBoardingActivityMVP.Presenter> mPresenterProvider;

    public OnBoardingActivity_MembersInjector(Provider<OnBoardingActivityMVP.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OnBoardingActivity> create(Provider<OnBoardingActivityMVP.Presenter> mPresenterProvider) {
        return new OnBoardingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OnBoardingActivity instance) {
        // A new get() is made on every injection, so whether instances are shared depends on how
        // the provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(OnBoardingActivity instance, OnBoardingActivityMVP.Presenter mPresenter) {
        // This writes the field directly, so the field must stay non-private and in this package.
        instance.mPresenter = mPresenter;
    }
}
