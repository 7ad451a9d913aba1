/*
 * Maps three display names, read from string resources, to back-end region ids, and holds the
 * current region selection. The list order is fixed, and it sets the index that loop, indexOf,
 * getRegionNamesArray and getPairOfIndex all use: united_kingdom is 0, australia is 1 and
 * saudi_arabia is 2. Name and id lookups scan the list in order and stop at the first pair whose
 * name or id matches. The nested SelectedRegion chooses the _au drawable or string resource when
 * its id equals the id paired with R.string.australia.
 */
package uk.co.zalvano.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.data.network.responses.success.RegionModel;

public final class RegionUtil
{
    /**
     * Region pairs
     * 1. The first field contains the name which is displayed in the GUI.
     * 2. The second field contains the region id for back-end.
     */

    private final List<Pair<String, String>> regions;
    /**
     * Created once and updated in place through setIdAndName, so getSelectedRegion always returns
     * this same instance.
     */
    private final SelectedRegion selectedRegion;

    public RegionUtil(Context context, DataManagerHelper dataManagerHelper) {
        regions = new ArrayList<>();
        regions.add(new Pair<>(context.getString(R.string.united_kingdom), "30200000001"));
        regions.add(new Pair<>(context.getString(R.string.australia), "1327619843247047917"));
        regions.add(new Pair<>(context.getString(R.string.saudi_arabia), "1120227597842646811"));
        selectedRegion = new SelectedRegion();
        // Only a non-empty stored id is applied; otherwise the selection keeps the state of a
        // freshly built RegionModel.
        if (!TextUtils.isEmpty(dataManagerHelper.getRegionId())){
            selectedRegion.setIdAndName(dataManagerHelper.getRegionId(), context);
        }
    }

    public void setSelectedRegion(String regionId, Context context) {
        selectedRegion.setIdAndName(regionId, context);
    }

    public SelectedRegion getSelectedRegion() {
        return selectedRegion;
    }

    public interface OnNextItem
    {
        void callback(String name, String id, int index );
    }

    /**
     * Calls the listener once per region, in list order, with the name, the id and a zero-based
     * index; the australia pair arrives with index 1.
     */
    public void loop(OnNextItem listener )
    {
        int i =0;
        for ( Pair<String, String> item : regions)
        {
            listener.callback(item.first, item.second, i++);
        }
    }

    /**
     * Returns the live list rather than a copy, so any change a caller makes alters every later
     * lookup.
     */
    public List<Pair<String,String>> getRegions(){ return regions; }

    public String[] getRegionNamesArray()
    {
        // Keeps list order, so position i in this array is the same region as indexOf result i.
        String[] regionsArray = new String[regions.size()];
        int i = 0;
        for ( Pair<String,String> pair : regions )
        {
            regionsArray[i++] = pair.first;
        }
        return regionsArray;
    }

    /**
     * Accepts either a display name or an id; searching for "1327619843247047917" returns 1, and
     * text that matches neither gives -1.
     */
    public int indexOf(String search)
    {
        int i = 0;
        for ( Pair<String, String> pair : regions)
        {
            if ( pair.first.equals(search) || pair.second.equals(search) )
            {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Returns the opposite field of the first matching pair: for a name it gives the id, for an id
     * it gives the name, and if nothing matches it gives "".
     */
    private String getRegionPair(String value)
    {
        for ( Pair<String, String> region : regions)
        {
            if ( value.equals(region.first) || value.equals(region.second) )
            {
                return value.equals(region.first) ? region.second: region.first;
            }
        }
        return "";
    }

    /**
     * With getName true it returns the display name, with false the id; an index outside 0..2
     * makes List.get throw, and the catch turns that into null.
     */
    public String getPairOfIndex( int index, boolean getName )
    {
        try
        {
            return getName ? regions.get(index).first : regions.get(index).second;
        }catch (IndexOutOfBoundsException e)
        {
            /**
             * Index out of bounds
             */
            return null;
        }
    }

    /**
     * True only when exactly one of the two ids is the australia id, that is when moving into or
     * out of that region; moving between the other two regions gives false.
     */
    public boolean requiresZFAccountChange(String currentRegionId, String newRegionId ) {
        return isAURegion(currentRegionId) && !isAURegion(newRegionId)
                || !isAURegion(currentRegionId) && isAURegion(newRegionId);
    }

    /**
     * Compares against the id paired with R.string.australia in the constructor.
     */
    public boolean isAURegion(String regionId) {
        return regionId.equals("1327619843247047917");
    }

    /**
     * Returns the other half of the matching region pair: the id for a name, or the name for an id.
     */
    public String getRegionId(String loginRegion) {
        return getRegionPair(loginRegion);
    }

    /**
     * Each getter makes the same two-way choice on the id: the _au resource for the australia id,
     * and the default resource for any other id.
     */
    public static class SelectedRegion extends RegionModel {

        public int getLoginRegisterTopLogoId() {
            if (getId().equals("1327619843247047917")) {
                return R.drawable.ic_zalvano_logo_au;
            } else {
                return R.drawable.ic_zalvano_logo;
            }
        }

        public int getCountrySelectionImageId() {
            // Unlike the other getters, an empty id also selects the rotated _au background here.
            if (getId().equals("1327619843247047917") || TextUtils.isEmpty(getId())) {
                return R.drawable.bg_more_au_rotated;
            } else {
                return R.drawable.bg_more;
            }
        }

        public int getStatsFooterTextId() {
            if (getId().equals("1327619843247047917")) {
                return R.string.fragment_stats_text_string_au;
            } else {
                return R.string.fragment_stats_text_string;
            }
        }

        public int getStatsTitleTextId() {
            if (getId().equals("1327619843247047917")) {
                return R.string.subtoolbar_stats_au;
            } else {
                return R.string.subtoolbar_stats;
            }
        }

        public int getStatsBgImageId() {
            if (getId().equals("1327619843247047917")) {
                return R.drawable.bg_more_au_rotated;
            } else {
                return R.drawable.bg_more;
            }
        }
        public int getUpdatePopUpTextId() {
            if (getId().equals("1327619843247047917")) {
                return R.string.popUpUpdateDesc_au;
            } else {
                return R.string.popUpUpdateDesc;
            }
        }
        public int getInviteQuoteId() {
            if (getId().equals("1327619843247047917")) {
                return R.string.popup_invite_quote_au;
            } else {
                return R.string.popup_invite_quote;
            }
        }
        public int getTourDescTextId() {
            if (getId().equals("1327619843247047917")) {
                return R.string.onBoardingTourDescription_au;
            } else {
                return R.string.onBoardingTourDescription;
            }
        }

        public int getTourTitleTextId() {
            if (getId().equals("1327619843247047917")) {
                return R.string.onBoardingTourQuestion_au;
            } else {
                return R.string.onBoardingTourQuestion;
            }
        }
    }
}
