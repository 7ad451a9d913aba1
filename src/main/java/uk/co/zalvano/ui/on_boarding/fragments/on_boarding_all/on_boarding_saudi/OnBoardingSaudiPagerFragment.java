/*
 * Hosts the three-page Saudi onboarding carousel. onCreateView inflates the shared pager layout,
 * binds its views with ButterKnife, then attaches the pages and a listener that, on each page
 * selection, sets the skip label's text and swaps between a black and a white tab row. The host
 * activity is captured in onAttach and dropped in onDetach, and skip clicks ask it to open login.
 * View fields are valid only between onCreateView and onDestroyView, which releases the bindings.
 */
package uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.on_boarding_saudi;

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

public class OnBoardingSaudiPagerFragment extends Fragment {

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
                new OnBoardingSaudiPage1Fragment(),
                new OnBoardingSaudiPage2Fragment(),
                new OnBoardingSaudiPage3Fragment()
        );
        mViewPager.setAdapter(adapter);
        // Both tab rows track the same pager, so showing one and hiding the other changes
        // indicator colour while keeping the selected tab in step.
        mTabsBlack.setupWithViewPager(mViewPager);
        mTabsWhite.setupWithViewPager(mViewPager);

        // Visibility and skip colour are changed only here, so until a page is selected they stay
        // as the layout defines them.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of three pages: selecting it shows imready, while indexes 0
                // and 1 show skip.
                if (position == 2) {
                    mSkipTv.setText(getString(R.string.imready));
                } else {
                    mSkipTv.setText(getString(R.string.skip));
                }
                // Page 1 gets white tabs and white skip text; pages 0 and 2 get black, e.g.
                // swiping 0 to 1 to 2 goes black, white, black.
                if(position==1) {
                    //White changes
                    mTabsWhite.setVisibility(View.VISIBLE);
                    mTabsBlack.setVisibility(View.INVISIBLE);
                    mSkipTv.setTextColor(Color.WHITE);
                }else{
                    mTabsWhite.setVisibility(View.INVISIBLE);
                    mTabsBlack.setVisibility(View.VISIBLE);
                    //Black changes
                    mSkipTv.setTextColor(Color.BLACK);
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
