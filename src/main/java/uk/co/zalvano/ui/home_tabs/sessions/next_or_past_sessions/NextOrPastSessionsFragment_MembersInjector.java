/*
 * Fills the fragment's mPresenter field for Dagger. create wraps a presenter provider, and each
 * injectMembers call asks that provider for a presenter and assigns it through the static
 * injectMPresenter.
 */
package uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class
NextOrPastSessionsFragment_MembersInjector implements MembersInjector<NextOrPastSessionsFragment> {
    private final Provider<NextOrPastSessionsFragmentMVP.Presenter> mPresenterProvider;

    public NextOrPastSessionsFragment_MembersInjector(
            Provider<NextOrPastSessionsFragmentMVP.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NextOrPastSessionsFragment> create(
            Provider<NextOrPastSessionsFragmentMVP.Presenter> mPresenterProvider) {
        return new
                NextOrPastSessionsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NextOrPastSessionsFragment instance) {
        // get() is called once per injection; whether repeated injections share one presenter
        // depends on how the provider is bound.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            NextOrPastSessionsFragment instance,
            NextOrPastSessionsFragmentMVP.Presenter mPresenter) {
        // Plain field assignment, so mPresenter must stay non-private and reachable from this
        // package.
        instance.mPresenter = mPresenter;
    }
}
