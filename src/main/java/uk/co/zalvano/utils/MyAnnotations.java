/*
 * Groups source-retained constant sets, each tied to @StringDef or @IntDef so that lint can flag a
 * String or int argument that is not one of the listed constants. The annotations are dropped
 * after compilation, so only the constant values reach runtime. A new constant must be added both
 * as a field and to the annotation's list before lint accepts it.
 */
package uk.co.zalvano.utils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MyAnnotations {
    // region Annotations

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            global_app_value_t.globals_sharedPrefName,
            global_app_value_t.globals_appTag,
            global_app_value_t.globals_generalTag,
            global_app_value_t.globals_retrofitTag
    })
    public @interface global_app_value_t {
        String globals_sharedPrefName = "1rebel-app_pref";
        String globals_appTag = "1rebel-app";
        String globals_generalTag = "-general";
        String globals_retrofitTag = "-retrofit";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            image_provider_values.imageDir,
            image_provider_values.imageName,
            image_provider_values.authority
    })
    public @interface image_provider_values {
        public static final String imageDir = "/1rebelStatsImg";
        public static final String imageName = "1rebel_stats.jpg";
        // The authority must match a FileProvider declared with the same string, or URIs built
        // with it will not resolve.
        public static final String authority = "com.programize.zalvano.fileprovider";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            dropdown_state_t.EXPANDED,
            dropdown_state_t.COLLAPSED
    })
    public @interface dropdown_state_t {
        String EXPANDED = "EXPANDED";
        String COLLAPSED = "COLLAPSED";
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            request_codes.GO_TO_SESSIONS_TAB,
    })
    public @interface request_codes {
        // Only one request code is listed, so where the annotation is applied @IntDef accepts just
        // this value; the trailing comma in the list above is legal Java.
        public static final int GO_TO_SESSIONS_TAB = 99;
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            bundle_t.ALL_CONCEPTS,
            bundle_t.ALL_SITES,
            bundle_t.ALL_TRAINERS,
            bundle_t.SELECTED_CONCEPT_IDS,
            bundle_t.SELECTED_SITE_IDS,
            bundle_t.SELECTED_TRAINER_IDS,
            bundle_t.CLASS_DETAILS
    })
    public @interface bundle_t {
        // Each key equals its constant name, so putting and getting a bundle value with the same
        // constant always use the same key.
        String ALL_CONCEPTS = "ALL_CONCEPTS";
        String ALL_SITES = "ALL_SITES";
        String ALL_TRAINERS = "ALL_TRAINERS";
        String SELECTED_CONCEPT_IDS = "SELECTED_CONCEPT_IDS";
        String SELECTED_SITE_IDS = "SELECTED_SITE_IDS";
        String SELECTED_TRAINER_IDS = "SELECTED_TRAINER_IDS";
        String CLASS_DETAILS = "CLASS_DETAILS";
    }

    // endregion Annotations

}
