package uk.co.zalvano.utils.exceptions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Marks a handled error that is worth a non-fatal report in Crashlytics.
 */
public class CrashlyticsException extends Exception {

    public CrashlyticsException() {
    }

    /**
     * Records the throwable as a non-fatal, with the endpoint as a custom key and both messages in
     * the log that goes with it.
     */
    public static void recordException(String exceptionMessage, String responseMessage,
            String endpoint, Throwable throwable) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("endpoint", String.valueOf(endpoint));
        crashlytics.log(exceptionMessage + ": " + responseMessage);
        crashlytics.recordException(throwable);
    }
}
