/*
 * Declares the SharedPreferences key strings in three groups: session data, global flags and
 * remembered login values. Each group is a StringDef annotation whose constants are its allowed
 * values. The annotations have source retention, so they only guide lint checks on annotated
 * String parameters and leave nothing at run time. The class is package-private, so only the prefs
 * package can use these keys.
 */
package uk.co.zalvano.data.prefs;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class SharedPreferencesAnnotations {

  /**
   * Every key listed here must also appear as a constant inside the annotation, or lint will not
   * accept that value where this annotation is required.
   */
  @StringDef({SHARED_PREF_SESSION.CLIENT_TOKEN, SHARED_PREF_SESSION.USER_TOKEN,
          SHARED_PREF_SESSION.REFRESH_TOKEN, SHARED_PREF_SESSION.USER_ID,
          SHARED_PREF_SESSION.REGION_ID, SHARED_PREF_SESSION.REGION_NAME,
          SHARED_PREF_SESSION.GATEWAY_ID, SHARED_PREF_SESSION.GATEWAY_KEY,
          SHARED_PREF_SESSION.STRIPE_ID, SHARED_PREF_SESSION.IS_NOTIFICATION_ENABLED,
          SHARED_PREF_SESSION.UPDATE_COUNTER, SHARED_PREF_SESSION.HIDE_CANCELLED_SESSIONS
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface SHARED_PREF_SESSION
  {
    String CLIENT_TOKEN = "client_token_pref";

    String USER_TOKEN = "user_token_pref";

    String REFRESH_TOKEN = "refresh_token_pref";

    String USER_ID = "user_id_pref";

    String REGION_ID = "region_id_pref";

    String REGION_NAME = "region_name_pref";

    String GATEWAY_ID = "gateway_id_pref";

    String GATEWAY_KEY = "gateway_pk_pref";

    String STRIPE_ID = "stripe_id_pref";

    String IS_NOTIFICATION_ENABLED = "is_notification_enabled_pref";

    // Unlike most keys here, this one and the next have no _pref suffix. The stored data depends
    // on the exact text, so renaming a key loses any value already saved under the old name.
    String UPDATE_COUNTER = "update_counter";

    String HIDE_CANCELLED_SESSIONS = "hide_cancelled_sessions";
  }

  /**
   * Kept apart from the session keys so that code clearing session data can leave the onboarding
   * flag alone.
   */
  @StringDef({SHARED_PREF_GLOBAL.HAS_SEEN_ON_BOARDING})
  @Retention(RetentionPolicy.SOURCE)
  public @interface SHARED_PREF_GLOBAL
  {
    String HAS_SEEN_ON_BOARDING = "has_seen_on_boarding_pref";
  }

  /**
   * Remembered login values, kept outside the session group.
   */
  @StringDef({REMEMBER_ME_VALUES.REMEMBER_USERNAME, REMEMBER_ME_VALUES.REMEMBER_PASSWORD})
  @Retention(RetentionPolicy.SOURCE)
  public @interface REMEMBER_ME_VALUES
  {
    String REMEMBER_USERNAME = "remember_username_pref";

    String REMEMBER_PASSWORD = "remember_password_pref";
  }
}
