/*
 * Formats numbers with the default locale's grouping separators; for example, 1234567 becomes
 * "1,234,567" in an English locale. Integer and String inputs are converted to Double first.
 */
package com.torrenor.gratus.utils;

import java.text.NumberFormat;

public class NumberUtils {
    public static String getCommaNumber(Integer number) {
        return getCommaNumber(Double.valueOf(number));
    }

    public static String getCommaNumber(String number) {
        return getCommaNumber(Double.parseDouble(number));
    }

    public static String getCommaNumber(Double number) {
        try {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(true);
            return nf.format(number);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
