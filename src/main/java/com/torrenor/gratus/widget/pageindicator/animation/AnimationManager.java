package com.torrenor.gratus.widget.pageindicator.animation;

import com.torrenor.gratus.widget.pageindicator.animation.controller.ValueController;
import com.torrenor.gratus.widget.pageindicator.draw.data.Indicator;

/**
 * Animates the given indicator and reports each new value to the listener.
 */
public class AnimationManager {

    private final Indicator indicator;
    private final ValueController.UpdateListener listener;

    public AnimationManager(Indicator indicator, ValueController.UpdateListener listener) {
        this.indicator = indicator;
        this.listener = listener;
    }
}
