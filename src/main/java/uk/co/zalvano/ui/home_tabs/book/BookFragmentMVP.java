/*
 * Defines the contract for the book tab. The presenter drives the loaders and delivers sites or
 * errors through View, and the fragment attaches, detaches and asks for sites through Presenter.
 */
package uk.co.zalvano.ui.home_tabs.book;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.SiteModel;

public interface BookFragmentMVP {
    interface View {
        void showLoading();
        void hideLoading();
        void hideSwipeRefreshLoading();
        void onNetworkError();
        void onError(Object errorMsg);
        void onFetchSitesSuccess(ArrayList<SiteModel> sites);
    }

    interface Presenter {
        void attachView(View view);
        void detachView();
        void getSites(boolean showLoader);
    }
}
