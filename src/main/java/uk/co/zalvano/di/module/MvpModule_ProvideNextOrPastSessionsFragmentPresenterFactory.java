/*
 * Provides the presenter for the next-or-past sessions fragment. The module and a
 * DataManagerHelperImpl provider are stored at construction. Work happens only in get(), which
 * resolves the data manager and routes it through the static proxy to
 * MvpModule.provideNextOrPastSessionsFragmentPresenter, checking the result for null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragmentMVP;

public final class MvpModule_ProvideNextOrPastSessionsFragmentPresenterFactory
    implements Factory<NextOrPastSessionsFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideNextOrPastSessionsFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NextOrPastSessionsFragmentMVP.Presenter get() {
    // Called again for each injection request; every call resolves the dependency and runs the
    // module method, with nothing memoised in this class.
    return proxyProvideNextOrPastSessionsFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideNextOrPastSessionsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideNextOrPastSessionsFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static NextOrPastSessionsFragmentMVP.Presenter proxyProvideNextOrPastSessionsFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // Null from the module is not allowed: checkNotNull throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.provideNextOrPastSessionsFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
