/*
 * Loads the perk list for the current user through DataManagerHelper and pushes it to the attached
 * view sorted by display order. When no user id is stored yet, it first fetches the user info,
 * saves its id and then requests the perks. All callbacks share InnerFinishListener, which hides
 * loading and routes each kind of failure to the matching view method. Every callback skips the
 * view once detachView has cleared it.
 */
package uk.co.zalvano.ui.home_tabs.perks.allperks;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.RebelPerkModel;
import uk.co.zalvano.data.network.responses.success.UserModel;

public class PerksFragmentPresenter implements PerksFragmentMVP.Presenter {

    private final DataManagerHelper model;
    /**
     * Null before attachView and after detachView; each callback checks it before use.
     */
    private PerksFragmentMVP.View view;

    @Inject
    public PerksFragmentPresenter(DataManagerHelper model) {
        this.model = model;
    }

    @Override
    public void attachView(PerksFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getRebelPerks() {
        // if we don't have user id yet, retrieve it
        if (model.getUserID() == null || model.getUserID().isEmpty()) {
            // Only success is overridden here, so errors use InnerFinishListener's defaults and a
            // failed lookup never requests perks.
            model.getUserInfo(model.getUserToken(), model.getRegionId(), new InnerFinishListener<UserModel, GeneralErrorResponse>() {
                @Override
                public void onSuccess(UserModel response) {
                    model.setUserID(response.getId());
                    fetchRebelPerks();
                }
            });
        } else {
            fetchRebelPerks();
        }
    }

    private void fetchRebelPerks() {
        if (view != null) view.showLoading(true);
        model.getRebelPerks(model.getUserID(),
                new InnerFinishListener<List<RebelPerkModel>, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(List<RebelPerkModel> responseList) {
                        if (view != null) {
                            view.showLoading(false);
                            // Sorts in ascending display order: orders 3 and 1 compare as 3 - 1 =
                            // 2, which places the perk with order 1 first. The sort runs only
                            // while a view is attached.
                            Collections.sort(responseList, (p1, p2) -> p1.getDisplayOrder() - p2.getDisplayOrder());
                            view.onRebelPerksFetched(responseList);
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        view = null;
    }

    abstract class InnerFinishListener<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onError(B errorModel) {
            if (view == null) return;

            view.showLoading(false);
            // A null error model makes getError throw NullPointerException, which is caught so the
            // fixed fallback text is shown instead.
            try {
                view.onError(((GeneralErrorResponse) errorModel).getError());
            } catch (NullPointerException ignored) {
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

        @Override
        public void onFailure(Throwable t) {
            if (view == null) return;
            view.showLoading(false);
            view.onError(null);
        }
    }
}
