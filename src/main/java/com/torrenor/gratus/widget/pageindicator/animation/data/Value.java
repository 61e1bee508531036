package com.torrenor.gratus.widget.pageindicator.animation.data;

/**
 * One frame of an indicator animation, handed from the animation side to the drawing side.
 */
public class Value {
}
