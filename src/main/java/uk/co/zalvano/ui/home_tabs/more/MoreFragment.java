/*
 * Shows the More tab's menu and passes each tapped entry to the hosting activity through
 * HomeActivityMVP.View. ButterKnife binds the layout in onCreateView and wires the @OnClick
 * handlers. The activity reference is taken in onAttach and cleared in onDetach, so each handler
 * checks it for null. A handler does nothing while the fragment is detached or when the host does
 * not implement that interface.
 */
package uk.co.zalvano.ui.home_tabs.more;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import uk.co.zalvano.R;
import uk.co.zalvano.ui.home.HomeActivityMVP;

public class MoreFragment extends Fragment {

    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Host activity used as the home view; null before onAttach, after onDetach, or when the host
     * is not a HomeActivityMVP.View.
     */
    private HomeActivityMVP.View mParentView;
    /**
     * Handle returned by ButterKnife.bind; unbinding it removes the click listeners set on this
     * fragment's views.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // The returned binding looks up every menu id in the inflated view and attaches the click
        // handlers below, so the layout must contain all of them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        try {
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach(){
        super.onDetach();
        mParentView = null;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Null when onCreateView never ran, in which case there is nothing to release.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick(R.id.fragment_more_rebelTv)
    public void onRebelTVClicked() {
        if (mParentView != null) {
            mParentView.goToRebelTV();
        }
    }

    @OnClick(R.id.fragment_more_rebelShop)
    public void onRebelShopClicked() {
        if (mParentView != null) {
            mParentView.goToRebelShop();
        }
    }

    @OnClick(R.id.fragment_more_barberBlow)
    public void onBarberBlowClicked() {
        if (mParentView != null) {
            mParentView.goToBarberBlow();
        }
    }

    @OnClick(R.id.fragment_more_events)
    public void onEventsClicked() {
        if (mParentView != null) {
            mParentView.goToEvents();
        }
    }

    @OnClick(R.id.fragment_more_rebelSpeak)
    public void onRebelSpeakClicked() {
        if (mParentView != null) {
            mParentView.goToRebelSpeak();
        }
    }

    @OnClick(R.id.fragment_more_locations)
    public void onLocationsClicked() {
        if (mParentView != null) {
            mParentView.goToLocationsFragment();
        }
    }

    @OnClick(R.id.fragment_more_rebelPerks)
    public void onPerksClicked() {
        if (mParentView != null) {
            mParentView.goToRebelPerks();
        }
    }

}
