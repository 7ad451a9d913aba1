/*
 * Fills AccountFragment's presenter field from a provider. injectMembers asks the provider for a
 * value on each call, so whether fragments share one presenter depends on that provider's binding.
 */
package uk.co.zalvano.ui.profile.fragments.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {

    private final Provider<AccountFragmentMVP.Presenter> mPresenterProvider;


    public AccountFragment_MembersInjector(Provider<AccountFragmentMVP.Presenter> mLoginPresenterProvider) {
        this.mPresenterProvider = mLoginPresenterProvider;
    }

    public static MembersInjector<AccountFragment> create(Provider<AccountFragmentMVP.Presenter> mLoginPresenterProvider) {
        return new AccountFragment_MembersInjector(mLoginPresenterProvider);
    }


    @Override
    public void injectMembers(AccountFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mPresenter must stay non-private; it is static so it can be
     * used without an injector instance.
     */
    public static void injectMPresenter(AccountFragment instance, AccountFragmentMVP.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
