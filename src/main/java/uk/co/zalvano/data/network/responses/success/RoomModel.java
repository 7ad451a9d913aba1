/*
 * Mutable holder for a room's settings, from its naming and image to its spot numbering and
 * counts. Each field has a plain getter and setter with no checks or defaults, so unset strings
 * read as null, ints as 0 and booleans as false. None of the methods relate one field to another,
 * so any consistency between startingSpot, maxSpotCount and extraSpotCount is left to whoever sets
 * them.
 */
package uk.co.zalvano.data.network.responses.success;

public class RoomModel {
    private String id;
    private String name;
    private boolean hasLayout;
    private String spotType;
    private String image;
    private int startingSpot;
    private int maxSpotCount;
    private int extraSpotCount;
    private boolean extraSpotsPublic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHasLayout() {
        return hasLayout;
    }

    public void setHasLayout(boolean hasLayout) {
        this.hasLayout = hasLayout;
    }

    public String getSpotType() {
        return spotType;
    }

    public void setSpotType(String spotType) {
        this.spotType = spotType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStartingSpot() {
        return startingSpot;
    }

    public void setStartingSpot(int startingSpot) {
        this.startingSpot = startingSpot;
    }

    public int getMaxSpotCount() {
        return maxSpotCount;
    }

    public void setMaxSpotCount(int maxSpotCount) {
        this.maxSpotCount = maxSpotCount;
    }

    public int getExtraSpotCount() {
        return extraSpotCount;
    }

    public void setExtraSpotCount(int extraSpotCount) {
        this.extraSpotCount = extraSpotCount;
    }

    public boolean isExtraSpotsPublic() {
        return extraSpotsPublic;
    }

    public void setExtraSpotsPublic(boolean extraSpotsPublic) {
        this.extraSpotsPublic = extraSpotsPublic;
    }

    @Override
    public String toString() {
        // Prints all nine fields straight from storage, with the strings in single quotes, so an
        // unset string shows as 'null' rather than empty.
        return "RoomModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", hasLayout=" + hasLayout +
                ", spotType='" + spotType + '\'' +
                ", image='" + image + '\'' +
                ", startingSpot=" + startingSpot +
                ", maxSpotCount=" + maxSpotCount +
                ", extraSpotCount=" + extraSpotCount +
                ", extraSpotsPublic=" + extraSpotsPublic +
                '}';
    }
}
