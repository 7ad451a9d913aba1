/*
 * Contract for the QR check-in screen: the presenter fetches the user email and reports one
 * outcome to the View, around showLoading calls.
 */
package uk.co.zalvano.ui.qrcheckin;

public class QRCheckInActivityMVP {

    interface View {
        void onFetchUserEmailSuccess(String email);

        void onAuthenticationError();

        void onError(Object obj);

        void onNetworkError();

        void showLoading(boolean state);
    }

    public interface Presenter {
        void attachView(View view);

        void detachView();

        void getUserEmail();

    }
}
