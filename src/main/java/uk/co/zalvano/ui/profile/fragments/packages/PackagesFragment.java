/*
 * Shows a user's packages and contracts in two lists, active and expired, plus an optional card
 * for a series passed in at creation. onAttach injects the presenter and attaches this view.
 * onCreateView binds the layout, builds both adapters and asks the presenter for active packages.
 * The presenter answers through the View callbacks, which append results to the matching adapter
 * and reveal section titles. Errors and the contract-expired event go to the host activity only if
 * it implements the profile view.
 */
package uk.co.zalvano.ui.profile.fragments.packages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.ContractModel;
import uk.co.zalvano.data.network.responses.success.PackageModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.profile.activities.ProfileActivityMVP;
import uk.co.zalvano.ui.profile.adapters.PackagesAdapter;
import uk.co.zalvano.utils.MyDateUtils;
import uk.co.zalvano.utils.MyLogUtils;

public class PackagesFragment extends BaseLoadingFragment implements PackagesFragmentMVP.View,
        PackagesAdapter.PackagesAdapterInterface {

    /*
     * Fragment Arguments
     */
    private static final String SERIES_MODEL_PARAM = "SERIES_MODEL_PARAM";

    /*
     * Injections
     */
    @Inject
    PackagesFragmentMVP.Presenter mPresenter;

    /*
     * Views
     */
    @BindView(R.id.fragment_packages_recyclerViewActive)
    RecyclerView mRecyclerViewActive;
    @BindView(R.id.fragment_packages_recyclerViewExpired)
    RecyclerView mRecyclerViewExpired;
    @BindView(R.id.fragment_packages_titleActive)
    TextView mTitleActive;
    @BindView(R.id.fragment_packages_titleExpired)
    TextView mTitleExpired;
    @BindView(R.id.fragment_packages_no_results)
    TextView emptyResultsTv;
    /**
     * Set true by any of the four fetch callbacks that gets a non-empty list, and never reset
     * afterwards. showLoading uses it to decide whether the empty message appears.
     */
    private boolean hasResults = false;
    @BindView(R.id.fragment_packages_newPackageWrapper)
    LinearLayout mNewPackageWrapper;

    /*
     * Adapter
     */
    private PackagesAdapter mAdapterActive;
    /**
     * Both adapters are created in setUpPackages. The fetch callbacks append to them without a
     * null check, so the views must be created before results arrive.
     */
    private PackagesAdapter mAdapterExpired;

    /*
     * Model
     */
    private SeriesModel seriesModel;

    /*
     * Parent View
     */
    private ProfileActivityMVP.View mParentView;
    /**
     * Set in onCreateView and used in onDestroy. It stays null if no view was ever created.
     */
    private Unbinder unbinder;


    /**
     * The series travels in the arguments bundle, which must hold a Parcelable, and onCreate reads
     * it back.
     */
    public static PackagesFragment newInstance(SeriesModel seriesModel) {

        Bundle args = new Bundle();
        args.putParcelable(SERIES_MODEL_PARAM, seriesModel);

        PackagesFragment fragment = new PackagesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments or no such key, seriesModel stays null and the new-package card is not
        // shown.
        if (getArguments() != null && getArguments().containsKey(SERIES_MODEL_PARAM)) {
            seriesModel = getArguments().getParcelable(SERIES_MODEL_PARAM);
        }
    }

    // ---------------------------------------------------- Lifecycle ---------------------------------------------------- //

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Bind views
        View rootView = inflater.inflate(R.layout.fragment_profile_packages, container, false);
        // Binding must come before setUpPackages and the card code, because both use the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);

        setUpPackages();

        // Setup loading overlay
        setLoadingMessage(getString(R.string.popup_loader_info));

        // Fetch data
        if (mPresenter != null) {
            // mPresenter is filled by the injection in onAttach, which runs before onCreateView.
            // Results come back through the onFetch callbacks.
            mPresenter.getActivePackagesList();
        }

        if (seriesModel != null) {
            // The holder is not kept. Its constructor binds the card's text views in rootView and
            // fills them at once.
            new NewPackageViewHolder(rootView, seriesModel);
            mNewPackageWrapper.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent()
                .inject(this);

        // The null check skips attaching if injection left no presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // If the host does not implement ProfileActivityMVP.View, the cast fails and mParentView
        // stays null. Every popup and navigation call in this class is then skipped.
        try {
            mParentView = ((ProfileActivityMVP.View) context);
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // This pairs with attachView in onAttach, so the presenter's link to this view ends on
        // detach.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        mParentView = null;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment whose view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    // ---------------------------------------------------- Private Methods ---------------------------------------------------- //

    private void setUpPackages() {
        // Create adapters
        mAdapterActive = new PackagesAdapter(new ArrayList<>(), this);

        // Set linear manager
        mRecyclerViewActive.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off on both lists, so they do not take part in nested
        // scrolling with a parent.
        mRecyclerViewActive.setNestedScrollingEnabled(false);

        // Set adapter
        mRecyclerViewActive.setAdapter(mAdapterActive);

        // Create adapter
        mAdapterExpired = new PackagesAdapter(new ArrayList<>(), this);

        // Set linear manager
        mRecyclerViewExpired.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewExpired.setNestedScrollingEnabled(false);

        // Set adapter
        mRecyclerViewExpired.setAdapter(mAdapterExpired);
    }


    // ---------------------------------------------------- Presenter's overrides ---------------------------------------------------- //


    @Override
    public void showLoading(boolean state) {
        // The empty message is hidden while loading or once any results have arrived. It shows
        // only when loading stops with hasResults still false. For example, showLoading(true)
        // hides it; if every fetch then returns an empty list, showLoading(false) shows it.
        super.showLoading(state);

        if (state || hasResults) {
            if (emptyResultsTv != null) {
                emptyResultsTv.setVisibility(View.GONE);
            }
        } else {
            if (emptyResultsTv != null) {
                emptyResultsTv.setVisibility(View.VISIBLE);
            }
        }
        // The null checks guard against calls made after the views were unbound.
        if (emptyResultsTv != null) {
            MyLogUtils.printLog("-general", "showLoading: " + state, false);
        }
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
        }
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            mParentView.showNeedAuthenticationPopUp();
        }
    }

    @Override
    public void onError(Object errorMsg) {
        // Without a context, the getString calls below would fail, so the error is dropped.
        if (getContext() == null) {
            return;
        }

        // A String is shown as is and an Integer is treated as a string resource id. Anything
        // else, including null, falls back to the global error message.
        String msg = null;
        if (errorMsg instanceof String) {
            msg = (String) errorMsg;
        } else if (errorMsg instanceof Integer) {
            msg = getString((Integer) errorMsg);
        }

        if (msg == null) {
            msg = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), msg);
        }
    }

    @Override
    public void onFetchActivePackagesSuccess(ArrayList<PackageModel> items) {
        // The list is copied into Object elements because the active adapter receives both
        // packages and contracts.
        ArrayList<Object> tempItems = new ArrayList<>(items);
        mAdapterActive.addToList(tempItems);

        // An empty list leaves the title and hasResults unchanged. Titles are only ever made
        // visible here and in the three callbacks below.
        if (items.size() != 0) {
            mTitleActive.setVisibility(View.VISIBLE);
            hasResults = true;
        }
    }

    @Override
    public void onFetchExpiredPackagesSuccess(ArrayList<PackageModel> items) {
        // The expired adapter also takes both packages and contracts, hence the same Object copy.
        ArrayList<Object> tempItems = new ArrayList<>(items);
        mAdapterExpired.addToList(tempItems);

        if (items.size() != 0) {
            mTitleExpired.setVisibility(View.VISIBLE);
            hasResults = true;
        }
    }

    @Override
    public void onFetchActiveContractsSuccess(ArrayList<ContractModel> items) {
        ArrayList<Object> tempItems = new ArrayList<>(items);
        mAdapterActive.addToList(tempItems);

        if (items.size() != 0) {
            mTitleActive.setVisibility(View.VISIBLE);
            hasResults = true;
        }
    }

    @Override
    public void onFetchExpiredContractsSuccess(ArrayList<ContractModel> items) {
        ArrayList<Object> tempItems = new ArrayList<>(items);
        mAdapterExpired.addToList(tempItems);

        if (items.size() != 0) {
            mTitleExpired.setVisibility(View.VISIBLE);
            hasResults = true;
        }
    }

    @Override
    public void onContractExpiredSuccess(String contractId) {
        if (mParentView != null) {
            mParentView.goToPreviousScreen();
        }
    }

    // ---------------------------------------------------- New package ---------------------------------------------------- //

    static class NewPackageViewHolder {

        @BindView(R.id.item_package_type)
        TextView itemPackageType;
        @BindView(R.id.item_package_sessionsLeft)
        TextView itemPackageSessionsLeft;
        @BindView(R.id.item_package_activation)
        TextView itemPackageActivation;
        @BindView(R.id.item_package_expiration)
        TextView itemPackageExpiration;


        /**
         * The card's views must be bound before bind writes text into them.
         */
        NewPackageViewHolder(View view, SeriesModel seriesModel) {
            ButterKnife.bind(this, view);

            bind(seriesModel);
        }

        void bind(SeriesModel seriesModel) {

            // Sessions left shows the series class count. The activation date is the current date
            // as dd/MM/yyyy, not a value taken from the series.
            itemPackageType.setText(seriesModel.getName());
            itemPackageSessionsLeft.setText(String.valueOf(seriesModel.getClassCount()));
            itemPackageActivation.setText(MyDateUtils.ConvertNowToDateStr("dd/MM/yyyy"));
            itemPackageExpiration.setText(seriesModel.getExpirationFormatted());
        }

    }

    // ---------------------------------------------------- Adapter's Interface ---------------------------------------------------- //

    @Override
    public void onContractExpireClicked(String contractId) {
        // This replaces the loading text set in onCreateView, and nothing shown here restores it
        // afterwards.
        setLoadingMessage(getString(R.string.popup_loader_expiring_contract));

        // perform action
        if (mPresenter != null) {
            mPresenter.expireContract(contractId);
        }
    }
}
