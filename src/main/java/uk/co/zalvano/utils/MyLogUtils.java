package uk.co.zalvano.utils;

/**
 * All logging in these utilities ends in printLog, so it currently has no effect.
 */
public final class MyLogUtils {
    /**
     * Forwards a log without an error flag
     *
     * @param tag - Label to where it is placed to for removal or special handling
     * @param err - description of the log
     */
    public static void printWtfLog(String tag, String err) {
        // Passes null rather than false for isError.
        printLog(tag, err, null);
    }

    // Logging is disabled; intentionally does nothing
    public static void printLog(String tag, String err, Boolean isError){
    }
}
