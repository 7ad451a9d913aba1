/*
 * Feeds a pager with one BuyCardFragment per SeriesLightModel, every page stamped with the single
 * type given at construction. updateAdapter swaps in a new list and notifies the pager. Because
 * getItemPosition returns POSITION_NONE, each notify makes the pager rebuild its pages from
 * getItem.
 */
package uk.co.zalvano.deprecated_screens;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import uk.co.zalvano.data.network.responses.success.SeriesLightModel;

public class BuyCardsAdapter extends FragmentStatePagerAdapter {

    /**
     * SOURCE retention means the IntDef only guides lint checks; at runtime the types are plain
     * ints 1 to 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BUY_TYPE.MEMBERSHIP, BUY_TYPE.PACKAGES, BUY_TYPE.OTHER_PACKAGES})
    public @interface BUY_TYPE {
        int MEMBERSHIP = 1;
        int PACKAGES = 2;
        int OTHER_PACKAGES = 3;
    }

    private ArrayList<SeriesLightModel> mList;
    private final int type;

    BuyCardsAdapter(FragmentManager fm, @BUY_TYPE int t) {
        super(fm);
        this.mList = new ArrayList<>();
        this.type = t;
    }

    void updateAdapter(ArrayList<SeriesLightModel> list) {
        // The caller's list is stored as is, not copied, so later changes to it alter getCount.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount. Each call builds a fresh fragment from the current
        // list.
        return BuyCardFragment.newInstance(type, position, this.mList.get(position));
    }

    @Override
    public int getCount() {
        return this.mList.size();
    }

    /**
     * To refresh the values of fragments
     *
     * @param object Object
     * @return int
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
