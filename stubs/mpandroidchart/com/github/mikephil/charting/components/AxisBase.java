// Stand-in for MPAndroidChart's AxisBase: an axis's range (set by the code, or worked out from the data by
// calculate), label step and formatter, and whether its line and grid lines are drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float min;
    private float max = 1f;
    private boolean customMin;
    private boolean customMax;
    private float spaceMax;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private ValueFormatter valueFormatter;

    public float getAxisMinimum() { return min; }

    public void setAxisMinimum(float value) {
        customMin = true;
        min = value;
    }

    public float getAxisMaximum() { return max; }

    public void setAxisMaximum(float value) {
        customMax = true;
        max = value;
    }

    public void resetAxisMinimum() { customMin = false; }

    public void resetAxisMaximum() { customMax = false; }

    /** Takes dataMin..dataMax (plus the space after it) where the code set no bound of its own. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) min = dataMin;
        if (!customMax) max = dataMax + spaceMax;
        if (max <= min) {
            if (!customMax) max = min + 1f;
            else if (!customMin) min = max - 1f;
        }
    }

    public float getSpaceMax() { return spaceMax; }
    public void setSpaceMax(float space) { spaceMax = space; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : new ValueFormatter() {};
    }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
