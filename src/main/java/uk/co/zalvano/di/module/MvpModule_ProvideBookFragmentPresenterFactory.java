/*
 * Builds BookFragmentMVP.Presenter instances: get fetches a DataManagerHelperImpl from the stored
 * provider and hands it to MvpModule.provideBookFragmentPresenter through the static proxy.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.home_tabs.book.BookFragmentMVP;

public final class MvpModule_ProvideBookFragmentPresenterFactory
    implements Factory<BookFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideBookFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookFragmentMVP.Presenter get() {
    return proxyProvideBookFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideBookFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    // Static alternative to the constructor; the factory keeps no state beyond the module and
    // provider passed in.
    return new MvpModule_ProvideBookFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static BookFragmentMVP.Presenter proxyProvideBookFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // Fails fast with NullPointerException and this message if the module returns null; with the
    // module as written that cannot happen, since it constructs a new BookFragmentPresenter each
    // time.
    return Preconditions.checkNotNull(
        instance.provideBookFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
