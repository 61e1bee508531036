/*
 * Ties the page indicator's drawing and animation together. The draw manager owns the indicator
 * data, and the animation manager works on that same indicator with this object as its update
 * listener. Each animation value is pushed into the draw manager through onValueUpdated, and then
 * the optional listener is notified.
 */
package com.torrenor.gratus.widget.pageindicator;

import androidx.annotation.Nullable;

import com.torrenor.gratus.widget.pageindicator.animation.AnimationManager;
import com.torrenor.gratus.widget.pageindicator.animation.controller.ValueController;
import com.torrenor.gratus.widget.pageindicator.animation.data.Value;
import com.torrenor.gratus.widget.pageindicator.draw.DrawManager;
import com.torrenor.gratus.widget.pageindicator.draw.data.Indicator;

public class IndicatorManager implements ValueController.UpdateListener {

    private DrawManager drawManager;
    private AnimationManager animationManager;
    private IndicatorListener listener;

    IndicatorManager(IndicatorListener listener) {
        this.listener = listener;
        this.drawManager = new DrawManager();
        // Must come after the draw manager, since it needs that manager's indicator.
        this.animationManager = new AnimationManager(drawManager.indicator(), this);
    }

    public AnimationManager animate() {
        return animationManager;
    }

    public DrawManager drawer() {
        return drawManager;
    }

    public Indicator indicator() {
        return drawManager.indicator();
    }

    @Override
    public void onValueUpdated(@Nullable Value value) {
        drawManager.updateValue(value);

        // The listener may be null; the draw manager is updated either way.
        if (listener != null) {
            listener.onIndicatorUpdated();
        }
    }

    interface IndicatorListener {
        void onIndicatorUpdated();
    }
}
