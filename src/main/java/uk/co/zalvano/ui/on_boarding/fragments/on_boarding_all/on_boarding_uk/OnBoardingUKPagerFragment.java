/*
 * Hosts the three UK onboarding pages in a ViewPager and lets the user leave onboarding through a
 * single skip label. onCreateView inflates the layout, binds the views through ButterKnife, and
 * only then builds the pager, because setUpViewPager reads the bound fields. Two dot indicators,
 * one black and one white, both follow the same pager, and a page listener shows one, hides the
 * other, and swaps the label's text and colour. Tapping the label asks the host activity, captured
 * in onAttach, to open login.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_uk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * A simple {@link Fragment} subclass.
 */
public class OnBoardingUKPagerFragment extends Fragment {


    @BindView(R.id.fragment_onBoardingPager_viewPager)
    ViewPager mViewPager;

    /**
     * Only one of the two tab strips is visible at a time, and onPageSelected toggles between
     * them.
     */
    @BindView(R.id.fragment_onBoardingPager_tabsBlack)
    TabLayout mTabsBlack;

    @BindView(R.id.fragment_onBoardingPager_tabsWhite)
    TabLayout mTabsWhite;

    @BindView(R.id.fragment_onBoardingPager_skip)
    TextView mSkipTv;

    private Unbinder unbinder;
    /**
     * The host activity, seen through its view contract. It is null when the host does not
     * implement the contract or after detach, and then tapping skip does nothing.
     */
    private OnBoardingActivityMVP.View mParentView;

    public OnBoardingUKPagerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_on_boarding_pager, container, false);
        unbinder = ButterKnife.bind(this, view);

        setUpViewPager();
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement the contract, the cast throws and the catch leaves
            // mParentView null instead of letting the fragment crash.
            mParentView = (OnBoardingActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mParentView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Clears the bound view fields and the skip listener once the view is gone; the next
            // onCreateView makes a fresh binding.
            unbinder.unbind();
        }
    }

    private void setUpViewPager() {
        // The pages are nested in this fragment's child fragment manager in the order 1, 2, 3,
        // which fixes the positions tested in onPageSelected.
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(getChildFragmentManager(), new OnBoardingUKPage1Fragment(), new OnBoardingUKPage2Fragment(), new OnBoardingUKPage3Fragment());
        mViewPager.setAdapter(adapter);
        mTabsBlack.setupWithViewPager(mViewPager);
        mTabsWhite.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener fires only when the selected page changes, so before any swipe the
                // label and tabs keep the look set in the layout. For example, swiping to position
                // 2 shows the ready text, and going back to 1 restores the skip text.
                if (position == 2) {
                    mSkipTv.setText(getString(R.string.imready));
                } else {
                    mSkipTv.setText(getString(R.string.skip));
                }
                // Position 1 gets white tabs and white text, and every other position gets black.
                // At 0 or 2, for example, mTabsWhite is invisible but still takes up its place in
                // the layout.
                if (position == 1) {
                    mTabsWhite.setVisibility(View.VISIBLE);
                    mTabsBlack.setVisibility(View.INVISIBLE);
                    mSkipTv.setTextColor(Color.WHITE);
                }
                else {
                    mTabsWhite.setVisibility(View.INVISIBLE);
                    mTabsBlack.setVisibility(View.VISIBLE);
                    mSkipTv.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.fragment_onBoardingPager_skip)
    public void onSkipClicked(){
        if(mParentView != null){
            mParentView.goToLoginActivity();
        }
    }
}
