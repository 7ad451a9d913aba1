/*
 * Describes one booked spot in a class, filled through its fields and setters, and formats the
 * class date for display through MyDateUtils. Audio classes are recognised from the class type
 * text. A fixed window around the class start, set by the two minute constants, decides when audio
 * is available. The object is Parcelable so it can pass between Android components, and the parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import uk.co.zalvano.utils.MyDateUtils;

/**
 * Class containing the details of a specific booked spot
 */
public class AttendanceModel implements Parcelable {
    // Constants
    private static final int AUDIO_SESSION_MINUTES_BEFORE_WINDOW = 10;
    /**
     * Minutes after the class start that audio stays available. Both the window check and
     * getAudioAvailableMaxTimestamp use it, so changing it moves both.
     */
    private static final int AUDIO_SESSION_MINUTES_AFTER_WINDOW = 100;

    // Private Fields
    // *** NOTE: If you change field names, make sure you use SerializedName annotation if necessary! ***
    private String attendanceId;
    private String seriesItemId;
    private String siteId;
    private String siteName;
    private String roomId;
    private String roomName;
    private String classId;
    private Date classDate;
    private String classTypeId;
    private String classType;
    private String instructorId;
    private String instructorName;
    private String status;
    private String spotLabel;
    private boolean hasLayout;
    private boolean cancellable;
    private boolean lateCancellable;
    private boolean canBookGuest;
    private boolean hasRatedClass;
    /**
     * Starts false unless a parsed value or setCheckedIn changes it. It is the last boolean
     * written to and read from the parcel.
     */
    private boolean checkedIn = false;

    // Getters & Setters

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public String getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    public String getSeriesItemId() {
        return seriesItemId;
    }

