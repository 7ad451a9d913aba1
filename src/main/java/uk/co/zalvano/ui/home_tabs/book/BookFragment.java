/*
 * Shows the sites as checkboxes and lets the user pick some or all of them before opening the
 * schedule screen. The fragment injects its presenter in onAttach and attaches itself as the
 * presenter's view. The presenter fetches the sites and calls back into onFetchSitesSuccess,
 * onError or onNetworkError. Check state lives in the adapter's SiteModel objects, and the
 * fragment keeps the "all locations" checkbox and the schedule button in step with it. Tapping the
 * schedule button hands the full site list and the selected ids to the hosting activity.
 */
package uk.co.zalvano.ui.home_tabs.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.custom_views.SubmitButton;

public class BookFragment extends BaseLoadingFragment implements BookFragmentMVP.View {

    @BindView(R.id.fragment_book_locations_swipe)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.fragment_book_locations_recyclerView)
    RecyclerView rv;
    @BindView(R.id.fragment_book_allLocations)
    CheckBox allLocationsCheckbox;
    @BindView(R.id.fragment_book_line)
    View separator;
    @BindView(R.id.fragment_book_viewSchedule)
    SubmitButton viewScheduleBtn;

    @BindColor(R.color.grayDarker)
    int colorDarker;

    @Inject
    BookFragmentMVP.Presenter mPresenter;

    private Unbinder unbinder;
    private BookLocationsAdapter mAdapter;
    /**
     * After a successful fetch this is the same list object the adapter shows. It starts empty, so
     * the bundle built in onViewClicked never carries null.
     */
    private ArrayList<SiteModel> allSites;
    /**
     * Holds the host activity when it implements HomeActivityMVP.View, and null otherwise. Every
     * call through this field is null-checked.
     */
    private HomeActivityMVP.View mParentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.allSites = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The views must be bound before fonts, listeners and the adapter are set on them.
        setUpCheckBoxFonts();
        setUpCheckBoxListeners(mCheckListener);
        initSwipeRefresh();
        initAdapter();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the tab becomes visible, the sites are fetched again with the full-screen
            // loader. This clears all current selections, because updateList resets every check
            // flag.
            mPresenter.getSites(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);

        try {
            // If the host is not a HomeActivityMVP.View, mParentView stays null, so error popups
            // and schedule clicks go nowhere.
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null)
            mPresenter.detachView();

        mParentView = null;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null)
            unbinder.unbind();

        super.onDestroy();
    }

    /**
     * Handles the master checkbox: it sets every site to the new state, redraws the list, then
     * shows or hides the schedule button.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckListener = (compoundButton, checked) -> {
        mAdapter.checkAll(checked);
        showScheduleButton();
    };

    private void setUpCheckBoxFonts() {
        if (getContext() == null)
            return;

        allLocationsCheckbox.setTypeface(ResourcesCompat.getFont(getContext(), R.font.brandon_blk));
    }

    private void setUpCheckBoxListeners(CompoundButton.OnCheckedChangeListener listener) {
        allLocationsCheckbox.setOnCheckedChangeListener(listener);
    }

    /**
     * The button is visible only while at least one site is checked, so it is hidden when no sites
     * are loaded.
     */
    private void showScheduleButton() {
        if (mAdapter.hasAtLeastOneChecked()) viewScheduleBtn.setVisibility(View.VISIBLE);
        else viewScheduleBtn.setVisibility(View.GONE);
    }

    private void initSwipeRefresh() {
        swipeLayout.setColorSchemeColors(colorDarker);
        swipeLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh passes false, so the presenter hides the swipe spinner rather than
            // the full-screen loader when the request ends.
            if (mPresenter != null)
                mPresenter.getSites(false);
        });
    }

    private void initAdapter() {
        // Without a context, neither the adapter nor the layout manager is set.
        if (getContext() == null)
            return;
        // This per-row callback keeps the master checkbox in step, with its listener detached
        // while setChecked runs so checkAll is not triggered. With three sites, checking the last
        // unchecked one ticks the master box without a redraw. Unchecking any site clears the
        // master box but leaves the other two checked, where mCheckListener would have called
        // checkAll(false).
        mAdapter = new BookLocationsAdapter(getContext(), new ArrayList<>(), (siteId, checked) -> {
            showScheduleButton();
            if (checked) {
                if (mAdapter.areAllChecked()) {
                    allLocationsCheckbox.setOnCheckedChangeListener(null);
                    allLocationsCheckbox.setChecked(true);
                    allLocationsCheckbox.setOnCheckedChangeListener(mCheckListener);
                }
            } else {
                allLocationsCheckbox.setOnCheckedChangeListener(null);
                allLocationsCheckbox.setChecked(false);
                allLocationsCheckbox.setOnCheckedChangeListener(mCheckListener);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
    }

    @OnClick(R.id.fragment_book_viewSchedule)
    public void onViewClicked() {
        // The bundle carries the whole site list under ALL_SITES and the ids of the checked sites,
        // in list order, under SELECTED_SITE_IDS.
        Bundle b = new Bundle();
        b.putParcelableArrayList("ALL_SITES", allSites);
        b.putStringArrayList("SELECTED_SITE_IDS", mAdapter.getSelected());

        if (mParentView != null)
            mParentView.goToBookActivity(b);
    }

    @Override
    public void showLoading() {
        setLoadingMessage(getString(R.string.popup_loader_gyms));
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
        // The swipe spinner is cleared here whichever loader the request used.
        hideSwipeRefreshLoading();

        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void onError(Object errorMsg) {
        if (getContext() == null)
            return;

        // An Integer is read as a string resource id. Null or any other type falls back to the
        // generic message, so onError(null) shows popup_global_error_message.
        String errorMessage = null;
        if (errorMsg instanceof String)
            errorMessage = (String) errorMsg;
        else if (errorMsg instanceof Integer)
            errorMessage = getString((Integer) errorMsg);

        if (errorMessage == null)
            errorMessage = getString(R.string.popup_global_error_message);

        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorMessage);
    }

    @Override
    public void onFetchSitesSuccess(ArrayList<SiteModel> sites) {
        hideSwipeRefreshLoading();
        // The separator and the master checkbox are made visible on each successful fetch.
        separator.setVisibility(View.VISIBLE);
        allLocationsCheckbox.setVisibility(View.VISIBLE);
        mAdapter.updateList(sites);
        this.allSites = sites;
    }
}
