package uk.co.zalvano.data.network.responses.success;

/**
 * A spot in a room. id, label, available and spotType come from the server; spotTypeImage and
 * selected are set by the app.
 */
public class SpotModel {

    private String id;
    private String label;
    private boolean available;
    private String spotType;
    private String spotTypeImage;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getSpotType() {
        return spotType;
    }

    public void setSpotType(String spotType) {
        this.spotType = spotType;
    }

    /**
     * Icon URL of this spot's type, or null when the type has none.
     */
    public String getSpotTypeImage() {
        return spotTypeImage;
    }

    public void setSpotTypeImage(String spotTypeImage) {
        this.spotTypeImage = spotTypeImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
