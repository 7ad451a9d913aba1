/*
 * Supplies StatsViewPagerFragmentMVP.Presenter values, combining a DataManagerHelperImpl taken
 * from its provider with MvpModule.provideStatsViewPagerPresenter. The constructor and create only
 * store the same two references; get and the static proxy perform the actual work.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerFragmentMVP;

public final class MvpModule_ProvideStatsViewPagerPresenterFactory implements Factory<StatsViewPagerFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideStatsViewPagerPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StatsViewPagerFragmentMVP.Presenter get() {
    // Resolves the data manager on each call rather than once, so the provider decides whether
    // instances are shared.
    return proxyProvideStatsViewPagerPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideStatsViewPagerPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideStatsViewPagerPresenterFactory(module, dataManagerProvider);
  }

  public static StatsViewPagerFragmentMVP.Presenter proxyProvideStatsViewPagerPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideStatsViewPagerPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
