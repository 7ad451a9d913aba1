/*
 * Provides EditPersonalDetailsFragmentMVP.Presenter by pairing the stored MvpModule with a
 * DataManagerHelperImpl fetched through a provider on every get() call. It then invokes
 * provideEditPersonalDetailsFragmentPresenter through a static proxy that rejects null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragmentMVP;

public final class MvpModule_ProvideEditPersonalDetailsFragmentPresenterFactory implements Factory<EditPersonalDetailsFragmentMVP.Presenter> {
  /**
   * Receiver for the presenter method. A null here only shows up as a NullPointerException when
   * get() runs.
   */
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideEditPersonalDetailsFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPersonalDetailsFragmentMVP.Presenter get() {
    return proxyProvideEditPersonalDetailsFragmentPresenter(module, dataManagerProvider.get());
  }

  /**
   * Plain wrapper over the constructor, adding no checks or caching.
   */
  public static MvpModule_ProvideEditPersonalDetailsFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideEditPersonalDetailsFragmentPresenterFactory(module, dataManagerProvider);
  }

  /**
   *  Proxies {@link MvpModule#provideEditPersonalDetailsFragmentPresenter(DataManagerHelperImpl)}.
   */
  public static EditPersonalDetailsFragmentMVP.Presenter proxyProvideEditPersonalDetailsFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // Can be called directly with an already-resolved data manager; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideEditPersonalDetailsFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
