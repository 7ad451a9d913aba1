/*
 * Loads the profile screen's data through the data manager and hands the results to an attached
 * view. It uses the stored user token and region id, and the token gets a "Bearer " prefix for
 * user info, payment cards and card deletion. Each network request turns the view's loading
 * indicator on, and every callback first checks that a view is still attached, so results arriving
 * after detachView are dropped. A successful personal-details fetch chains into the payment-card
 * fetch, and the cards are filtered to the data manager's current gateway. Authentication, network
 * and unexpected failures are handled in the shared InnerPackageFragment base, while each request
 * supplies its own success and error handling.
 */
package uk.co.zalvano.ui.profile.fragments.personal_info;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.ActiveCreditsModel;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.UserModel;

public class PersonalInfoFragmentPresenter implements PersonalInfoFragmentMVP.Presenter {

    private final DataManagerHelperImpl model;
    /**
     * Null until attachView and again after detachView; every method and callback checks it before
     * touching the view.
     */
    private PersonalInfoFragmentMVP.View view;

    public PersonalInfoFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(PersonalInfoFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;

    }

    @Override
    public void getPersonalDetails() {
        // Returns before turning loading on when a dependency is missing, so the indicator is
        // never left on without a request to clear it.
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);
        model.getUserInfo(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                new InnerPackageFragment<UserModel, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(UserModel model) {
                        // The parameter shadows the model field here. Loading is left on because
                        // getPaymentDetails, called next, turns it on again and clears it when its
                        // own callback arrives.
                        if (view == null) {
                            return;
                        }

                        view.onFetchPersonalDetailsSuccess(model);
                        getPaymentDetails();
                    }

                    @Override
                    public void onError(GeneralErrorResponse err) {
                        if (view == null) {
                            return;
                        }
                        view.showLoading(false);
                        view.onError(err.getError());
                    }
                });
    }

    @Override
    public void getPaymentDetails() {
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        model.getPaymentCards(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                new InnerPackageFragment<ArrayList<PaymentCardModel>, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ArrayList<PaymentCardModel> models) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        // Only show cards belonging to the current payment gateway
                        String gatewayId = model.getGatewayId();
                        // Just above, model still means the data manager field. Inside the loop
                        // the loop variable shadows it, so each card's gateway is compared with
                        // the current one. For example, with current gateway g1 and cards on g1,
                        // g2 and g1, two cards are passed on; an empty response passes on an empty
                        // list.
                        ArrayList<PaymentCardModel> resultCards = new ArrayList<>();
                        for (PaymentCardModel model : models) {
                            if (model.getGatewayId().equals(gatewayId)) {
                                resultCards.add(model);
                            }
                        }

                        view.onFetchPaymentDetailsSuccess(resultCards);
                    }

                    @Override
                    public void onError(GeneralErrorResponse err) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        view.onError(err.getError());
                    }
                });
    }

    @Override
    public void getContactDetails() {
        // Makes no request and does not use the model; it only tells an attached view to show its
        // contact details.
        if (view == null) {
            return;
        }

        view.onFetchContactDetailsSuccess();
    }

    @Override
    public void getActiveCredits() {
        if (model == null || view == null) {
            return;
        }

        view.showLoading(true);

        model.getActiveCredits(
                model.getUserToken(),
                model.getRegionId(),
                new InnerPackageFragment<ArrayList<ActiveCreditsModel>, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ArrayList<ActiveCreditsModel> models) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        view.onFetchActiveCreditsSuccess(calculateActiveCreditsAmount(models));
                    }

                    @Override
                    public void onError(GeneralErrorResponse err) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        view.onError(err.getError());
                    }


                    // Sums every balance as a double and prefixes a pound sign and a space.
                    // Balances 10.5 and 4.5 give "£ 15.0", and an empty list gives "£ 0.0".
                    private String calculateActiveCreditsAmount(ArrayList<ActiveCreditsModel> models) {
                        double amount = 0;

                        for (ActiveCreditsModel model : models) {
                            amount += model.getBalance();
                        }

                        return "\u00a3 " + amount;
                    }
                });
    }

    @Override
    public boolean isSaudiRegion() {
        // Without a data manager the region cannot be read, so any attached view gets the generic
        // unexpected error and the answer is false.
        if (model == null) {
            if (view != null) {
                view.onError(R.string.error_unexpected);
            }
            return false;
        }

        return model.isSaudiRegion();
    }

    @Override
    public void deleteCard(final PaymentCardModel card) {
        if (view == null || model == null) {
            return;
        }

        // card is final so the success callback can hand the same object back to the view.
        view.showLoading(true);
        model.deletePaymentCard(
                "Bearer " + model.getUserToken(),
                model.getRegionId(),
                card.getId(),
                new InnerPackageFragment<ResponseBody, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if (view != null) {
                            view.showLoading(false);
                            view.onDeletePaymentCardSuccess(card);
                        }
                    }

                    @Override
                    public void onError(GeneralErrorResponse errorResponse) {
                        if (view == null) {
                            return;
                        }

                        view.showLoading(false);
                        view.onError(errorResponse.getError());
                    }
                });
    }

    /**
     * This is a non-static inner class, so its handlers read the presenter's view field when the
     * callback runs, not when the request was made. Each request subclasses it for onSuccess and
     * onError only. The three handlers here clear loading and route the remaining outcomes the
     * same way for every request.
     */
    abstract class InnerPackageFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {

        @Override
        public void onAuthenticationError() {
            if (view == null) {
                return;
            }
            view.showLoading(false);
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) {
                return;
            }
            view.showLoading(false);
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable e) {
            if (view == null) {
                return;
            }
            view.showLoading(false);
            // The throwable is not passed on; the view's onError receives null instead of an error
            // value.
            view.onError(null);
        }
    }
}
