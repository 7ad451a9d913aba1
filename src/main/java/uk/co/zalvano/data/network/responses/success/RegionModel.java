/*
 * Pairs a region id with a display name and resolves the name from a string resource chosen by the
 * id.
 */
package uk.co.zalvano.data.network.responses.success;

import android.content.Context;

import uk.co.zalvano.R;

public class RegionModel {
    private String id;
    private String name;

    public String getId() {
        return (id == null) ? "" : id;
    }

    public String getName() {
        return (name == null) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdAndName(String regionId, Context context) {
        // The id must be stored before the lookup below, because getRegionNameStringId reads it
        // through getId.
        this.id = regionId;
        this.name = context.getString(this.getRegionNameStringId());
    }

    public int getRegionNameStringId() {
        // Passes getId(), which turns a null id into "", so the static switch never receives null
        // from here.
        return getRegionNameStringId(this.getId());
    }

    public static int getRegionNameStringId(String regionId) {
        // Any id not listed falls back to the united_kingdom resource, so an unrecognised region
        // still resolves to a name.
        switch (regionId){
            case "30200000001":
                return R.string.united_kingdom;
            case "1120227597842646811":
                return R.string.saudi_arabia;
            case "1327619843247047917":
                return R.string.australia;
            default:
                return R.string.united_kingdom;
        }
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so an unset id or name prints
        // as 'null' instead of ''.
        return "RegionModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
