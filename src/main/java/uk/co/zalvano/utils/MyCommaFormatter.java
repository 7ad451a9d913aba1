package uk.co.zalvano.utils;

import java.text.DecimalFormat;

public class MyCommaFormatter {
     /**
      * Groups thousands for one region id only, so "1234567" becomes "1,234,567". Non-integer
      * input throws.
      */
     public static String format(String regionId, String number) {
        if (regionId.equals("30200000001")) {
            long l = Long.parseLong(number);
            return new DecimalFormat("#,###").format(l);
        }
        return number;
    }
}
