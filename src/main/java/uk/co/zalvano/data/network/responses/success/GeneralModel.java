package uk.co.zalvano.data.network.responses.success;

/**
 * An id and name pair from the schedule response (instructor, room or class type). The checked
 * flag is local UI state for the schedule filters.
 */
public class GeneralModel {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String id;
    private String name;
    private boolean checked;

    // Constructors
    public GeneralModel() {
    }

    // Getters & Setters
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
