/*
 * Contract between the perks screen and its presenter. The presenter drives the loading, error and
 * data callbacks on View, and the fragment attaches itself before calling getRebelPerks.
 */
package uk.co.zalvano.ui.home_tabs.perks.allperks;

import java.util.List;

import uk.co.zalvano.data.network.responses.success.RebelPerkModel;

public interface PerksFragmentMVP {
    interface View {
        void showLoading(boolean show);
        void onNetworkError();
        void onError(Object errorObj);
        void onAuthenticationError();
        void onRebelPerksFetched(List<RebelPerkModel> perks);
    }

    interface Presenter {
        void attachView(View view);
        void detachView();
        void getRebelPerks();
    }
}
