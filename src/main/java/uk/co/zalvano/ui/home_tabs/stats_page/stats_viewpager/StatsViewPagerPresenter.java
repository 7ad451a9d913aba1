/*
 * Gets the current user id for the stats pager. A cached id is returned from the model, or user
 * info is fetched, its id cached and then reported. The loading indicator is shown at the start
 * and hidden before each reply to the view. The inner listener maps each kind of request failure
 * to a view callback. The view may be detached while a request is running, so every callback
 * checks it for null first.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.UserModel;

public class StatsViewPagerPresenter
implements StatsViewPagerFragmentMVP.Presenter {

  /**
   * Null when no view is attached, and every reply is skipped in that case.
   */
  private StatsViewPagerFragmentMVP.View view;
  private DataManagerHelperImpl model;

  public StatsViewPagerPresenter(DataManagerHelperImpl model) {
    this.model = model;
  }

  @Override
  public void attachView(StatsViewPagerFragmentMVP.View v) {
    view = v;
  }

  @Override
  public void detachView() {
    view = null;
  }

  @Override
  public void getUserID() {
    // The if guards only the showLoading call.
    if (view != null)
    view.showLoading(true);

    // An empty string means no id is cached yet, so user info is fetched.
    if (model.getUserID().equals("")) {
      model.getUserInfo(model.getUserToken(), model.getRegionId(), new OnInnerFinishListenerFragment<UserModel, GeneralErrorResponse>() {
        @Override
        public void onSuccess(UserModel user) {
          // The id is cached before the view check, so later calls skip the request even if the
          // view has gone.
          model.setUserID(user.getId());
          if (view == null) return;
          view.showLoading(false);

          view.onGetUserIDSuccess(user.getId());
        }
      });
    } else {
      if (view == null) return;
      view.showLoading(false);
      view.onGetUserIDSuccess(model.getUserID());
    }

  }

  /**
   * Abstract, leaving onSuccess to each request. As an inner class it reads the presenter's
   * current view at callback time.
   */
  abstract class OnInnerFinishListenerFragment<V,B>
  implements ApiHelper.OnFinishedListener<V,B> {

    @Override
    public void onFailure(Throwable error) {
      if (view == null) return;
      view.showLoading(false);
      // Passing null makes the fragment show its generic error message.
      view.onError(null);
    }

    @Override
    public void onError(B error) {
      if (view == null) return;
      view.showLoading(false);
      try {
        // A null error throws NullPointerException, which falls back to the fixed message below.
        view.onError(((GeneralErrorResponse) error).getError());
      } catch (NullPointerException e) {
        view.onError("An error occurred");
      }
    }

    @Override
    public void onAuthenticationError() {
      if (view == null) return;
      view.showLoading(false);
      view.onAuthenticationError();
    }

    @Override
    public void onNetworkFailure() {
      if (view == null) return;
      view.showLoading(false);
      view.onNetworkError();
    }

  }
}
