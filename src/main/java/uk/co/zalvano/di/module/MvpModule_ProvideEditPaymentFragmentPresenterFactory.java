/*
 * Supplies EditPaymentDetailsFragmentMVP.Presenter. get() obtains a DataManagerHelperImpl from the
 * stored provider and gives it, with the stored module, to a static proxy that calls
 * provideEditPaymentFragmentPresenter, which must produce a non-null presenter.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentDetailsFragmentMVP;

public final class MvpModule_ProvideEditPaymentFragmentPresenterFactory implements Factory<EditPaymentDetailsFragmentMVP.Presenter> {
  private final MvpModule module;

  /**
   * Queried on each get() call, so this factory holds no presenter or data manager between calls.
   */
  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvideEditPaymentFragmentPresenterFactory(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPaymentDetailsFragmentMVP.Presenter get() {
    // The provider is consulted before the module, so an error while resolving the data manager
    // stops the call before provideEditPaymentFragmentPresenter runs.
    return proxyProvideEditPaymentFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvideEditPaymentFragmentPresenterFactory create(MvpModule module,
      Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvideEditPaymentFragmentPresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link MvpModule#provideEditPaymentFragmentPresenter(DataManagerHelperImpl)}. */
  public static EditPaymentDetailsFragmentMVP.Presenter proxyProvideEditPaymentFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEditPaymentFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
