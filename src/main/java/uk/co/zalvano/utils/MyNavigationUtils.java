/*
 * Starts activities with the app's forward or reverse enter/exit animations, chosen by isReverse,
 * and opens the store listing for this app. The two shorter jump overloads pass null for the
 * bundle and flags, so every jump call ends in the five-argument version.
 */
package uk.co.zalvano.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import uk.co.zalvano.R;

public final class MyNavigationUtils {

    public static void jump(Activity fromActivity, Class toActivity, boolean isReverse) {

        jump(fromActivity, toActivity, isReverse, null, null);
    }

    public static void jump(Activity fromActivity, Class toActivity, boolean isReverse, Bundle bundle) {

        jump(fromActivity, toActivity, isReverse, bundle, null);
    }

    public static void jump(Activity fromActivity, Class toActivity, boolean isReverse, Bundle bundle, Integer flags) {

        Intent i = new Intent(fromActivity, toActivity);
        if (flags != null) {
            i.addFlags(flags);
        }
        if (bundle != null) {
            i.putExtras(bundle);
        }

        // The animations travel in the options bundle. If startActivity rejects it with
        // IllegalArgumentException, the catch applies the same pair through
        // overridePendingTransition and starts the intent without options.
        Bundle bundleAnim;
        if (isReverse) {
            bundleAnim = ActivityOptionsCompat.makeCustomAnimation(fromActivity, R.anim.enter_reverse, R.anim.exit_reverse).toBundle();
        } else {
            bundleAnim = ActivityOptionsCompat.makeCustomAnimation(fromActivity, R.anim.enter, R.anim.exit).toBundle();
        }

        try {
            fromActivity.startActivity(i, bundleAnim);
        } catch (IllegalArgumentException err) {
            if (isReverse) {
                fromActivity.overridePendingTransition(R.anim.enter_reverse, R.anim.exit_reverse);
            } else {
                fromActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
            }
            fromActivity.startActivity(i);
        }
    }

    public static void jumpWithResult(Activity fromActivity, Class toActivity, boolean isReverse, Bundle bundle, int requestCode) {

        Intent i = new Intent(fromActivity, toActivity);
        i.putExtras(bundle);

        if (isReverse) {
            fromActivity.overridePendingTransition(R.anim.enter_reverse, R.anim.exit_reverse);
        } else {
            fromActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        // The result is delivered to fromActivity's onActivityResult with this requestCode.
        fromActivity.startActivityForResult(i, requestCode);
    }

    public static void openPlayStore(Context context) {
        String app_package_name = context.getPackageName();
        try {
            // The market scheme opens a store app; when no app handles it,
            // ActivityNotFoundException falls back to the store's web page for the same package
            // name.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + app_package_name)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name)));
        }

    }
}
