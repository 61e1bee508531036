/*
 * Span override that ignores its three arguments and always returns four. Under FiveColumnLayout,
 * this makes the carousel content title fill four of the five spans.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.EpoxyModel;

final class FourSpanSizeLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public static final FourSpanSizeLookup INSTANCE;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 4;
    }

    static {
        FourSpanSizeLookup instance = new FourSpanSizeLookup();
        INSTANCE = instance;
    }
}
