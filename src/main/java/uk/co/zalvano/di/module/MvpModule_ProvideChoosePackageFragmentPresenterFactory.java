/*
 * Creates ChoosePackageFragmentMVP.Presenter instances. get() pulls a DataManagerHelperImpl from
 * the stored provider and passes it, with the stored module, through a static proxy to
 * provideChoosePackageFragmentPresenter, which must not return null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragmentMVP;

public final class MvpModule_ProvideChoosePackageFragmentPresenterFactory implements Factory<ChoosePackageFragmentMVP.Presenter> {
  private final MvpModule module;

  /**
   * Read only inside get(); the constructor stores it without calling it.
   */
  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideChoosePackageFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChoosePackageFragmentMVP.Presenter get() {
    return proxyProvideChoosePackageFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideChoosePackageFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideChoosePackageFragmentPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideChoosePackageFragmentPresenter(DataManagerHelperImpl)}. */
  public static ChoosePackageFragmentMVP.Presenter proxyProvideChoosePackageFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below.
    // If the module itself is null, the call on it throws first.
    return Preconditions.checkNotNull(
        instance.provideChoosePackageFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
