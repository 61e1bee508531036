package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.t;

final class SpanSizeLookup implements t.b_2 {
    /**
     * It holds no state, so one shared instance serves every grid.
     */
    public static final SpanSizeLookup INSTANCE = new SpanSizeLookup();

    SpanSizeLookup() {
    }

    // Every model takes a fixed span of four, whatever the grid size or position.
    @Override
    public final int a(int i, int i2, int i3) {
        return 4;
    }
}
