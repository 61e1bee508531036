package com.torrenor.gratus.widget.pageindicator.animation.type;

/**
 * How PageIndicatorView marks the selected dot: NONE switches at once, WORM stretches the selected
 * dot towards the next one while paging, REVERSE_FILL draws the other dots as rings.
 */
public enum AnimationType {
    NONE,
    WORM,
    REVERSE_FILL
}
