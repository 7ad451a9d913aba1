/*
 * Defines the contract for app-wide stored settings. It covers onboarding state, auth tokens,
 * region, remembered login values, gateway identifiers, a user id and some display flags. Callers
 * use this interface, while SharedPreferencesHelperImpl backs it with one SharedPreferences file.
 */
package uk.co.zalvano.data.prefs;

import androidx.annotation.NonNull;

public interface SharedPreferencesHelper {

    boolean hasSeenOnBoarding();

    void setOnBoardingSeen(boolean state);

    void setClientToken(String token);

    String getClientToken();

    void setUserToken(@NonNull String token);

    String getUserToken();

    void setRefreshToken(@NonNull String token);

    String getRefreshToken();

    void setNotificationState(boolean enabled);

    boolean isNotificationEnabled();

    void setRegionId(@NonNull String id);

    String getRegionId();

    /**
     * Takes an Android string resource id, not text.
     */
    void setRegionNameStringId(int stringId);

    /**
     * Returns a string resource id to resolve with a Context, not the name itself.
     */
    int getRegionName();

    void setRememberUsername(@NonNull String username);

    void setRememberPassword(@NonNull String password);

    String getRememberUsername();

    String getRememberPassword();

    void setGatewayId(String id);

    String getGatewayId();

    /**
     * Tells an id that was never stored apart from a stored value, which getGatewayId cannot do
     * because it returns "" in both cases.
     */
    boolean gateWayExists();

    void setUserID(String userId);

    String getUserID();

    void setGateWayKey(String key);

    String getGateWayKey();

    boolean isSaudiRegion();

    boolean isUKRegion();

    boolean isAustraliaRegion();

    int getUpdateCounter();

    void setUpdateCounter(int counter);

    void setHideCancelledSessions(boolean value);

    boolean hideCancelledSessions();

    /**
     * Resets only the signed-in user's data. Other settings stay in place.
     */
    void clearSessionPrefs();

}
