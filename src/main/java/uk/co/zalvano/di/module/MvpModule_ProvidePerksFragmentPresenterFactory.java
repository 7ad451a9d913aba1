/*
 * Produces the perks presenter from MvpModule.providePerksFragmentPresenter. Unlike the
 * neighbouring presenter factories, it depends on the DataManagerHelper interface rather than
 * DataManagerHelperImpl, so whatever binding supplies that interface feeds it. get() resolves the
 * model and passes it through the static proxy, which checks for null.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragmentMVP;

public final class MvpModule_ProvidePerksFragmentPresenterFactory
    implements Factory<PerksFragmentMVP.Presenter> {
  private final MvpModule module;

  /**
   * Typed to the interface, so it must be bound separately from the DataManagerHelperImpl
   * providers used by the other presenter factories.
   */
  private final Provider<DataManagerHelper> modelProvider;

  public MvpModule_ProvidePerksFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerksFragmentMVP.Presenter get() {
    return proxyProvidePerksFragmentPresenter(module, modelProvider.get());
  }

  public static MvpModule_ProvidePerksFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelper> modelProvider) {
    return new MvpModule_ProvidePerksFragmentPresenterFactory(module, modelProvider);
  }

  public static PerksFragmentMVP.Presenter proxyProvidePerksFragmentPresenter(
      MvpModule instance, DataManagerHelper model) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.providePerksFragmentPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
