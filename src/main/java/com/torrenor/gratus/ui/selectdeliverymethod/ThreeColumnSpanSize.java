/*
 * An Epoxy span-size override that returns 3 for any grid total, position or item count; in a
 * 6-span grid, that is half a row.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.EpoxyModel;

final class ThreeColumnSpanSize implements EpoxyModel.SpanSizeOverrideCallback {
    public static final ThreeColumnSpanSize INSTANCE = new ThreeColumnSpanSize();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 3;
    }
}
