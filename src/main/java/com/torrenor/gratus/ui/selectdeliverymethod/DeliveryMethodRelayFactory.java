/*
 * A zero-argument Kotlin function that returns the result of d.i.b.c_2.p(), typed for
 * DeliveryMethodOption values. It holds no fields, so the single shared INSTANCE can serve every
 * caller.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeliveryMethodRelayFactory
        extends Lambda<d.i.b.c_2<DeliveryOption.DeliveryMethodOption>>
        implements Function0<d.i.b.c_2<DeliveryOption.DeliveryMethodOption>> {
    public static final DeliveryMethodRelayFactory INSTANCE = new DeliveryMethodRelayFactory();

    DeliveryMethodRelayFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final d.i.b.c_2<DeliveryOption.DeliveryMethodOption> invoke() {
        d.i.b.c_2<DeliveryOption.DeliveryMethodOption> relay = d.i.b.c_2.p();
        return relay;
    }
}
