package uk.co.zalvano.utils.comparators;

import java.util.Comparator;

import uk.co.zalvano.data.network.responses.success.BuySeriesModel;

public class PackageComparator implements Comparator<BuySeriesModel> {

    /**
     * It takes 3 possible value:
     * 0 if so is both parameters are equal.
     * negative value of o1 is less than o2.
     * positive value of o1 is greater than o2.
     * */
    @Override
    public int compare(BuySeriesModel o1, BuySeriesModel o2) {
        // This uses the same rule as BuyComparator: a display order of 0 counts as 10000, so with
        // orders 0 and 2 the item ordered 2 sorts first.
        int display1 = o1.getDisplayOrder() == 0? 10000 : o1.getDisplayOrder();
        int display2 = o2.getDisplayOrder() == 0? 10000: o2.getDisplayOrder();
        return display1 - display2;
    }
}
