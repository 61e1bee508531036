/*
 * Returns 3 from a on every call, whatever its three int arguments are; the shared INSTANCE has no
 * fields.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.t;

final class ThreeColumnSpanSizeLookup implements t.b_2 {
    public static final ThreeColumnSpanSizeLookup INSTANCE = new ThreeColumnSpanSizeLookup();

    ThreeColumnSpanSizeLookup() {
    }

    @Override // com.airbnb.epoxy.t.b_2
    public final int a(int i2, int i3, int i4) {
        return 3;
    }
}
