/*
 * Holds one page of attendance records and its pagination data, with Gson's SerializedName mapping
 * the JSON key "content" onto attendances. Unlike the packages response, these getters return null
 * when a field is unset.
 */
package uk.co.zalvano.data.network.responses.success;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageableAttendanceResponse {

    @SerializedName("content")
    private ArrayList<AttendanceModel> attendances;
    private PaginationModel page;

    public ArrayList<AttendanceModel> getAttendances() {
        return attendances;
    }

    public void setAttendances(ArrayList<AttendanceModel> attendances) {
        this.attendances = attendances;
    }

    public PaginationModel getPage() {
        return page;
    }

    public void setPage(PaginationModel page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Both parts must be present to build a description. If either is null the result is an
        // empty string rather than a partial one.
        if( attendances != null && page != null ) {
            return "PageableAttendanceResponse{" +
                    "attendances=" + attendances.toString() +
                    ", page=" + page.toString() +
                    '}';
        } else {
            return "";
        }
    }
}
