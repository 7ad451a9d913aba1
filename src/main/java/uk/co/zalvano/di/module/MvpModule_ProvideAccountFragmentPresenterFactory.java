/*
 * Adapts MvpModule.provideAccountFragmentPresenter to Dagger's Factory interface: it stores the
 * module and a provider of DataManagerHelperImpl, and get pulls the data manager and calls the
 * module through the static proxy, which refuses a null presenter.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragmentMVP;

public final class MvpModule_ProvideAccountFragmentPresenterFactory
    implements Factory<AccountFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideAccountFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountFragmentMVP.Presenter get() {
    // Because the module method is unscoped, every get call returns a new
    // AccountFragmentPresenter; the data manager provider decides whether the same manager is
    // reused.
    return proxyProvideAccountFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideAccountFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideAccountFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static AccountFragmentMVP.Presenter proxyProvideAccountFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    return Preconditions.checkNotNull(
        instance.provideAccountFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
