/*
 * Produces UpSellingFragmentMVP.Presenter instances by fetching a DataManagerHelperImpl from
 * dataManagerProvider and passing it into MvpModule.provideUpSellingFragmentPresenter. Both
 * references are set once in the constructor and are final afterwards.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragmentMVP;

public final class MvpModule_ProvideUpSellingFragmentPresenterFactory implements Factory<UpSellingFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideUpSellingFragmentPresenterFactory(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpSellingFragmentMVP.Presenter get() {
    // Delegates to the static proxy so the provider-driven path and direct callers share one null
    // check.
    return proxyProvideUpSellingFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideUpSellingFragmentPresenterFactory create(MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideUpSellingFragmentPresenterFactory(module, dataManagerProvider);
  }

  public static UpSellingFragmentMVP.Presenter proxyProvideUpSellingFragmentPresenter(MvpModule instance, DataManagerHelperImpl dataManager) {
    // Throws NullPointerException with this message when the module gives back null, instead of
    // returning it to the caller.
    return Preconditions.checkNotNull(instance.provideUpSellingFragmentPresenter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
