/*
 * Bundles a class's details, its room and its spots; getAvailableSpots filters the spots by
 * SpotModel.isAvailable.
 */
package uk.co.zalvano.data.network.responses.success;

import java.util.ArrayList;

/* Class contains class details and list of spots. */
public class SpotsDetailsResponse {

    private ScheduledClassModel classDetails;
    private ArrayList<SpotModel> spots;
    private RoomModel room;

    public ScheduledClassModel getClassDetails() {
        return classDetails;
    }

    public void setClassDetails(ScheduledClassModel classDetails) {
        this.classDetails = classDetails;
    }

    public ArrayList<SpotModel> getSpots() {
        return spots;
    }

    /**
     * Builds a new list in the original order and leaves spots unchanged. spots must be non-null,
     * and if no spot is available the result is empty.
     */
    public ArrayList<SpotModel> getAvailableSpots() {
        ArrayList<SpotModel> availableSpot = new ArrayList<>();
        for (SpotModel spot: spots) {
            if (spot.isAvailable()) {
                availableSpot.add(spot);
            }
        }
        return availableSpot;
    }

    public void setSpots(ArrayList<SpotModel> spots) {
        this.spots = spots;
    }

    public RoomModel getRoom() {
        return room;
    }

    public void setRoom(RoomModel room) {
        this.room = room;
    }

    @Override
    public String toString() {
        // classDetails, spots and room must all be non-null here, since toString is called on each
        // of them.
        return "SpotsDetailsResponse{" +
                "classDetails=" + classDetails.toString() +
                ", spots=" + spots.toString() +
                ", room=" + room.toString() +
                '}';
    }
}