    public void setSeriesItemId(String seriesItemId) {
        this.seriesItemId = seriesItemId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public Date getClassDate() {
        return classDate;
    }

    /**
     * The pattern gives full month name, then day/month, e.g. a class on 5 March renders as "March
     * 05/03" in an English locale.
     */
    public String getClassDateForRatePopup() {
        return MyDateUtils.ConvertToDateStr("MMMM dd/MM", classDate);
    }

    /**
     * The hh:mm a pattern gives a twelve-hour time with an AM/PM marker, unlike the 24-hour HH:mm
     * used by getClassTime.
     */
    public String getClassTimeForRatePopup() {
        return MyDateUtils.ConvertToDateStr("hh:mm a", classDate);
    }

    public String getClassTime() {
        return MyDateUtils.ConvertToDateStr("HH:mm", classDate);
    }

    /**
     * Returns null when the class is today. Otherwise it builds an uppercase weekday, day and
     * month label, with a suffix from MyDateUtils appended to the day number.
     */
    public String getClassTimeWithDayAndMonth() {
        if (isToday()) {
            return null;
        }

        // Get formatted date
        String strClassTime = MyDateUtils.ConvertToDateStr("E dd MMM", classDate).toUpperCase();

        // The label is split on spaces into weekday, day and month, e.g. "TUE 05 MAR" gives [TUE,
        // 05, MAR]. The day element goes to getDayOfMonthSuffix, and the suffix is joined directly
        // after it before the month is added back.
        String[] timeElements = strClassTime.split(" ");
        // If the label yields fewer than three parts, the index access throws and is swallowed, so
        // the uppercase label is returned without a suffix.
        try {
            String formattedSuffix = MyDateUtils.getDayOfMonthSuffix(timeElements[1]);
            strClassTime = timeElements[0] + " " + timeElements[1] + formattedSuffix + " " + timeElements[2];
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        return strClassTime;
    }

    public void setClassDate(Date classDate) {
        this.classDate = classDate;
    }

    public String getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(String classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSpotLabel() {
        return (spotLabel == null) ? "" : spotLabel;
    }

    public void setSpotLabel(String spotLabel) {
        this.spotLabel = spotLabel;
    }

    public boolean hasLayout() {
        return hasLayout;
    }

    public void setHasLayout(boolean hasLayout) {
        this.hasLayout = hasLayout;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public boolean isLateCancellable() {
        return lateCancellable;
    }

    public void setLateCancellable(boolean lateCancellable) {
        this.lateCancellable = lateCancellable;
    }

    public boolean isCanBookGuest() {
        return canBookGuest;
    }

    public void setCanBookGuest(boolean canBookGuest) {
        this.canBookGuest = canBookGuest;
    }

    public boolean hasRatedClass() {
        return hasRatedClass;
    }

    public void setHasRatedClass(boolean hasRatedClass) {
        this.hasRatedClass = hasRatedClass;
    }

    public boolean isAudioSession() {
        // Case-insensitive substring match on the class type, so any type containing "audio"
        // counts; a null type is not audio.
        if ((classType != null) && (classType.toLowerCase().contains("audio"))) {
            return true;
        }

        return false;
    }

    public boolean isAudioSessionAndInTimeWindow() {
        // Both conditions must hold; the window test is delegated to MyDateUtils with the class
        // date and the 10 and 100 minute constants.
        if (isAudioSession() && MyDateUtils.isWithinTimeWindow(classDate, AUDIO_SESSION_MINUTES_BEFORE_WINDOW, AUDIO_SESSION_MINUTES_AFTER_WINDOW)) {
            return true;
        }

        return false;
    }

    public long getAudioAvailableMaxTimestamp() {
        // Class start plus the after-window in milliseconds: 100 * 60 * 1000 = 6,000,000 ms, so a
        // class starting at epoch ms T gives T + 6,000,000. The product fits in an int before it
        // is added to the long time, and classDate must be non-null.
        return classDate.getTime() + (AUDIO_SESSION_MINUTES_AFTER_WINDOW * 60 * 1000);
    }

    // Private Methods

    /**
     * Checks if the date returned from API has today's date.
     *
     * @return True if so
     */
    private boolean isToday() {
        return MyDateUtils.isToday(classDate);
    }

    @Override
    public String toString() {
        // Lists every field except checkedIn.
        return "AttendanceModel{" +
                "attendanceId='" + attendanceId + '\'' +
                ", seriesItemId='" + seriesItemId + '\'' +
                ", siteId='" + siteId + '\'' +
                ", siteName='" + siteName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", classId='" + classId + '\'' +
                ", classDate='" + classDate + '\'' +
                ", classTypeId='" + classTypeId + '\'' +
                ", classType='" + classType + '\'' +
                ", instructorId='" + instructorId + '\'' +
                ", instructorName='" + instructorName + '\'' +
                ", status='" + status + '\'' +
                ", spotLabel='" + spotLabel + '\'' +
                ", hasLayout=" + hasLayout +
                ", cancellable=" + cancellable +
                ", lateCancellable=" + lateCancellable +
                ", canBookGuest=" + canBookGuest +
                ", hasRatedClass=" + hasRatedClass +
                '}';
    }

    /*
        Parcelable
     */

    public static final Parcelable.Creator<AttendanceModel> CREATOR = new Parcelable.Creator<AttendanceModel>() {
        // Android rebuilds instances from a parcel through this creator, which delegates to the
        // parcel constructor.
        public AttendanceModel createFromParcel(Parcel in) {
            return new AttendanceModel(in);
        }
        public AttendanceModel[] newArray(int size) {
            return new AttendanceModel[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from the
     * declaration order: classTypeId follows classId and classDate comes last. A new field must go
     * at the same position in both methods, or later values land in the wrong fields.
     */
    protected AttendanceModel(Parcel in) {
        attendanceId = in.readString();
        seriesItemId = in.readString();
        siteId = in.readString();
        siteName = in.readString();
        roomId = in.readString();
        roomName = in.readString();
        classId = in.readString();
        classTypeId = in.readString();
        classType = in.readString();
        instructorId = in.readString();
        instructorName = in.readString();
        status = in.readString();
        spotLabel = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        hasLayout = (in.readByte() != 0);
        cancellable = (in.readByte() != 0);
        lateCancellable = (in.readByte() != 0);
        canBookGuest = (in.readByte() != 0);
        hasRatedClass = (in.readByte() != 0);
        checkedIn = (in.readByte() != 0);
        // The Date is read as a Serializable, after all string and byte fields.
        classDate = (Date) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attendanceId);
        dest.writeString(seriesItemId);
        dest.writeString(siteId);
        dest.writeString(siteName);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(classId);
        dest.writeString(classTypeId);
        dest.writeString(classType);
        dest.writeString(instructorId);
        dest.writeString(instructorName);
        dest.writeString(status);
        dest.writeString(spotLabel);
        // Each boolean is written as 1 or 0, in the order the constructor reads them back.
        dest.writeByte((byte) (hasLayout ? 1 : 0));
        dest.writeByte((byte) (cancellable ? 1 : 0));
        dest.writeByte((byte) (lateCancellable ? 1 : 0));
        dest.writeByte((byte) (canBookGuest ? 1 : 0));
        dest.writeByte((byte) (hasRatedClass ? 1 : 0));
        dest.writeByte((byte) (checkedIn ? 1 : 0));
        dest.writeSerializable(classDate);
    }
}
