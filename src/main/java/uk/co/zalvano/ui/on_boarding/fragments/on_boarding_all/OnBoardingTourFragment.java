/*
 * Asks the user whether to take the on-boarding tour, showing a title and description chosen by
 * the selected region. In onAttach the host activity is cast to the on-boarding View and
 * RegionUtil is injected. View creation then binds the text views and the yes/no click handlers.
 * Yes opens the region's pager and no goes straight to login through the host.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityMVP;
import uk.co.zalvano.utils.RegionUtil;

public class OnBoardingTourFragment extends Fragment {

    @BindView(R.id.tour_desc)
    TextView tourDescTxt;

    @BindView(R.id.tour_title)
    TextView tourTitleTxt;

    @Inject
    RegionUtil regionUtil;

    private Unbinder unbinder;

    private OnBoardingActivityMVP.View mParentView;


    public OnBoardingTourFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_on_boarding_tour, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init UI:
        tourTitleTxt.setText(regionUtil.getSelectedRegion().getTourTitleTextId());
        tourDescTxt.setText(regionUtil.getSelectedRegion().getTourDescTextId());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mParentView = (OnBoardingActivityMVP.View) context;

            // inject dependencies
            ((MyApplication) getActivity().getApplication()).getAppComponent().inject(this);
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The reference to the activity is dropped once detached, and the click handlers check for
        // null so that a late click does nothing.
        mParentView = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check covers a view that was never created, because the unbinder is only
        // assigned in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @OnClick(R.id.fragment_onBoardingTour_yes)
    public void onTourYesClicked() {
        if (mParentView != null) {
            mParentView.goToOnBoardingPagerFragment();
        }
    }


    @OnClick(R.id.fragment_onBoardingTour_no)
    public void onTourNoClicked() {

        if (mParentView != null) {
            mParentView.goToLoginActivity();
        }
    }
}
