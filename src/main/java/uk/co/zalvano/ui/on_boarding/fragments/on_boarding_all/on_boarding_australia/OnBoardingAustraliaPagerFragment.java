/*
 * Hosts the two-page Australian onboarding carousel. onCreateView inflates the shared pager
 * layout, binds its views with ButterKnife, then wires the pages, tab indicators and skip label.
 * The host activity is captured in onAttach and dropped in onDetach, and the skip label forwards
 * clicks to it to open login. View fields are valid only between onCreateView and onDestroyView,
 * which releases the bindings.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_australia;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import uk.co.zalvano.R;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityMVP;
import uk.co.zalvano.ui.on_boarding.adapters.OnBoardingPagerAdapter;

public class OnBoardingAustraliaPagerFragment extends Fragment {

    @BindView(R.id.fragment_onBoardingPager_viewPager) ViewPager mViewPager;
    @BindView(R.id.fragment_onBoardingPager_tabsBlack) TabLayout mTabsBlack;
    @BindView(R.id.fragment_onBoardingPager_tabsWhite) TabLayout mTabsWhite;
    @BindView(R.id.fragment_onBoardingPager_skip) TextView mSkipTv;
    /**
     * Set by ButterKnife.bind; unbinding it nulls the four view fields.
     */
    private Unbinder unbinder;
    /**
     * Host activity if it implements the onboarding view contract, else null, in which case skip
     * clicks do nothing.
     */
    private OnBoardingActivityMVP.View mParentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_boarding_pager, container, false);
        // Binding must come before setUpViewPager, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view);

        setUpViewPager();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the contract throws here, and the catch leaves a null parent instead
            // of crashing.
            mParentView = (OnBoardingActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the fragment from holding a detached activity.
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder stays null if no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void setUpViewPager() {
        // Pages sit inside this fragment, hence the child fragment manager; argument order is page
        // order.
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(getChildFragmentManager(),
                new OnBoardingAustraliaPage1Fragment(),
                new OnBoardingAustraliaPage2Fragment()
        );
        mViewPager.setAdapter(adapter);
        mTabsBlack.setupWithViewPager(mViewPager);
        mTabsWhite.setupWithViewPager(mViewPager);
        // Only the black tabs and black skip text are ever shown here, since the listener below
        // changes just the label.
        mTabsWhite.setVisibility(View.INVISIBLE);
        mTabsBlack.setVisibility(View.VISIBLE);
        mSkipTv.setTextColor(Color.BLACK);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the last of two pages, so it reads imready there and skip on page 0.
                if (position == 1) {
                    mSkipTv.setText(getString(R.string.imready));
                } else {
                    mSkipTv.setText(getString(R.string.skip));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @OnClick(R.id.fragment_onBoardingPager_skip)
    public void onSkipClicked() {
        if (mParentView != null) {
            mParentView.goToLoginActivity();
        }
    }
}
