/*
 * Backs the buy pager with the list given to the constructor, so page count, fragments and tab
 * titles all read the same list, and page i always maps to element i.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import uk.co.zalvano.data.model_helper.BuyPageModel;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNew;

/**
 * One BuyFragmentNew page per BuyPageModel. Each tab is titled with its page's packages name.
 */
public class BuyContainerPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<BuyPageModel> mPages;

    BuyContainerPagerAdapter(FragmentManager fm, ArrayList<BuyPageModel> pages, Context context) {
        super(fm);
        // The list is kept by reference, not copied.
        this.mPages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment for the page model at this position, which runs from 0 to
        // getCount() - 1.
        return BuyFragmentNew.getInstance(mPages.get(position));
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getPackagesName();
    }
}
