package uk.co.zalvano.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MyValidationUtils {
    private static final int PASSWORD_LENGTH = 6;
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    private static final String DATE_FORMAT_SHORT = "MM/yy";

    /**
     * email must be non-null, since the matcher throws on null.
     */
    public static boolean emailNotValid(String email) {
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean PasswordNotValid(String password) {
        // At least 6 characters. Exactly 6 passes.
        return password.length() < PASSWORD_LENGTH;
    }

    public static boolean isEmpty(String value) {
        return value == null || TextUtils.isEmpty(value);
    }

    public static boolean isDateValid(String dateStr) {
        // Rejects letters before parsing. Digits, '/' and other symbols go on to a strict parse,
        // so a day like 32 is rejected.
        for (int i = 0; i != dateStr.length(); i++){
            if (Character.toString(dateStr.charAt(i)).equals("/")){
                // separators are allowed
            } else if (Character.isLetter(dateStr.charAt(i))){
                return false;
            }
        }

        DateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    public static boolean isShortDateValid(String dateStr) {
        // Same checks as isDateValid with MM/yy. A month like 13 is rejected by the strict
        // parse.
        for (int i = 0; i != dateStr.length(); i++){
            if (Character.toString(dateStr.charAt(i)).equals("/")){
                // separators are allowed
            } else if (Character.isLetter(dateStr.charAt(i))){
                return false;
            }
        }

        DateFormat sdf = new SimpleDateFormat(DATE_FORMAT_SHORT, Locale.getDefault());
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }
}
