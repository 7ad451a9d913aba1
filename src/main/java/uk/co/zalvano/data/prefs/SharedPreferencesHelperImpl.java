/*
 * Implements SharedPreferencesHelper over one private SharedPreferences file. It uses the keys
 * from SharedPreferencesAnnotations. Every setter writes one key through its own edit().apply()
 * call, and every getter reads that key back with a fixed default: "" for strings, false for flags
 * and 0 for the update counter. The region checks and getRegionName work from the stored region
 * id, and clearSessionPrefs reuses three of the setters.
 */
package uk.co.zalvano.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import uk.co.zalvano.R;
import uk.co.zalvano.data.prefs.SharedPreferencesAnnotations.REMEMBER_ME_VALUES;
import uk.co.zalvano.data.prefs.SharedPreferencesAnnotations.SHARED_PREF_GLOBAL;
import uk.co.zalvano.data.prefs.SharedPreferencesAnnotations.SHARED_PREF_SESSION;

public class SharedPreferencesHelperImpl implements SharedPreferencesHelper {

    private final SharedPreferences mPrefs;

    /**
     * Opens the same named file on every construction, so separate instances share stored values.
     * MODE_PRIVATE limits access to this app.
     */
    public SharedPreferencesHelperImpl(Context context) {
        this.mPrefs = context.getSharedPreferences("1rebel-app_pref", Context.MODE_PRIVATE);
    }

    @Override
    public boolean hasSeenOnBoarding() {
        return mPrefs.getBoolean(SHARED_PREF_GLOBAL.HAS_SEEN_ON_BOARDING, false);
    }

    @Override
    public void setOnBoardingSeen(boolean state) {
        // apply() updates the in-memory map at once and writes to disk in the background. A read
        // right after this call already sees the new value, but a write failure is not reported to
        // the caller.
        mPrefs.edit().putBoolean(SHARED_PREF_GLOBAL.HAS_SEEN_ON_BOARDING, state).apply();
    }

    @Override
    public void setClientToken(String token) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.CLIENT_TOKEN, token).apply();
    }

    @Override
    public String getClientToken() {
        // Gives "" both when nothing was stored and when "" was stored, so callers cannot tell
        // those cases apart.
        return mPrefs.getString(SHARED_PREF_SESSION.CLIENT_TOKEN, "");
    }

    @Override
    public void setUserToken(@NonNull String token) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.USER_TOKEN, token).apply();
    }

    @Override
    public String getUserToken() {
        return mPrefs.getString(SHARED_PREF_SESSION.USER_TOKEN, "");
    }

    @Override
    public void setRefreshToken(@NonNull String token) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.REFRESH_TOKEN, token).apply();
    }

    @Override
    public String getRefreshToken() {
        return mPrefs.getString(SHARED_PREF_SESSION.REFRESH_TOKEN, "");
    }

    @Override
    public void setNotificationState(boolean enabled) {
        mPrefs.edit().putBoolean(SHARED_PREF_SESSION.IS_NOTIFICATION_ENABLED, enabled).apply();
    }

    @Override
    public boolean isNotificationEnabled() {
        // Notifications count as off until a value has been stored.
        return mPrefs.getBoolean(SHARED_PREF_SESSION.IS_NOTIFICATION_ENABLED, false);
    }

    @Override
    public void setRegionId(@NonNull String id) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.REGION_ID, id).apply();
    }

    @Override
    public String getRegionId() {
        return mPrefs.getString(SHARED_PREF_SESSION.REGION_ID, "");
    }

    @Override
    public void setRegionNameStringId(int stringId) {
        mPrefs.edit().putInt(SHARED_PREF_SESSION.REGION_NAME, stringId).apply();
    }

    @Override
    public boolean isSaudiRegion() {
        // Compares the stored region id with a fixed id string. An unset region reads as "", which
        // matches none of the three checks.
        return getRegionId().equals("1120227597842646811");
    }

    @Override
    public boolean isUKRegion() {
        return getRegionId().equals("30200000001");
    }

    @Override
    public boolean isAustraliaRegion() {
        return getRegionId().equals("1327619843247047917");
    }

    /**
     * Tests the regions in a fixed order and returns the first match. When the id matches none of
     * them, including when no region was ever stored, it returns the United Kingdom resource. For
     * example, a stored id of "" fails all three checks and reaches the final return.
     */
    @Override
    public int getRegionName() {
        if (isSaudiRegion()) {
            return R.string.saudi_arabia;
        }
        else if (isUKRegion()) {
            return R.string.united_kingdom;
        }
        else if (isAustraliaRegion()) {
            return R.string.australia;
        }

        return R.string.united_kingdom;
    }

    @Override
    public void setRememberUsername(@NonNull String username) {
        mPrefs.edit().putString(REMEMBER_ME_VALUES.REMEMBER_USERNAME, username).apply();
    }

    @Override
    public void setRememberPassword(@NonNull String password) {
        mPrefs.edit().putString(REMEMBER_ME_VALUES.REMEMBER_PASSWORD, password).apply();
    }

    @Override
    public String getRememberUsername() {
        return mPrefs.getString(REMEMBER_ME_VALUES.REMEMBER_USERNAME, "");
    }

    @Override
    public String getRememberPassword() {
        return mPrefs.getString(REMEMBER_ME_VALUES.REMEMBER_PASSWORD, "");
    }

    @Override
    public void setGatewayId(String id) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.GATEWAY_ID, id).apply();
    }

    @Override
    public boolean gateWayExists() {
        // Passes null as the default so that a missing key gives null. A stored "" is not null, so
        // it still counts as existing.
        return mPrefs.getString(SHARED_PREF_SESSION.GATEWAY_ID, null) != null;
    }

    @Override
    public void setGateWayKey(String key) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.GATEWAY_KEY, key).apply();
    }

    @Override
    public String getGatewayId() {
        return mPrefs.getString(SHARED_PREF_SESSION.GATEWAY_ID, "");
    }

    @Override
    public String getGateWayKey() {
        return mPrefs.getString(SHARED_PREF_SESSION.GATEWAY_KEY, "");
    }

    @Override
    public void setUserID(String userId) {
        mPrefs.edit().putString(SHARED_PREF_SESSION.USER_ID, userId).apply();
    }

    @Override
    public String getUserID() {
        return mPrefs.getString(SHARED_PREF_SESSION.USER_ID, "");
    }

    @Override
    public int getUpdateCounter() {
        // Starts at 0 when no counter has been stored.
        return mPrefs.getInt(SHARED_PREF_SESSION.UPDATE_COUNTER, 0);
    }

    @Override
    public void setUpdateCounter(int counter) {
        mPrefs.edit().putInt(SHARED_PREF_SESSION.UPDATE_COUNTER, counter).apply();
    }

    @Override
    public void setHideCancelledSessions(boolean value) {
        mPrefs.edit().putBoolean(SHARED_PREF_SESSION.HIDE_CANCELLED_SESSIONS, value).apply();
    }

    @Override
    public boolean hideCancelledSessions() {
        // Defaults to false, so cancelled sessions are shown until this is set.
        return mPrefs.getBoolean(SHARED_PREF_SESSION.HIDE_CANCELLED_SESSIONS, false);
    }

    /**
     * Writes "" instead of removing the keys. This makes the getters return "", but
     * gateWayExists-style null checks would still see these keys as present. Each setter runs its
     * own apply, giving three separate edits. Client token, region, gateway values, remembered
     * login values and flags are kept.
     */
    @Override
    public void clearSessionPrefs() {
        setUserToken("");
        setRefreshToken("");
        setUserID("");
    }
}
