/*
 * Shows the list of sites in a swipe-to-refresh list and turns taps on a site into dial, email,
 * booking or directions actions. The fragment is the view half of a presenter pair: it injects and
 * attaches the presenter in onAttach, detaches it in onDetach, and asks it for sites whenever the
 * fragment becomes visible again or the user swipes down. The presenter answers through the View
 * callbacks, which stop the matching spinner, fill the adapter and keep the latest list for
 * booking. The region checked in onStart decides whether directions open in Citymapper or Google
 * Maps.
 */
package uk.co.zalvano.ui.home_tabs.locations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.MyPopupUtils;

public class LocationsFragment extends BaseLoadingFragment implements LocationsFragmentMVP.View {

    @BindView(R.id.fragment_locations_swipe)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.fragment_locations_recyclerView)
    RecyclerView mRecyclerView;
    @BindColor(R.color.grayDarker)
    int colorDarker;
    @Inject
    LocationsFragmentMVP.Presenter mPresenter;

    private Unbinder unbinder;
    private HomeActivityMVP.View mParentView;
    private LocationsAdapter mAdapter;
    /**
     * Read when building a directions link and passed to the adapter; it is set in onStart, which
     * runs after onCreateView, so the adapter is first built with this default of true and only
     * gets the region-based value on the next updateList.
     */
    private volatile boolean showCityMapper = true;
    /**
     * Last list from onFetchSitesSuccess; null until the first successful fetch, and handed whole
     * to the booking screen.
     */
    private ArrayList<SiteModel> allSites;

    public LocationsFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_locations, container, false);
        unbinder = ButterKnife.bind(this, view);

        initSwipeRefresh();
        initAdapter();
        return view;
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible again, such as after a hide/show tab switch, reloads with the
            // full-screen loader rather than the swipe spinner.
            mPresenter.getSites(true);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // If the host activity is not a HomeActivityMVP.View, the parent stays null and booking
        // and error pop-ups are skipped instead of crashing.
        try {
            mParentView = (HomeActivityMVP.View) context;
        } catch (final ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            // Unbinding nulls swipeLayout and mRecyclerView, which is why hideSwipeRefreshLoading
            // checks swipeLayout for null.
            unbinder.unbind();
        }
        showLoading(false);
        super.onDestroy();
    }

    private void initSwipeRefresh() {
        swipeLayout.setColorSchemeColors(colorDarker);
        swipeLayout.setOnRefreshListener(() -> {
            if (mPresenter != null) {
                // false means the swipe spinner, not the full-screen loader, shows progress; the
                // presenter stops that spinner when the request ends.
                mPresenter.getSites(false);
            }
        });
    }

    private void initAdapter() {
        // Without a context there is nothing to build the adapter or layout manager from, so setup
        // is skipped.
        if (getContext() == null) {
            return;
        }
        mAdapter = new LocationsAdapter(getContext(),
                new ArrayList<>(),
                showCityMapper,
                new LocationsAdapter.LocationsInterface() {
                    @Override
                    public void onItemCallClicked(final String phone) {
                        final Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }

                    @Override
                    public void onItemEmailClicked(final String email) {
                        final Intent intent =
                                new Intent(Intent.ACTION_SENDTO,
                                        Uri.fromParts("mailto", email, null));
                        startActivity(Intent.createChooser(intent,
                                getString(R.string.popup_email_chooser)));

                    }

                    @Override
                    public void onItemBookClicked(final String siteId) {
                        final Bundle bundle = new Bundle();
                        // The booking screen gets the full site list plus a one-item list holding
                        // the tapped site's id; the keys are plain strings, so the reading side
                        // must spell them the same way.
                        bundle.putParcelableArrayList("ALL_SITES",
                                allSites);
                        final ArrayList<String> selectedItems = new ArrayList<>();
                        selectedItems.add(siteId);
                        bundle.putStringArrayList("SELECTED_SITE_IDS",
                                selectedItems);

                        if (mParentView != null) {
                            mParentView.goToBookActivity(bundle);
                        }
                    }

                    @Override
                    public void onItemDirectionsClicked(
                            final Double latitude, final Double longitude) {
                        if (getContext() == null) {
                            return;
                        }
                        // A position of exactly 0,0 is treated as missing coordinates and shows a
                        // toast instead of opening a map.
                        if ((latitude == 0.0) && (longitude == 0.0)) {
                            onItemShowInvalidMapClicked();
                            return;
                        }

                        String url;
                        // Example: latitude 51.5 and longitude -0.12 give endcoord=51.5%2C-0.12
                        // for Citymapper, where %2C is the URL-encoded comma, or
                        // destination=51.5,-0.12 for Google Maps.
                        if (showCityMapper) {
                            url = "https://citymapper.com/directions" +
                                    "?endcoord=" + latitude + "%2C" + longitude;
                        } else {
                            url = "https://www.google.com/maps/dir/?api=1&destination=" +
                                    latitude + "," + longitude;
                        }
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    }

                    @Override
                    public void onItemShowInvalidMapClicked() {
                        MyPopupUtils.showToastMessage(getContext(),
                                getString(R.string.locations_invalid_lat_lon));
                    }
                });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        setLoadingMessage(getString(R.string.popup_loader_locations));
        showLoading(true);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    @Override
    public void hideSwipeRefreshLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onNetworkError() {
        hideSwipeRefreshLoading();
        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg));
        }
    }

    @Override
    public void onError(final Object message) {
        if (getContext() == null) {
            return;
        }
        String msg = null;
        // A String is shown as is and an Integer is taken as a string resource id; anything else,
        // including the null the presenter sends on a request failure, falls back to the generic
        // error text.
        if (message instanceof String) {
            msg = (String) message;
        } else if (message instanceof Integer) {
            msg = getString((int) message);
        }

        if (msg == null) {
            msg = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), msg);
        }
    }

    @Override
    public void onFetchSitesSuccess(final ArrayList<SiteModel> sites) {
        // Kept for the booking action; the adapter also receives the current showCityMapper, so a
        // region value set in onStart reaches the rows on each fetch.
        allSites = sites;
        hideSwipeRefreshLoading();
        mAdapter.updateList(sites, showCityMapper);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Directions go through Citymapper only for UK or Australian regions; with no presenter
        // they go to Google Maps.
        showCityMapper = mPresenter != null &&
                (mPresenter.isUkRegion() || mPresenter.isAustralianRegion());
    }
}
