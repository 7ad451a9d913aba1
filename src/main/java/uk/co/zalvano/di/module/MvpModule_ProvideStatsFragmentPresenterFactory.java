/*
 * Creates StatsFragmentMVP.Presenter instances by asking dataManagerProvider for a
 * DataManagerHelperImpl and calling MvpModule.provideStatsFragmentPresenter with it. Each get
 * repeats both steps, since nothing here caches the presenter.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragmentMVP;

public final class MvpModule_ProvideStatsFragmentPresenterFactory implements Factory<StatsFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideStatsFragmentPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StatsFragmentMVP.Presenter get() {
    // The provider lookup must succeed before the module is invoked; an exception there means no
    // presenter is built.
    return proxyProvideStatsFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideStatsFragmentPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideStatsFragmentPresenterFactory(module, dataManagerProvider);
  }

  /**
   * Lets other code reach the module method with a data manager it already holds; the null check
   * still applies.
   */
  public static StatsFragmentMVP.Presenter proxyProvideStatsFragmentPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    return Preconditions.checkNotNull(instance.provideStatsFragmentPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
