// Stand-in for MPAndroidChart's ValueFormatter: turns an axis or data value into its label; by default whole
// numbers without decimals, others with one.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }
}
