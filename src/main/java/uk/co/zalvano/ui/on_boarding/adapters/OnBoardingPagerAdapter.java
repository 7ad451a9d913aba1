/*
 * Gives a fragment pager two or three fixed pages, each passed in when the adapter is built.
 * getCount decides how many positions the pager asks for, and getItem maps those positions to the
 * stored fragments.
 */
package uk.co.zalvano.ui.on_boarding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnBoardingPagerAdapter extends FragmentPagerAdapter {

    private Fragment page1, page2, page3;
    private int nPages;


    public OnBoardingPagerAdapter(FragmentManager fm, Fragment page1, Fragment page2, Fragment page3) {
        super(fm);

        this.page1 = page1;
        this.page2 = page2;
        this.page3 = page3;

        nPages = 3;
    }


    public OnBoardingPagerAdapter(FragmentManager fm, Fragment page1, Fragment page2) {
        super(fm);

        this.page1 = page1;
        this.page2 = page2;

        // placeholder third page
        this.page3 = new Fragment();

        // The count of 2 keeps the pager to positions 0 and 1, so this placeholder third page is
        // not shown through getCount.
        nPages = 2;
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return page1;
            case 1:
                return page2;
            case 2:
                return page3;
            default:
                // Any position past 2 gets a new empty Fragment instead of an exception.
                return new Fragment();
        }
    }


    @Override
    public int getCount() {
        return nPages;
    }
}
