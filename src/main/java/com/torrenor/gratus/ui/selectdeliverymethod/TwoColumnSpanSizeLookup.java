/*
 * Returns 2 from a on every call, whatever its three int arguments are; INSTANCE is shared and
 * holds no state.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.t;

final class TwoColumnSpanSizeLookup implements t.b_2 {
    public static final TwoColumnSpanSizeLookup INSTANCE = new TwoColumnSpanSizeLookup();

    TwoColumnSpanSizeLookup() {
    }

    @Override // com.airbnb.epoxy.t.b_2
    public final int a(int i2, int i3, int i4) {
        return 2;
    }
}
