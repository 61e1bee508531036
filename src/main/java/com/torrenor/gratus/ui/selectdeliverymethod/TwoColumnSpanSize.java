/*
 * An Epoxy span-size override that returns 2 for any grid total, position or item count; in a
 * 6-span grid, that is a third of a row.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.EpoxyModel;

final class TwoColumnSpanSize implements EpoxyModel.SpanSizeOverrideCallback {
    public static final TwoColumnSpanSize INSTANCE = new TwoColumnSpanSize();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }
}
