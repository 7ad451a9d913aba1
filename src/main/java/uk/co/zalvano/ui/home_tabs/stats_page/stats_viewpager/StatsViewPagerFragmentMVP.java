/*
 * Contract for the stats pager: the presenter is attached, asked for the user id and detached. The
 * view receives the id, loading toggles, or one of three error callbacks.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager;

public interface StatsViewPagerFragmentMVP {

  interface Presenter {

    void getUserID();

    void attachView(StatsViewPagerFragmentMVP.View v);

    void detachView();
  }

  interface View {

    void onGetUserIDSuccess(String id);

    void showLoading(boolean loading);

    void onNetworkError();

    void onAuthenticationError();

    void onError(Object error);
  }
}
