package uk.co.zalvano.utils;

import java.text.DecimalFormat;

public class MyCommaFormatter {
     /**
      * Groups thousands for one chart code only, so "1234567" becomes "1,234,567". Non-integer
      * input throws.
      */
     public static String format(String chartCode, String number) {
        if (chartCode.equals("30200000001")) {
            long l = Long.parseLong(number);
            return new DecimalFormat("#,###").format(l);
        }
        return number;
    }
}
