/*
 * Runs one shared fused-location subscription and passes each result to a caller-supplied
 * condition callback. getInstance creates the single instance lazily. begin stores the callback
 * and the flag, then registers locationCallback for high-accuracy updates delivered on the main
 * looper. A result that passes satisfiesCondition triggers onPostConditionTrue and, if the flag is
 * set, destroy, which removes the updates and clears the shared instance. stop does nothing until
 * begin has set the provider client.
 */
package uk.co.zalvano.utils;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class LocationUtil {
    private static LocationUtil instance;
    private LocationUtil() {
    }
    public synchronized static LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    private FusedLocationProviderClient providerClient;
    private LocationResultCallback callback;
    /**
     * Volatile so that the value written in begin is seen by the callback running on the main
     * looper.
     */
    private volatile boolean destroyOnConditionTrue;

    /**
     * The preferred gap between updates is 10,000 ms (10 s), but updates may still arrive as often
     * as every 3,000 ms, set on the next line.
     */
    private static final long LOCATION_INTERVAL = 1000 * 10;
    private static final long LOCATION_FASTEST_INTERVAL = 1000 * 3;

    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult location) {
            super.onLocationResult(location);
            if (callback == null) {
                return;
            }
            if (callback.satisfiesCondition(location)) {
                callback.onPostConditionTrue();
                // With the flag false, updates keep flowing, so onPostConditionTrue runs again for
                // every later result that satisfies the condition.
                if (destroyOnConditionTrue) {
                    LocationUtil.destroy();
                }
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }
    };

    public void stop() {
        if (providerClient != null && locationCallback != null) {
            providerClient.removeLocationUpdates(locationCallback);
        }
    }

    public static void destroy() {
        if (instance == null) {
            return;
        }
        instance.stop();
        // Clearing the field makes the next getInstance build a new object; the old one keeps its
        // fields but no longer receives updates.
        instance = null;
    }

    public void begin(Context context, boolean destroyOnConditionTrue, LocationResultCallback callback) {
        this.callback = callback;
        this.destroyOnConditionTrue = destroyOnConditionTrue;
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(LOCATION_INTERVAL);
        locationRequest.setFastestInterval(LOCATION_FASTEST_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        providerClient = LocationServices.getFusedLocationProviderClient(context);
        providerClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    public interface LocationResultCallback {
        boolean satisfiesCondition(LocationResult locationResult);
        void onPostConditionTrue();
    }
}
