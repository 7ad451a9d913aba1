/*
 * Hands out the packages-fragment presenter. The factory keeps the module and a
 * DataManagerHelperImpl provider. Each get() resolves the data manager and passes both to the
 * static proxy, which calls MvpModule.providePackagesFragmentPresenter and refuses a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragmentMVP;

public final class MvpModule_ProvidePackagesFragmentPresenterFactory
    implements Factory<PackagesFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvidePackagesFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PackagesFragmentMVP.Presenter get() {
    // Every call asks the provider again and re-runs the module method, so how many presenters
    // exist depends on those two and not on this class.
    return proxyProvidePackagesFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvidePackagesFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvidePackagesFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static PackagesFragmentMVP.Presenter proxyProvidePackagesFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null return becomes a NullPointerException with this message at this point.
    return Preconditions.checkNotNull(
        instance.providePackagesFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
