/*
 * Contract between the buy container fragment and its presenter: the presenter loads buy pages for
 * an attached view, and the view shows them or shows loading and error states.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_viewpager;

import java.util.ArrayList;

import uk.co.zalvano.data.model_helper.BuyPageModel;

public interface BuyContainerFragmentMVP {
    interface Presenter {
        void attachView(BuyContainerFragmentMVP.View view);
        void detachView();

        void getPackages();
    }

    interface View {
        void showLoading(boolean show);
        void onNetworkError();
        void onAuthenticationError();
        void onError(Object errorResId);

        void showSeriesToBuy(ArrayList<BuyPageModel> pages);
    }
}
