/*
 * Loads add-on products for an attendance and places an order for the chosen quantities, passing
 * the data manager's user token and region id with each request. Results and failures reach the
 * attached view through listeners that drop the event when detachView has cleared the view during
 * a call. Products are filtered to those whose name contains a millilitre size before the view
 * sees them.
 */
package uk.co.zalvano.ui.book.fragments.up_selling;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.requests.ProductSku;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.SimpleUpSellProductModel;
import uk.co.zalvano.data.network.responses.success.UpSellProductModel;

public class UpSellingFragmentPresenter implements UpSellingFragmentMVP.Presenter {
  private DataManagerHelperImpl model;
  private UpSellingFragmentMVP.View view;

  public UpSellingFragmentPresenter(DataManagerHelperImpl model) {
    this.model = model;
  }

  @Override
  public void fetchUpSellProducts(String attendanceId) {
    // Nothing is requested without an attached view.
    if(view == null || model == null){
      return;
    }
    view.showLoading();
    model.getUpSellProducts(model.getUserToken(), model.getRegionId(), attendanceId, new InnerPackageFragmentOnFinishListener<ArrayList<UpSellProductModel>,GeneralErrorResponse>() {
      @Override
      public void onSuccess(ArrayList<UpSellProductModel> results) {
        // The request may finish after detachView; the result is then dropped.
        if(view == null){
          return;
        }
        view.hideLoading();
        view.upSellProductsSuccess(filter(SimpleUpSellProductModel.getSimpleUpSellProducts(results)));
      }

      // Keeps a product only if its full name contains digits directly followed by "ml", keeping
      // list order: "Shake 330ml" stays, while "Shake 330 ml", "Shake 330ML" and "Protein bar" are
      // dropped.
      private ArrayList<SimpleUpSellProductModel> filter(ArrayList<SimpleUpSellProductModel> models) {
        ArrayList<SimpleUpSellProductModel> simpleUpSellProductModels = new ArrayList<>();
        for(SimpleUpSellProductModel model : models){
          Pattern pattern = Pattern.compile("([0-9]+ml)");
          Matcher matcher = pattern.matcher(model.getFullName());
          if(matcher.find()){
            simpleUpSellProductModels.add(model);
          }
        }
        return simpleUpSellProductModels;
      }

      @Override
      public void onError(GeneralErrorResponse errorResponse) {
        if(view == null){
          return;
        }
        view.hideLoading();
        // Only the error value from the response goes to the view, which maps it to a message.
        view.onError(errorResponse.getError());
      }
    });
  }

  @Override
  public void attachView(UpSellingFragmentMVP.View mView) {
    this.view = mView;
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  @Override
  public void proceedToOrderProducts(ArrayList<SimpleUpSellProductModel> products, String attendanceId) {
    if(view == null || model == null){
      return;
    }
    view.showLoading();
    ArrayList<ProductSku> productOrder = getOrderBody(products);
    // With nothing chosen no request is made; onOrderSuccess(null) sends the user on to the
    // sessions tab.
    if(productOrder.isEmpty()){
      view.hideLoading();
      view.onOrderSuccess(null);
      return;
    }
    model.orderUpSellProducts(model.getUserToken(), model.getRegionId(), attendanceId,productOrder , new InnerPackageFragmentOnFinishListener<OrderResponse,GeneralErrorResponse>() {
      @Override
      public void onSuccess(OrderResponse results) {
        if(view == null){
          return;
        }
        view.hideLoading();
        view.onOrderSuccess(results);
      }

      @Override
      public void onError(GeneralErrorResponse errorResponse) {
        if(view == null){
          return;
        }
        view.hideLoading();
        view.onError(errorResponse);
      }
    });
  }

  @Override
  public boolean isSaudiRegion() {
    return model.isSaudiRegion();
  }

  @Override
  public boolean isUkRegion() {
    return model.isUKRegion();
  }

  @Override
  public boolean isAustraliaRegion() {
    return model.isAustraliaRegion();
  }

  /**
   * Builds one ProductSku per product with a quantity above zero, so quantities 2, 0 and 1 give
   * two entries for the first and third products.
   */
  private ArrayList<ProductSku> getOrderBody(ArrayList<SimpleUpSellProductModel> p){
    ArrayList<ProductSku> productSkus = new ArrayList<>();
    for(SimpleUpSellProductModel model : p){
      if(model.getQuantityForOrder() > 0){
        productSkus.add(new ProductSku(model.getId(),model.getQuantityForOrder()));
      }
    }
    return productSkus;
  }
  /**
   * Base listener for up-selling server calls, handling the shared error callbacks
   */
  abstract class InnerPackageFragmentOnFinishListener<V, B>
      implements ApiHelper.OnFinishedListener<V, B> {

    /**
     * Shared by both requests: each handler ignores the event once the view is detached, and
     * otherwise hides loading before reporting.
     */
    @Override
    public void onAuthenticationError() {
      if (view == null) {
        return;
      }
      view.hideLoading();
      view.onAuthenticationError();
    }

    @Override
    public void onNetworkFailure() {
      if (view == null) {
        return;
      }
      view.hideLoading();
      view.onNetworkError();
    }

    @Override
    public void onFailure(Throwable t) {
      if (view == null) {
        return;
      }
      view.hideLoading();
      // Passing null makes the fragment show its global error message.
      view.onError(null);
    }
  }
}
