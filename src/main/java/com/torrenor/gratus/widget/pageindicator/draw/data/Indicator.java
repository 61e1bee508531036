package com.torrenor.gratus.widget.pageindicator.draw.data;

/**
 * State of the page indicator shared by its animation and its drawing.
 */
public class Indicator {
}
