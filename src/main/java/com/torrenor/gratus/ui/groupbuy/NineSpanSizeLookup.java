/*
 * Span override that ignores its arguments and always returns nine. In a question row laid out by
 * TenColumnLayout, the question text fills nine of the ten spans.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.EpoxyModel;

final class NineSpanSizeLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public static final NineSpanSizeLookup INSTANCE;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 9;
    }

    static {
        NineSpanSizeLookup instance = new NineSpanSizeLookup();
        INSTANCE = instance;
    }
}
