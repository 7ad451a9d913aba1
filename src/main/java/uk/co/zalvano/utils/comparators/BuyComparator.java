/*
 * Sorts ascending by display order, and a display order of 0 counts as 10000 so it sorts after set
 * orders.
 */
package uk.co.zalvano.utils.comparators;

import java.util.Comparator;

import uk.co.zalvano.data.network.responses.success.SeriesLightModel;

public class BuyComparator implements Comparator<SeriesLightModel> {
    @Override
    public int compare(SeriesLightModel o1, SeriesLightModel o2) {
        // Orders 3 and 0 compare as 3 against 10000, a negative result, so 3 comes first.
        int display1 = o1.getDisplayOrder() == 0? 10000 : o1.getDisplayOrder();
        int display2 = o2.getDisplayOrder() == 0? 10000: o2.getDisplayOrder();
        return display1 - display2;
    }
}
