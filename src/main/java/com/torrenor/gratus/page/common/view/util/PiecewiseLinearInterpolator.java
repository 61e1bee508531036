/*
 * Maps animation progress onto a table of evenly spaced sample values, interpolating linearly
 * between neighbours; subclasses supply the table.
 */
package com.torrenor.gratus.page.common.view.util;

import android.view.animation.Interpolator;

abstract class PiecewiseLinearInterpolator implements Interpolator {
    private final float[] values;
    private final float segmentWidth;

    public PiecewiseLinearInterpolator(float[] values) {
        this.values = values;
        // At least two values are needed; with n values each segment spans 1/(n-1) of the input.
        this.segmentWidth = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs outside 0 to 1 clamp to exactly 0 or 1, whatever the table's end values.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With values {0, 0.8, 1} and input 0.7: position 1, diff 0.2, weight 0.4, result 0.8 +
        // 0.4 * 0.2 = 0.88. The min call keeps position + 1 inside the array.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * segmentWidth;
        float diff = input - quantized;
        float weight = diff / segmentWidth;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
