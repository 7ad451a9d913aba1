/*
 * Builds SessionScheduleFragmentMVP.Presenter objects on demand: the stored DataManagerHelperImpl
 * provider is queried, then MvpModule.provideSessionScheduleFragmentPresenter receives the result.
 * The factory keeps no instance of its own, so repeated get calls yield whatever the module
 * returns each time.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragmentMVP;

public final class MvpModule_ProvideSessionScheduleFragmentPresenterFactory implements Factory<SessionScheduleFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideSessionScheduleFragmentPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SessionScheduleFragmentMVP.Presenter get() {
    return proxyProvideSessionScheduleFragmentPresenter(module, dataManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores both arguments without checking
   * them for null.
   */
  public static MvpModule_ProvideSessionScheduleFragmentPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideSessionScheduleFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static SessionScheduleFragmentMVP.Presenter proxyProvideSessionScheduleFragmentPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    // Callable directly with an already-resolved data manager, skipping the provider; a null from
    // the module still throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSessionScheduleFragmentPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
