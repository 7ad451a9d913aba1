/*
 * Supplies the personal-info fragment presenter. Construction only stores the module and a
 * DataManagerHelperImpl provider. Each get() resolves the data manager and calls the static proxy,
 * which delegates to MvpModule.providePersonalInfoFragmentPresenter and rejects a null result.
 */
package uk.co.zalvano.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragmentMVP;

public final class MvpModule_ProvidePersonalInfoFragmentPresenterFactory
    implements Factory<PersonalInfoFragmentMVP.Presenter> {
  private final MvpModule module;

  private final Provider<DataManagerHelperImpl> dataManagerProvider;

  public MvpModule_ProvidePersonalInfoFragmentPresenterFactory(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalInfoFragmentMVP.Presenter get() {
    // The dependency is resolved first and the module called second, on every invocation, because
    // no presenter is retained here.
    return proxyProvidePersonalInfoFragmentPresenter(module, dataManagerProvider.get());
  }

  public static MvpModule_ProvidePersonalInfoFragmentPresenterFactory create(
      MvpModule module, Provider<DataManagerHelperImpl> dataManagerProvider) {
    return new MvpModule_ProvidePersonalInfoFragmentPresenterFactory(module, dataManagerProvider);
  }

  /**
   * Can be called directly with a resolved data manager and no factory instance; the null rule is
   * the same as in get().
   */
  public static PersonalInfoFragmentMVP.Presenter proxyProvidePersonalInfoFragmentPresenter(
      MvpModule instance, DataManagerHelperImpl dataManager) {
    return Preconditions.checkNotNull(
        instance.providePersonalInfoFragmentPresenter(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
