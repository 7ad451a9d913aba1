package uk.co.zalvano.ui.home_tabs.buy.terms;

import uk.co.zalvano.data.network.responses.success.SeriesModel;

/**
 * Contract between the terms screen and its presenter.
 */
public interface TermsFragmentMVP {

    interface View {
        void showLoading(boolean show);

        /**
         * terms is HTML or plain text; "" when the series has none.
         */
        void onTermsFetched(String terms);

        void goToCheckout(SeriesModel seriesModel);

        void onNetworkError();

        void onAuthenticationError();

        void onError(Object errorObject);
    }

    interface Presenter {
        void attachView(TermsFragmentMVP.View view);

        void detachView();

        /**
         * Loads the terms of the series with this id. The result comes back through the View.
         */
        void getTerms(String seriesId);

        /**
         * The terms were accepted: loads the series and sends the user on to checkout.
         */
        void onAcceptClicked(String seriesId);
    }
}
