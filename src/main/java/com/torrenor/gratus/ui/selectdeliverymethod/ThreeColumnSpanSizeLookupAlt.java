/*
 * Returns 3 from a for each call, regardless of the three int arguments, just as
 * ThreeColumnSpanSizeLookup does; INSTANCE is stateless.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.t;

final class ThreeColumnSpanSizeLookupAlt implements t.b_2 {
    public static final ThreeColumnSpanSizeLookupAlt INSTANCE = new ThreeColumnSpanSizeLookupAlt();

    ThreeColumnSpanSizeLookupAlt() {
    }

    @Override // com.airbnb.epoxy.t.b_2
    public final int a(int i2, int i3, int i4) {
        return 3;
    }
}
