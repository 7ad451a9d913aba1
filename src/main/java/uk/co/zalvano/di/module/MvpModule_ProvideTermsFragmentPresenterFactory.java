/*
 * Builds TermsFragmentMVP.Presenter objects: get takes a DataManagerHelperImpl from
 * dataManagerProvider and hands it to MvpModule.provideTermsFragmentPresenter. No result is
 * retained, so every request reaches the module again.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragmentMVP;

public final class MvpModule_ProvideTermsFragmentPresenterFactory implements Factory<TermsFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideTermsFragmentPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TermsFragmentMVP.Presenter get() {
    return proxyProvideTermsFragmentPresenter(module, dataManagerProvider.get());
  }

  /**
   * Same as calling the constructor; a null module is not caught here and only fails once get
   * runs.
   */
  public static MvpModule_ProvideTermsFragmentPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideTermsFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static TermsFragmentMVP.Presenter proxyProvideTermsFragmentPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    // Rejects a null presenter from the module with a NullPointerException bearing this message,
    // so callers of this path never receive null.
    return Preconditions.checkNotNull(instance.provideTermsFragmentPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
