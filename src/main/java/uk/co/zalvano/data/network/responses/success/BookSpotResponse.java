package uk.co.zalvano.data.network.responses.success;

public class BookSpotResponse {
    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String attendanceId;

    // Constructors
    public BookSpotResponse() {
    }

    // Getters & Setters
    public String getAttendanceId() {
        // Never null; a missing id yields "", so check isEmpty rather than null.
        return (attendanceId == null) ? "" : attendanceId;
    }
}
