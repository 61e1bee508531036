/*
 * Gives every model it is attached to a span size of 2, whatever the total span count, position or
 * item count.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.EpoxyModel;

final class SpanCountLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public static final SpanCountLookup instance = new SpanCountLookup();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // In a five-span grid, two items take four spans and a third, needing two more, wraps to
        // the next row.
        return 2;
    }
}
