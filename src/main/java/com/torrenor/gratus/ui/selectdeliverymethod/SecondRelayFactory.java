/*
 * A zero-argument Kotlin function returning d.i.b.c_2.p() typed for LocationOption values. It
 * holds no fields, so the single shared INSTANCE can serve every caller.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecondRelayFactory
        extends Lambda<d.i.b.c_2<DeliveryOption.LocationOption>>
        implements Function0<d.i.b.c_2<DeliveryOption.LocationOption>> {
    public static final SecondRelayFactory INSTANCE = new SecondRelayFactory();

    SecondRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<DeliveryOption.LocationOption> invoke() {
        d.i.b.c_2<DeliveryOption.LocationOption> relay = d.i.b.c_2.p();
        return relay;
    }
}
