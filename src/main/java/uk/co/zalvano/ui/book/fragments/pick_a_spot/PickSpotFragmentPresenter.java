/*
 * Loads the seats ("spots") of a class for the pick-a-spot screen and books one, passing results
 * to an attached view. fetchSpotsDetails requests the class's spot details, clears each spot's
 * selection and then calls fetchSpotTypes, which fetches the room's spot types and writes each
 * type and its icon URL onto the matching spots before handing the same response back to the view.
 * bookSpot sends the chosen spot and sends the view either the attendance id, a package choice, or
 * an error. The view field is shared by every callback and is checked for null first, so results
 * that arrive after detachView are dropped.
 */
package uk.co.zalvano.ui.book.fragments.pick_a_spot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.BookSpotResponse;
import uk.co.zalvano.data.network.responses.success.RoomModel;
import uk.co.zalvano.data.network.responses.success.SpotModel;
import uk.co.zalvano.data.network.responses.success.SpotTypeModel;
import uk.co.zalvano.data.network.responses.success.SpotTypesResponse;
import uk.co.zalvano.data.network.responses.success.SpotsDetailsResponse;
import uk.co.zalvano.utils.MyDataUrlBuilder;

public class PickSpotFragmentPresenter implements PickSpotFragmentMVP.Presenter {

    /**
     * Set by attachView and cleared by detachView; while it is null every request and callback
     * returns without doing anything.
     */
    private PickSpotFragmentMVP.View view;
    private final DataManagerHelperImpl model;

