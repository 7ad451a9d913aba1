/*
 * Shows a short toast; a NullPointerException from building or showing it is caught and logged
 * with the class name instead of crashing.
 */
package uk.co.zalvano.utils;

import android.content.Context;
import android.widget.Toast;

public final class MyPopupUtils {
    public static void showToastMessage(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (NullPointerException err) {
            MyLogUtils.printLog(MyAnnotations.global_app_value_t.globals_generalTag, MyPopupUtils.class.getSimpleName() + " showToastMessage", false);
        }
    }
}
