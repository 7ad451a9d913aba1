package uk.co.zalvano.utils;

import android.content.res.Resources;

public final class MyViewUtils {

    /**
     * Converts dp to pixels with the screen density, rounded to the nearest pixel. For example 80
     * gives 240 on a 3.0 density screen.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
