package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.EpoxyModel;

final class ToggleSpanSizeLookup implements EpoxyModel.SpanSizeOverrideCallback {

    public static final ToggleSpanSizeLookup INSTANCE = new ToggleSpanSizeLookup();

    // The toggle title takes 9 of the 10 grid columns.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Fixed at 9 whatever totalSpanCount is. If ToggleCarouselLayout's 10 changes, this value
        // must change with it.
        return 9;
    }
}
