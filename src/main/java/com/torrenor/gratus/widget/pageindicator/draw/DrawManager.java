package com.torrenor.gratus.widget.pageindicator.draw;

import androidx.annotation.Nullable;

import com.torrenor.gratus.widget.pageindicator.animation.data.Value;
import com.torrenor.gratus.widget.pageindicator.draw.data.Indicator;

/**
 * Owns the indicator being drawn and the latest animation value to draw it with.
 */
public class DrawManager {

    private final Indicator indicator = new Indicator();
    @Nullable
    private Value value;

    public Indicator indicator() {
        return indicator;
    }

    public void updateValue(@Nullable Value value) {
        this.value = value;
    }
}