    public PickSpotFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(PickSpotFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void fetchSpotsDetails(String classId) {
        // Without a view or model the call returns quietly; no error is reported and no loading
        // indicator is shown.
        if (view == null || model == null) {
            return;
        }

        // A missing class id gives a general error (null message) before any loading indicator is
        // shown.
        if (classId == null) {
            view.onError(null);
            return;
        }

        // The indicator started here is hidden by whichever branch ends the fetch, including the
        // branches inside fetchSpotTypes.
        view.showLoading();

        // get class spots details
        model.getClassSpotsDetails("Bearer " + model.getUserToken(), model.getRegionId(), classId, new InnerPackageFragmentOnFinishListener<SpotsDetailsResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(SpotsDetailsResponse spotsDetailsResponse) {
                if (view == null) {
                    return;
                }
                ArrayList<SpotModel> spots = spotsDetailsResponse.getSpots();

                if (spots != null) {

                    // end if there are no spots
                    if (spots.size() == 0) {
                        view.hideLoading();
                        view.onFetchSpotsDetailsSuccess(spotsDetailsResponse, null);
                        return;
                    }

                    // clear the "selected" field of each spot
                    for (SpotModel spotModel : spots) {
                        // Clearing the flag on every spot means no spot starts out selected,
                        // whatever the server returned.
                        spotModel.setSelected(false);
                    }

                    // get spot types
                    RoomModel room = spotsDetailsResponse.getRoom();

                    if (room == null) {
                        view.hideLoading();
                        view.onError(null);
                        return;
                    }

                    // The view gets the details twice: once at once with a null type map while the
                    // indicator stays up, and again when fetchSpotTypes ends, with the map or with
                    // null if that request failed.
                    fetchSpotTypes(room.getId(), spotsDetailsResponse);

                    view.onFetchSpotsDetailsSuccess(spotsDetailsResponse, null);

                } else {
                    // spots is null? end fetch
                    view.hideLoading();
                    view.onFetchSpotsDetailsSuccess(spotsDetailsResponse, null);
                }

            }

            @Override
            public void onError(GeneralErrorResponse errorResponse) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // Every server error on this request is shown to the user as the class not being
                // bookable.
                view.onError(R.string.bookClassNotBookable);
            }
        });

    }

    /**
     * Works on the same spot objects that spotsDetailResponse holds, so the type fields set here
     * show up in the response passed to the view.
     */
    private void fetchSpotTypes(String roomId, SpotsDetailsResponse spotsDetailResponse) {

        if (view == null) {
            return;
        }

        if (model == null) {
            view.onError(null);
            return;
        }

        ArrayList<SpotModel> spots = spotsDetailResponse.getSpots();
        if (spots == null) {
            // end fetch
            view.hideLoading();
            view.onFetchSpotsDetailsSuccess(spotsDetailResponse, null);
            return;
        }

        // The room id is added to the region's data-layer base URL, so room "42" gives base +
        // "rooms/42".
        final String url = MyDataUrlBuilder.GetDataLayerUrl(model.getRegionId()) + "rooms/" + roomId;

        model.getSpotTypes(url, new ApiHelper.OnFinishedListener<SpotTypesResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(SpotTypesResponse spotTypesResponse) {
                if (view == null) {
                    return;
                }
                ArrayList<SpotModel> responseSpots = spotTypesResponse.getSpots();
                ArrayList<SpotTypeModel> spotTypes = spotTypesResponse.getSpotTypes();

                // Maps each type name to its icon URL; when two types share a name, the one that
                // comes later in the list wins.
                Map<String, String> spotTypesMap = new HashMap<>();
                for (SpotTypeModel spotType : spotTypes) {
                    spotTypesMap.put(spotType.getName(), spotType.getIconImageUrl());
                }

                // map values from spot types response to spot details response
                // map spot type to the spot
                for (SpotModel spotDetail : spots) {
                    // Matches spots by id, which costs details times response entries comparisons;
                    // a spot with no match keeps its old type and image.
                    for (SpotModel responseSpot : responseSpots) {
                        if (spotDetail.getId().equals(responseSpot.getId())) {
                            spotDetail.setSpotType(responseSpot.getSpotType());
                            // Gives null when the spot's type name has no entry in the map, so
                            // that spot shows no icon.
                            spotDetail.setSpotTypeImage(spotTypesMap.get(responseSpot.getSpotType()));
                            break;
                        }
                    }
                }

                // end fetch
                view.hideLoading();
                view.onFetchSpotsDetailsSuccess(spotsDetailResponse, spotTypesMap);
            }

            @Override
            public void onError(GeneralErrorResponse errorResponse) {
                // All four failure paths go to ignoreError, so a missing spot type never blocks
                // the details from showing.
                ignoreError(spotsDetailResponse);
            }

            @Override
            public void onAuthenticationError() {
                ignoreError(spotsDetailResponse);
            }

            @Override
            public void onNetworkFailure() {
                ignoreError(spotsDetailResponse);
            }

            @Override
            public void onFailure(Throwable t) {
                ignoreError(spotsDetailResponse);
            }
        });
    }

    /**
     * Ends a fetch whose spot-type request failed: hides loading and delivers the details with a
     * null map.
     */
    private void ignoreError(SpotsDetailsResponse spotsDetailResponse) {
        if (view == null) {
            return;
        }
        // end fetch
        view.hideLoading();
        // we ignore this call error. we simply don't show the spot type icon if it fails.
        view.onFetchSpotsDetailsSuccess(spotsDetailResponse, null);
    }

    @Override
    public void bookSpot(String classId, Map<String, String> spotTaken) {
        if (model == null || view == null) {
            return;
        }

        // Uses a separate loading call for booking; the error paths below end it with hideLoading.
        view.showLoadingForBook();

        model.bookSpot("Bearer " + model.getUserToken(), model.getRegionId(), classId, spotTaken, new InnerPackageFragmentOnFinishListener<BookSpotResponse, GeneralErrorResponse>() {
            @Override
            public void onSuccess(BookSpotResponse bookSpotResponse) {
                if (view == null) {
                    return;
                }
                // Success passes only the attendance id on to the view.
                view.onBookSpotSuccess(bookSpotResponse.getAttendanceId());

            }

            @Override
            public void onError(GeneralErrorResponse generalErrorResponse) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // If the error body holds bookable series, the user is asked
                // which package they want to use to book the class.
                if (generalErrorResponse.getBookableSeries() != null) { // "multiple packages" dialog
                    view.onBookSpotMultipleSeries(generalErrorResponse.getBookableSeries());
                } else {
                    // The server's error text becomes the message the user sees.
                    view.onError(generalErrorResponse.getError());
                }
            }
        });
    }

    /**
     * Handles authentication, network and general failures the same way for both requests that use
     * it, leaving onSuccess and onError to each caller. The spot-type request does not use it
     * because it must fall back to showing the details instead.
     */
    abstract class InnerPackageFragmentOnFinishListener<V, B> implements ApiHelper.OnFinishedListener<V, B> {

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
            // A null message asks the view for its general error text.
            view.hideLoading();
            // show general error
            view.onError(null);
        }
    }
}
