package uk.co.zalvano;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A plain stand-in for the Play Store's update lookup (the store is a host these machines lack):
 * {@link AppUpdateManagerFactory} hands the app one Play Core {@link FakeAppUpdateManager}, which
 * answers "no update" until {@link #offerUpdate} makes the store offer a newer version.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static FakeAppUpdateManager store;
    private static Context app;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return store(context);
    }

    /** The store offers version 2, newer than the manifest's versionCode 1. */
    public static void offerUpdate(Context context) {
        store(context).setUpdateAvailable(2);
    }

    /** One store for each run of the app: a test's new Application starts with one that offers nothing. */
    private static FakeAppUpdateManager store(Context context) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            store = new FakeAppUpdateManager(app);
        }
        return store;
    }
}
