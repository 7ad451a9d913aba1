package uk.co.zalvano.utils;

import android.text.format.DateFormat;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MyDateUtils {

    // region Annotations

    @StringDef({
            date_format.DATE_FORMAT_1,
            date_format.DATE_FORMAT_2,
            date_format.DATE_FORMAT_3,
            date_format.DATE_FORMAT_4,
            date_format.DATE_FORMAT_5,
            date_format.DATE_FORMAT_6,
            date_format.DATE_FORMAT_7,
            date_format.DATE_FORMAT_8,
            date_format.DATE_FORMAT_9,
            date_format.DATE_FORMAT_10,
            date_format.DATE_FORMAT_11,
            date_format.DATE_FORMAT_12,
            date_format.DATE_FORMAT_13,
            date_format.DATE_FORMAT_14
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface date_format {
        public static final String DATE_FORMAT_1 = "EEEE, MMMM dd, yyyy";
        public static final String DATE_FORMAT_2 = "dd/MM/yyyy";
        public static final String DATE_FORMAT_3 = "yyyy-MM-dd";
        public static final String DATE_FORMAT_4 = "MM/yy";
        public static final String DATE_FORMAT_5 = "EEE";
        public static final String DATE_FORMAT_6 = "dd MMMM";
        public static final String DATE_FORMAT_7 = "HH:mm";
        public static final String DATE_FORMAT_8 = "EEEE, HH:mm";
        public static final String DATE_FORMAT_9 = "EEEE dd MMMM";
        public static final String DATE_FORMAT_10 = "MMMM dd/MM";
        public static final String DATE_FORMAT_11 = "hh:mm a";
        public static final String DATE_FORMAT_12 = "yyyy";
        public static final String DATE_FORMAT_13 = "yyyy-MM";
        public static final String DATE_FORMAT_14 = "E dd MMM";

    }
    // endregion Annotations

    public static String ConvertNowToDateStr(@date_format String dateFormat) {
        // Locale.UK sets week rules only. The time zone stays the device default.
        Calendar cal = Calendar.getInstance(Locale.UK);
        return DateFormat.format(dateFormat, cal).toString();
    }

    public static String ConvertToDateStr(@date_format String dateFormat, Date date) {
        Calendar cal = Calendar.getInstance(Locale.UK);
        cal.setTime(date);
        return DateFormat.format(dateFormat, cal).toString();
    }

    public static String ConvertCalendarToDateStr(@date_format String dateFormat, Calendar cal) {
        return DateFormat.format(dateFormat, cal).toString();
    }

    /**
     * Returns "-" when the input does not match from. For example, yyyy-MM-dd to dd/MM/yyyy swaps
     * the field order. Parsing is lenient and ignores trailing text.
     */
    public static String ConvertDateToDifferentFormat(String date, @date_format String from, @date_format String to) {
        Calendar cal = Calendar.getInstance(Locale.UK);
        SimpleDateFormat sdfFrom = new SimpleDateFormat(from, Locale.UK);

        try {
            cal.setTime(sdfFrom.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "-";
        }

        return ConvertCalendarToDateStr(to, cal);
    }

    /**
     * Compares year and day-of-year in the default time zone. Both are read before setTime reuses
     * the same Calendar.
     */
    public static boolean isToday(Date date) {
        Calendar today = Calendar.getInstance(Locale.UK);
        int year = today.get(Calendar.YEAR);
        int day = today.get(Calendar.DAY_OF_YEAR);

        today.setTime(date);
        return year == today.get(Calendar.YEAR) && day == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Check if date provided is in the past (as in, passed already) based on current time
     * @param date - the date that we want to compare to the current time
     * @param minutesWindow - the time window in minutes that we allow the date provided time to already have passed
     * @return true if time has passed and it's definitely a past date based on the minute windows provided
     */
    public static boolean isPastDate(Date date, int minutesWindow) {
        // minutesWindow must stay below 35 792, because minutes * 60 * 1000 is computed in int and
        // overflows beyond that. With a window of 15, a time 10 minutes ago is not yet past.
        return (date.getTime() < (Calendar.getInstance(Locale.UK).getTimeInMillis() - (minutesWindow * 60 * 1000)));
    }

    /**
     * Exclusive at both ends: true only while now is strictly within minutesWindow either side of
     * date. The current time is read twice.
     */
    public static boolean isWithinTimeWindow(Date date, int minutesWindow) {
        return (date.getTime() - (minutesWindow * 60 * 1000) < Calendar.getInstance(Locale.UK).getTimeInMillis()) &&
                (Calendar.getInstance(Locale.UK).getTimeInMillis() < (date.getTime() + (minutesWindow * 60 * 1000)));
    }

    /**
     * Both ends are inclusive. For 18:00 with 30 before and 10 after, this is true from 17:30 to
     * 18:10.
     */
    public static boolean isWithinTimeWindow(Date date, int minutesWindowBefore, int minutesWindowAfter) {
        long timeNow = Calendar.getInstance().getTimeInMillis();
        long windowStart = date.getTime() - (minutesWindowBefore * 60 * 1000);
        long windowEnd = date.getTime() + (minutesWindowAfter * 60 * 1000);
        return timeNow>=windowStart && timeNow<=windowEnd;
    }

    /**
     * Ordinal suffix for a day of month; only used for UK, Canadian, English and US locales
     *
     * @param value - numeric value of the day of month
     * @return "st", "nd", "rd" or "th" ordinal for the date, or "" otherwise
     */
    public static String getDayOfMonthSuffix(String value) {
        // Exact locale equality: en_GB, en_CA, en and en_US. Any other locale, such as en_AU, gets
        // "".
        if (!Locale.getDefault().equals(Locale.UK) &&
                !Locale.getDefault().equals(Locale.CANADA) &&
                !Locale.getDefault().equals(Locale.ENGLISH) &&
                !Locale.getDefault().equals(Locale.US))
            return "";

        try {
            // Null, non-numeric and out-of-range input all give "". There is no month-length
            // check, so "31" gets "st" in any month.
            int n = Integer.parseInt(value);
            if (n >= 1 && n <= 31) {
                // 11, 12 and 13 end in 1 to 3 but take "th". 21 gives "st" and 22 gives "nd".
                if (n >= 11 && n <= 13) {
                    return "th";
                }
                switch (n % 10) {
                    case 1:
                        return "st";
                    case 2:
                        return "nd";
                    case 3:
                        return "rd";
                    default:
                        return "th";
                }
            } else {
                return "";
            }

        } catch (NumberFormatException e) {
            return "";
        }
    }
}
