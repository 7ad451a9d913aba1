/*
 * Holds one schedule response: two booking-mode flags, the start, end and now dates, the list of
 * ScheduledClassModel entries, and GeneralModel lists of instructors, rooms and class types. It is
 * a plain holder with get/set pairs and no logic apart from toString.
 */
package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;
import java.util.Date;

public class ScheduledSessionsResponse {

    private boolean extendedBooking;
    private boolean advancedBooking;

    private Date start;
    private Date end;
    private Date now;

    /**
     * The entries are Parcelable but this holder does not implement Parcelable, so only the
     * entries or their list can go into a Parcel directly.
     */
    private ArrayList<ScheduledClassModel> classes;
    private ArrayList<GeneralModel> instructors;
    private ArrayList<GeneralModel> rooms;
    private ArrayList<GeneralModel> classTypes;

    public boolean isExtendedBooking() {
        return extendedBooking;
    }

    public void setExtendedBooking(boolean extendedBooking) {
        this.extendedBooking = extendedBooking;
    }

    public boolean isAdvancedBooking() {
        return advancedBooking;
    }

    public void setAdvancedBooking(boolean advancedBooking) {
        this.advancedBooking = advancedBooking;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() { return end; }

    public void setEnd(Date end) { this.end = end; }

    public Date getNow() { return now; }

    public void setNow(Date now) {this.now = now; }

    public ArrayList<ScheduledClassModel> getClasses() {
        return classes;
    }

    public void setClasses(ArrayList<ScheduledClassModel> classes) {
        this.classes = classes;
    }

    public ArrayList<GeneralModel> getInstructors() {
        return instructors;
    }

    public void setInstructors(ArrayList<GeneralModel> instructors) {
        this.instructors = instructors;
    }

    public ArrayList<GeneralModel> getRooms() {
        return rooms;
    }

    public void setRooms(ArrayList<GeneralModel> rooms) {
        this.rooms = rooms;
    }

    public ArrayList<GeneralModel> getClassTypes() {
        return classTypes;
    }

    public void setClassTypes(ArrayList<GeneralModel> classTypes) {
        this.classTypes = classTypes;
    }

    @Override
    public String toString() {
        // Calls toString on all four lists directly, so classes, instructors, rooms and classTypes
        // must all be non-null before this is logged.
        return "ScheduledClassResponse{" +
                "extendedBooking=" + extendedBooking +
                ", advancedBooking=" + advancedBooking +
                ", start=" + start +
                ", end=" + end +
                ", now=" + now +
                ", classes=" + classes.toString() +
                ", instructors=" + instructors.toString() +
                ", rooms=" + rooms.toString() +
                ", classTypes=" + classTypes.toString() +
                '}';
    }
}
