/*
 * Contract between the up-selling screen and its presenter: the view attaches or detaches itself
 * and forwards user actions, and the presenter reports loading state, results and each kind of
 * failure back through View.
 */
package uk.co.zalvano.ui.book.fragments.up_selling;

import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.SimpleUpSellProductModel;

public interface UpSellingFragmentMVP {
  interface Presenter {
    void attachView(View mView);

    void detachView();

    void fetchUpSellProducts(String attendanceId);

    void proceedToOrderProducts(ArrayList<SimpleUpSellProductModel> products, String attendanceId);

    boolean isSaudiRegion();

    boolean isUkRegion();

    boolean isAustraliaRegion();
  }

  interface View {
    void showLoading();

    void hideLoading();

    /**
     * Receives a server error code String, a string resource id Integer, or null.
     */
    void onError(Object errorMsgId);

    void onAuthenticationError();

    void onNetworkError();

    void upSellProductsSuccess(ArrayList<SimpleUpSellProductModel> products);

    void onOrderSuccess(OrderResponse order);
  }
}
