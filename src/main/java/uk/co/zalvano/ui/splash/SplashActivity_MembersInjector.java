/*
 * Sets the splash activity's presenter field: injectMembers takes one instance from the provider
 * and writes it through the static injectMPresenter.
 */
package uk.co.zalvano.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashActivityMVP.Presenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashActivityMVP.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityMVP.Presenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter in the activity must not be private.
   */
  public static void injectMPresenter(SplashActivity instance,
      SplashActivityMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
