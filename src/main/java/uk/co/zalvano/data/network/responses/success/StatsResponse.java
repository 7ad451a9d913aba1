/*
 * Models a statistics payload that can travel between Android components inside a Parcel.
 * StatsResponse holds seven Stat entries, and each Stat holds three strings. The writeToParcel and
 * Parcel constructor pairs of both classes must handle their fields in the same order, because a
 * Parcel is read back strictly in sequence. The getters never return null: a missing Stat becomes
 * a fresh empty Stat, and a missing string becomes "".
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * These fields have no SerializedName, so under Gson's default naming each field name, underscores
 * included, is also its JSON key.
 */
public class StatsResponse implements Parcelable {

        private Stat sessions;
    private Stat calories_burned;
    private Stat hours;
    private Stat instructor;
    private Stat concept;
    private Stat time;
    private Stat club;

    /**
     * Reads the seven fields in exactly the order writeToParcel writes them. Reordering either
     * side alone would shift every later value into the wrong field. A null written by
     * writeParcelable reads back as null here, and the getters hide that.
     */
    protected StatsResponse(Parcel in) {
        sessions = in.readParcelable(Stat.class.getClassLoader());
        calories_burned = in.readParcelable(Stat.class.getClassLoader());
        hours = in.readParcelable(Stat.class.getClassLoader());
        instructor = in.readParcelable(Stat.class.getClassLoader());
        concept = in.readParcelable(Stat.class.getClassLoader());
        time = in.readParcelable(Stat.class.getClassLoader());
        club = in.readParcelable(Stat.class.getClassLoader());
    }

    public static final Creator<StatsResponse> CREATOR = new Creator<StatsResponse>() {
        @Override
        public StatsResponse createFromParcel(Parcel in) {
            return new StatsResponse(in);
        }

        @Override
        public StatsResponse[] newArray(int size) {
            return new StatsResponse[size];
        }
    };

    /**
     * On null this returns a new Stat each call without storing it, so changes made to the
     * returned object are lost. Call setSessions to keep a value. The other six getters behave the
     * same way.
     */
    public Stat getSessions() {
        return sessions == null ? new Stat() : sessions;
    }

    public void setSessions(Stat sessions) {
        this.sessions = sessions;
    }

    public Stat getCalories_burned() {
        return calories_burned == null ? new Stat() : calories_burned;
    }

    public void setCalories_burned(Stat calories_burned) {
        this.calories_burned = calories_burned;
    }

    public Stat getHours() {
        return hours == null ? new Stat() : hours;
    }

    public void setHours(Stat hours) {
        this.hours = hours;
    }

    public Stat getInstructor() {
        return instructor == null ? new Stat() : instructor;
    }

    public void setInstructor(Stat instructor) {
        this.instructor = instructor;
    }

    public Stat getConcept() {
        return concept == null ? new Stat() : concept;
    }

    public void setConcept(Stat concept) {
        this.concept = concept;
    }

    public Stat getTime() {
        return time == null ? new Stat() : time;
    }

    public void setTime(Stat time) {
        this.time = time;
    }

    public Stat getClub() {
        return club == null ? new Stat() : club;
    }

    public void setClub(Stat club) {
        this.club = club;
    }

    /**
     * Each writeParcelable records its value's class, or a null marker, before the data. That lets
     * the constructor's readParcelable calls rebuild each Stat, or null, in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sessions, flags);
        dest.writeParcelable(calories_burned, flags);
        dest.writeParcelable(hours, flags);
        dest.writeParcelable(instructor, flags);
        dest.writeParcelable(concept, flags);
        dest.writeParcelable(time, flags);
        dest.writeParcelable(club, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One displayed figure with two caption strings. Note the JSON mapping: the key subtitle fills
     * label, and the key title fills subtitle.
     */
    public static class Stat implements Parcelable {

            @SerializedName("stat")
            private String stat;

            @SerializedName("subtitle")
            private String label;

            @SerializedName("title")
            private String subtitle;


            /**
             * The order is stat, subtitle, label, and it must match writeToParcel below. This
             * order is not the field declaration order, so keep both methods in step when adding a
             * field.
             */
            protected Stat(Parcel in) {
                stat = in.readString();
                subtitle = in.readString();
                label = in.readString();
            }

            public static final Creator<Stat> CREATOR = new Creator<Stat>() {
                @Override
                public Stat createFromParcel(Parcel in) {
                    return new Stat(in);
                }

                @Override
                public Stat[] newArray(int size) {
                    return new Stat[size];
                }
            };

            /**
             * Gives an all-null Stat whose getters all report "". StatsResponse's getters return
             * one of these when a field is missing.
             */
            public Stat() {

            }

            public String getStat() {
                return stat == null ? "" : stat;
            }

            public void setStat(String stat) {
                this.stat = stat;
            }

            public String getLabel() {
                return label == null ? "" : label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getSubtitle() {
                return subtitle == null ? "" : subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(stat);
                dest.writeString(subtitle);
                dest.writeString(label);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

    }
