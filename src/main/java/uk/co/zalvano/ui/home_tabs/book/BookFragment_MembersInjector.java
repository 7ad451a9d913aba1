/*
 * Fills a BookFragment's injected fields from providers. injectMembers first sets the region
 * helper declared on BaseLoadingFragment, then sets the presenter. Until it has run, the
 * fragment's mPresenter is null.
 */
package uk.co.zalvano.ui.home_tabs.book;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

public final class BookFragment_MembersInjector implements MembersInjector<BookFragment> {
  private final Provider<RegionUtil> regionUtilProvider;

  private final Provider<BookFragmentMVP.Presenter> mPresenterProvider;

  public BookFragment_MembersInjector(
      Provider<RegionUtil> regionUtilProvider,
      Provider<BookFragmentMVP.Presenter> mPresenterProvider) {
    this.regionUtilProvider = regionUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookFragment> create(
      Provider<RegionUtil> regionUtilProvider,
      Provider<BookFragmentMVP.Presenter> mPresenterProvider) {
    return new BookFragment_MembersInjector(regionUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BookFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, regionUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field is assigned directly from this class, so mPresenter in BookFragment cannot be
   * private.
   */
  public static void injectMPresenter(BookFragment instance, BookFragmentMVP.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
