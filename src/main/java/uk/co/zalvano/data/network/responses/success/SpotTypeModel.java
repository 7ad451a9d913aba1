package uk.co.zalvano.data.network.responses.success;

/* A spot type of a room and the URL of its icon. */
public class SpotTypeModel {

    private String name;
    private String iconImageUrl;

    public String getName() {
        return name;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }
}
