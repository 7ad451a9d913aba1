/*
 * Loads the buy pages for the attached view through two chained network calls. The first fetches
 * the buy series list. The second fetches the user's series, which are indexed by id and handed to
 * each buy series before three fixed pages are built from the list. The view reference is shared
 * with the callbacks and can be cleared by detachView while a request is in flight, so each
 * callback checks it before use. Loading is switched on before each call and switched off on every
 * error path and after the pages are delivered.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_viewpager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.model_helper.BuyPageModel;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.BuySeriesModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.utils.MyDataUrlBuilder;

public class BuyContainerPresenter implements BuyContainerFragmentMVP.Presenter {

    /**
     * Null while detached. Every callback re-checks it because responses can arrive after
     * detachView.
     */
    private BuyContainerFragmentMVP.View view;
    private DataManagerHelperImpl model;

    public BuyContainerPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void attachView(BuyContainerFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getPackages() {
        // Without a model or an attached view, nothing is requested and the loading state is left
        // unchanged.
        if (model != null && view != null) {
            view.showLoading(true);
            MyDataUrlBuilder.GetDataLayerUrl(model.getRegionId());
            // The series list URL is the region's data layer base URL with series appended.
            model.getBuySeries(MyDataUrlBuilder.GetDataLayerUrl(model.getRegionId()) + "series", new OnInnerFinishListenerFragment<ArrayList<BuySeriesModel>, GeneralErrorResponse>(){
                @Override
                public void onSuccess(ArrayList<BuySeriesModel> buySeriesModels) {
                    if (view == null) return;
                    markSeriesAsPromo(buySeriesModels);
                }
            });
        }
    }

    private void markSeriesAsPromo(ArrayList<BuySeriesModel> buySeriesModels) {
        view.showLoading(true);
        // The user token is sent as a Bearer authorization value together with the region id.
        model.getSeries("Bearer " + model.getUserToken(), model.getRegionId(), new OnInnerFinishListenerFragment<ArrayList<SeriesModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<SeriesModel> series) {
                // Maps each series id to its series and is passed to every buy series below. With
                // a duplicate id, the later series in the list wins.
                Map<String, SeriesModel> stringSeriesModelMap = new HashMap<>();
                for (SeriesModel seriesModel : series) {
                    stringSeriesModelMap.put(seriesModel.getId(), seriesModel);
                }

                for (BuySeriesModel buySeriesModel : buySeriesModels) {
                    buySeriesModel.hasFeatureOnWebSeries(stringSeriesModelMap);
                }

                // For example, a list of four entries ends here with the generic error, because
                // page two reads index 4.
                if (buySeriesModels.size() < 5) {
                    if (view == null) return;
                    view.showLoading(false);
                    view.onError(null);
                    return;
                }

                ArrayList<BuyPageModel> seriesArrayList = new ArrayList<>();

                // Depends on fixed positions in the buy series list. Indices 0 to 4 must all
                // exist, so a shorter list is reported as an error above. Page one
                // uses 0 for memberships and 1 for packages.
                BuyPageModel buyPageModelOne = new BuyPageModel();
                buyPageModelOne.setMembershipName(buySeriesModels.get(0).getName());
                buyPageModelOne.setPackagesName(buySeriesModels.get(1).getName());
                buyPageModelOne.setMembershipDescription(buySeriesModels.get(0).getDescription());
                buyPageModelOne.setPackagesDescription(buySeriesModels.get(1).getDescription());
                buyPageModelOne.setMembershipSeries(buySeriesModels.get(0).getSortedSeries(model.getRegionId()));
                buyPageModelOne.setPackagesSeries(buySeriesModels.get(1).getSortedSeries(model.getRegionId()));
                seriesArrayList.add(buyPageModelOne);

                BuyPageModel buyPageModelTwo = new BuyPageModel();
                // Page two uses fixed labels for its names, packages from index 3 and memberships
                // from index 4.
                buyPageModelTwo.setPackagesName("RIDE PACKAGES");
                buyPageModelTwo.setMembershipName("RIDE MEMBERSHIPS");
                buyPageModelTwo.setMembershipDescription(buySeriesModels.get(0).getDescription());
                buyPageModelTwo.setPackagesDescription(buySeriesModels.get(3).getDescription());
                buyPageModelTwo.setPackagesSeries(buySeriesModels.get(3).getSortedSeries(model.getRegionId()));
                buyPageModelTwo.setMembershipSeries(buySeriesModels.get(4).getSortedSeries(model.getRegionId()));
                seriesArrayList.add(buyPageModelTwo);

                BuyPageModel buyPageModelThree = new BuyPageModel();
                // Page three shows only packages, from index 2. Its membership series is never set
                // and its membership description is fixed text.
                buyPageModelThree.setPackagesName("OUT OF OFFICE PACKAGES");
                buyPageModelThree.setMembershipName("OUT OF OFFICE MEMBERSHIPS");
                buyPageModelThree.setMembershipDescription("COMING SOON");
                buyPageModelThree.setPackagesDescription(buySeriesModels.get(2).getDescription());
                buyPageModelThree.setPackagesSeries(buySeriesModels.get(2).getSortedSeries(model.getRegionId()));
                seriesArrayList.add(buyPageModelThree);

                // Checked after building because the view may have detached during the request,
                // and in that case the pages are dropped.
                if (view == null) return;
                view.showSeriesToBuy(seriesArrayList);
                view.showLoading(false);
            }
        });

    }

    /**
     * Listener that forwards error, authentication and network callbacks to the attached view.
     */
    abstract class OnInnerFinishListenerFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onError(B errorResponse) {

            // Each handler below first confirms the view is attached, then turns loading off
            // before reporting.
            if (view == null) return;

            view.showLoading(false);
            // A null errorResponse makes getError throw NullPointerException, and a fixed message
            // is reported instead.
            try {
                view.onError(((GeneralErrorResponse) errorResponse).getError());
            } catch (NullPointerException ex) {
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
            // Passing null makes the view fall back to its global error message.
            view.onError(null);
        }
    }
}
