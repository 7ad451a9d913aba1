/*
 * Loads the packages a user can buy and sends the user on when they pick one. getPackages fetches
 * the region's buy-series list, sorts it, then fetches the region's series list, stores it in
 * seriesModels, and adds each package that passes its display check to the view. getPackageById
 * reads that stored list: a series with a link goes to the terms screen, and any other series is
 * fetched by id and opened as a session, so getPackages must have finished first. Failures in
 * every request go through the shared OnInnerFinishListenerFragment handlers, and each callback
 * does nothing once the view is detached.
 */
package uk.co.zalvano.deprecated_screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.BuySeriesModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.utils.MyDataUrlBuilder;
import uk.co.zalvano.utils.comparators.PackageComparator;

public class BuyFragmentPresenter
        implements BuyFragmentMVP.Presenter {

    private final DataManagerHelperImpl model;

    /**
     * Null until the first successful getSeries response in filterPackages, then replaced by each
     * later response; hasTermsAndServices reads it.
     */
    private ArrayList<SeriesModel> seriesModels;

    public BuyFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    /**
     * Null before attachView and after detachView; each callback checks it so that late responses
     * are dropped.
     */
    private BuyFragmentMVP.View view;

    @Override
    public void attachView(BuyFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getPackages() {
        // Returns before turning on the loading indicator, so nothing is shown when no model or
        // view is present.
        if (model == null || view == null) return;
        view.showLoading(true);
        String url = MyDataUrlBuilder.GetDataLayerUrl(model.getRegionId());
        // "series" is appended directly, and no separator is added here.
        url += "series";

        model.getBuySeries(url, new OnInnerFinishListenerFragment<ArrayList<BuySeriesModel>, GeneralErrorResponse>() {
            @Override
            public void onSuccess(ArrayList<BuySeriesModel> buySeriesModels) {
                if (view == null) return;

                // Loading stays on here; it is turned off only after the second request in
                // filterPackages finishes.
                filterPackages(buySeriesModels);
            }
        });
    }

    @Override
    public void getPackageById(String seriesId) {
        if (model == null || view == null) return;

        view.showLoading(true);

        // When the stored series has a link, no request is made and the user goes straight to the
        // terms screen with the id.
        if (!hasTermsAndServices(seriesId)) {
            // The user token is sent with the "Bearer " prefix, the same form getSeries uses.
            model.getSeriesById("Bearer " + model.getUserToken(), model.getRegionId(), seriesId,
                    new OnInnerFinishListenerFragment<SeriesModel, GeneralErrorResponse>() {
                        @Override
                        public void onSuccess(SeriesModel seriesModel) {
                            if (view == null) return;
                            view.showLoading(false);
                            view.goToSession(seriesModel);
                        }
                    });
        } else {
            view.showLoading(false);
            view.goToTermsFragment(seriesId);
        }
    }

    /**
     * Returns true as soon as any stored series has this id and a non-null link. An id that is not
     * in the list, or a match with a null link, gives false, which leads to the by-id request.
     */
    private boolean hasTermsAndServices(String seriesId) {
        for (SeriesModel model : seriesModels) {
            if (model.getId().equals(seriesId) && model.getLink() != null) return true;
        }
        return false;
    }

    private void filterPackages(final ArrayList<BuySeriesModel> buySeriesResponse) {
        // Sorts the caller's list in place, so packages are added to the view in comparator order.
        Collections.sort(buySeriesResponse, new PackageComparator());

        model.getSeries("Bearer " + model.getUserToken(),
                model.getRegionId(),
                new OnInnerFinishListenerFragment<ArrayList<SeriesModel>, GeneralErrorResponse>() {
                    @Override
                    public void onSuccess(ArrayList<SeriesModel> seriesModelsFinal) {
                        Map<String, SeriesModel> localSeriesIds = new HashMap<>();

                        // Stored before the view check, so the list is kept even if the view
                        // detached mid-request.
                        seriesModels = seriesModelsFinal;

                        // The view may have been detached while the request was running
                        if (view == null) return;

                        // Keyed by id; if two series share an id, the later one in the list wins.
                        for (SeriesModel model : seriesModels) {
                            localSeriesIds.put(model.getId(), model);
                        }

                        for (BuySeriesModel buySeriesModel : buySeriesResponse) {
                            // Each package gets the full id-to-series map before its display check
                            // runs.
                            buySeriesModel.hasFeatureOnWebSeries(localSeriesIds);

                            if (buySeriesModel.shouldPackageBeDisplayed()) {
                                view.addPackageView(
                                        buySeriesModel.getSortedSeries(model.getRegionId()),
                                        buySeriesModel.getName(),
                                        buySeriesModel.getDescription());
                            }
                        }

                        // Runs even when no package was displayed, so loading always ends on
                        // success.
                        view.showLoading(false);
                    }
                });
    }

    /**
     * Subclasses implement only onSuccess. Because this is an inner class, every handler reads the
     * presenter's current view field and not a copy taken when the request began.
     */
    abstract class OnInnerFinishListenerFragment<V, B> implements ApiHelper.OnFinishedListener<V, B> {
        @Override
        public void onError(B error) {
            if (view == null) return;
            view.showLoading(false);

            // Casts the error to GeneralErrorResponse. If reading its message throws
            // NullPointerException, for example when the error is null, a fixed generic message is
            // shown instead.
            try {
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

        @Override
        public void onFailure(Throwable t) {
            if (view == null) return;
            view.showLoading(false);

            // Passes null as the message, so the view decides what to show for unexpected
            // failures.
            view.onError(null);
        }

    }
}
