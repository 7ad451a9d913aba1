/*
 * Models one scheduled class session (its room, class type, instructors, site, start date and
 * status flags) and lets it travel between Android components as a Parcelable. Most members are
 * plain accessors. The date-formatting methods all read classDate through MyDateUtils, and isToday
 * switches getClassTimeWithDay and getClassTimeWithDayAndMonth between a short and a longer form.
 * writeToParcel and the private Parcel constructor must keep the same field order and types,
 * because a Parcel is read back by position.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import uk.co.zalvano.utils.MyDateUtils;

public class ScheduledClassModel implements Parcelable {

    private String id;
    private String roomId;
    private String room;
    private String classTypeId;
    private String classType;
    private String instructorName;
    private String instructorId;
    private String instructor1;
    private String instructor2Id;
    private String instructor2;
    private String regularInstructor;
    private String siteId;
    private String site;
    private long siteNumber;
    /**
     * May be null: the parcel code writes -1 in its place and reads -1 back as null, while the
     * formatting methods below pass it straight to MyDateUtils.
     */
    private Date classDate;
    private long classesToCharge;

    private boolean cancelled;
    private boolean full;
    private boolean event;
    private boolean closed;

    private String classLength;
    private int duration;
    private boolean bookable;
    private boolean hasLayout;
    private boolean waitlistFull;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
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

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public String getInstructor1() {
        return instructor1;
    }

    public void setInstructor1(String instructor1) {
        this.instructor1 = instructor1;
    }

    public String getInstructor2Id() {
        return instructor2Id;
    }

    public void setInstructor2Id(String instructor2Id) {
        this.instructor2Id = instructor2Id;
    }

    public String getInstructor2() {
        return instructor2;
    }

    public void setInstructor2(String instructor2) {
        this.instructor2 = instructor2;
    }

    public String getRegularInstructor() {
        return regularInstructor;
    }

    public void setRegularInstructor(String regularInstructor) {
        this.regularInstructor = regularInstructor;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public long getSiteNumber() {
        return siteNumber;
    }

    public void setSiteNumber(long siteNumber) {
        this.siteNumber = siteNumber;
    }

    public Date getClassDate() {
        return classDate;
    }

    public void setClassDate(Date classDate) {
        this.classDate = classDate;
    }

    public long getClassesToCharge() {
        return classesToCharge;
    }

    public void setClassesToCharge(long classesToCharge) {
        this.classesToCharge = classesToCharge;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public String getClassLength() {
        return classLength;
    }

    public void setClassLength(String classLength) {
        this.classLength = classLength;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public boolean isHasLayout() {
        return hasLayout;
    }

    public void setHasLayout(boolean hasLayout) {
        this.hasLayout = hasLayout;
    }

    public boolean isWaitlistFull() {
        return waitlistFull;
    }

    public void setWaitlistFull(boolean waitlistFull) {
        this.waitlistFull = waitlistFull;
    }

    /**
     * The result comes from MyDateUtils.isToday on classDate, and both getClassTimeWithDay and
     * getClassTimeWithDayAndMonth branch on it.
     */
    public boolean isToday() {
        return MyDateUtils.isToday(classDate);
    }

    /**
     * Formats classDate with the pattern "EEE". The two methods below use "dd MMMM" and "HH:mm"
     * the same way, so all three depend on how MyDateUtils.ConvertToDateStr handles the date.
     */
    public String getClassDateDayOfWeek() {
        return MyDateUtils.ConvertToDateStr("EEE", classDate);
    }

    public String getClassDateDayOfMonthAndMonth() {
        return MyDateUtils.ConvertToDateStr("dd MMMM", classDate);
    }

    public String getClassTime() {
        return MyDateUtils.ConvertToDateStr("HH:mm", classDate);
    }

    /**
     * For a class today only the time is shown, e.g. "18:30". For any other day the pattern "EEEE,
     * HH:mm" puts the day name before the time.
     */
    public String getClassTimeWithDay() {
        if (isToday()) {
            return MyDateUtils.ConvertToDateStr("HH:mm", classDate);
        } else {
            return MyDateUtils.ConvertToDateStr("EEEE, HH:mm", classDate);
        }
    }

    /**
     * Returns null for a class today, so callers must check before display.
     * getClassTimeWithDayAndMonthNonNull is the variant without that branch.
     */
    public String getClassTimeWithDayAndMonth() {
        if (isToday()) {
            return null;
        } else {
            // The formatted text is uppercased and split on spaces, expecting day name, day number
            // and month name in that order.
            String classtime = MyDateUtils.ConvertToDateStr("EEEE dd MMMM", classDate).toUpperCase();
            String[] tempArray = classtime.split(" ");
            // If the split yields fewer than three parts, the index error is caught and the
            // uppercased string is returned without a suffix, because classtime is reassigned only
            // after the whole concatenation succeeds.
            try {
                // Appends the result of MyDateUtils.getDayOfMonthSuffix to the day number:
                // "TUESDAY 05 MARCH" splits into three parts and is rebuilt as "TUESDAY 05" plus
                // that suffix plus " MARCH".
                tempArray[1] = tempArray[1] + MyDateUtils.getDayOfMonthSuffix(tempArray[1]);
                // Only the first three parts are rejoined, so any further space-separated words
                // are dropped.
                classtime = tempArray[0] + " " + tempArray[1] + " " + tempArray[2];
            } catch (ArrayIndexOutOfBoundsException e) {
            }

            return classtime;
        }
    }

    /**
     * Same formatting as getClassTimeWithDayAndMonth but without the today check, so a class today
     * also gets the full day-and-month text.
     */
    public String getClassTimeWithDayAndMonthNonNull() {
        String classtime = MyDateUtils.ConvertToDateStr("EEEE dd MMMM", classDate).toUpperCase();
        String[] tempArray = classtime.split(" ");
        try {
            tempArray[1] = tempArray[1] + MyDateUtils.getDayOfMonthSuffix(tempArray[1]);
            classtime = tempArray[0] + " " + tempArray[1] + " " + tempArray[2];
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return classtime;
    }

    @Override
    public String toString() {
        return "ScheduledClassModel{"
                + "id=" + id
                + ", roomId=" + roomId
                + ", room='" + room + '\''
                + ", classTypeId=" + classTypeId
                + ", classType='" + classType + '\''
                + ", instructorName='" + instructorName + '\''
                + ", instructorId=" + instructorId
                + ", instructor1='" + instructor1 + '\''
                + ", siteId=" + siteId
                + ", site='" + site + '\''
                + ", siteNumber=" + siteNumber
                + ", classDate='" + classDate + '\''
                + ", classesToCharge=" + classesToCharge
                + ", cancelled=" + cancelled
                + ", full=" + full
                + ", event=" + event
                + ", closed=" + closed
                + ", classLength='" + classLength + '\''
                + ", duration=" + duration
                + ", bookable=" + bookable
                + ", hasLayout=" + hasLayout
                + ", waitlistFull=" + waitlistFull
                + '}';
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; it delegates to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<ScheduledClassModel> CREATOR = new Parcelable.Creator<ScheduledClassModel>() {
        @Override
        public ScheduledClassModel createFromParcel(Parcel source) {
            return new ScheduledClassModel(source);
        }

        @Override
        public ScheduledClassModel[] newArray(int size) {
            return new ScheduledClassModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * bytes.
     */
    private ScheduledClassModel(Parcel in) {
        this.id = in.readString();
        this.roomId = in.readString();
        this.room = in.readString();
        this.classTypeId = in.readString();
        this.classType = in.readString();
        this.instructorName = in.readString();
        this.instructorId = in.readString();
        this.instructor1 = in.readString();
        this.instructor2Id = in.readString();
        this.instructor2 = in.readString();
        this.regularInstructor = in.readString();
        this.siteId = in.readString();
        this.site = in.readString();
        this.siteNumber = in.readLong();
        // -1 is the marker writeToParcel uses for a null classDate; any other value is the date's
        // millisecond time.
        long tempClassDate = in.readLong();
        this.classDate = tempClassDate != -1 ? new Date(tempClassDate) : null;
        this.classesToCharge = in.readLong();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte is
        // read as true.
        this.cancelled = in.readByte() != 0;
        this.full = in.readByte() != 0;
        this.event = in.readByte() != 0;
        this.closed = in.readByte() != 0;
        this.classLength = in.readString();
        // duration is an int and goes through readInt and writeInt, unlike the long siteNumber and
        // classesToCharge. A type mismatch between the two sides would misalign the rest of the
        // stream.
        this.duration = in.readInt();
        this.bookable = in.readByte() != 0;
        this.hasLayout = in.readByte() != 0;
        this.waitlistFull = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.roomId);
        dest.writeString(this.room);
        dest.writeString(this.classTypeId);
        dest.writeString(this.classType);
        dest.writeString(this.instructorName);
        dest.writeString(this.instructorId);
        dest.writeString(this.instructor1);
        dest.writeString(this.instructor2Id);
        dest.writeString(this.instructor2);
        dest.writeString(this.regularInstructor);
        dest.writeString(this.siteId);
        dest.writeString(this.site);
        dest.writeLong(this.siteNumber);
        // A null classDate is written as -1, so the long slot is always present and the reader
        // stays aligned.
        dest.writeLong(this.classDate != null ? this.classDate.getTime() : -1);
        dest.writeLong(this.classesToCharge);
        dest.writeByte((byte) (this.cancelled ? 1 : 0));
        dest.writeByte((byte) (this.full ? 1 : 0));
        dest.writeByte((byte) (this.event ? 1 : 0));
        dest.writeByte((byte) (this.closed ? 1 : 0));
        dest.writeString(this.classLength);
        dest.writeInt(this.duration);
        dest.writeByte((byte) (this.bookable ? 1 : 0));
        dest.writeByte((byte) (this.hasLayout ? 1 : 0));
        dest.writeByte((byte) (this.waitlistFull ? 1 : 0));
    }

}
