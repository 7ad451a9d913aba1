/*
 * Pairs the list of spot types with the list of spots from one response, exposed through get/set
 * pairs.
 */
package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;

/* Class contains available spot types and spots. */
public class SpotTypesResponse {

    private ArrayList<SpotTypeModel> spot_types;
    private ArrayList<SpotModel> spots;

    public ArrayList<SpotTypeModel> getSpotTypes() {
        return spot_types;
    }

    public void setSpotTypes(ArrayList<SpotTypeModel> spot_types) {
        this.spot_types = spot_types;
    }

    public ArrayList<SpotModel> getSpots() {
        return spots;
    }

    public void setSpots(ArrayList<SpotModel> spots) {
        this.spots = spots;
    }

    @Override
    public String toString() {
        // Calls toString on both lists, so spot_types and spots must be non-null before this is
        // used.
        return "SpotTypesResponse{" +
                "spot_types=" + spot_types.toString() +
                ", spots=" + spots.toString() +
                '}';
    }
}
