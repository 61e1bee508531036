package com.torrenor.gratus.widget.pageindicator.animation.controller;

import androidx.annotation.Nullable;

import com.torrenor.gratus.widget.pageindicator.animation.data.Value;

/**
 * Produces animation values for the indicator.
 */
public class ValueController {

    /**
     * Told of every new animation value.
     */
    public interface UpdateListener {
        void onValueUpdated(@Nullable Value value);
    }
}
