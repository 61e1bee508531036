/*
 * A zero-argument Kotlin function returning d.i.b.c_2.p() typed for DistrictOption values. Because
 * it holds no fields, the single shared INSTANCE can be used by every caller.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FormRelayFactory
        extends Lambda<d.i.b.c_2<DeliveryOption.DistrictOption>>
        implements Function0<d.i.b.c_2<DeliveryOption.DistrictOption>> {
    public static final FormRelayFactory INSTANCE = new FormRelayFactory();

    FormRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<DeliveryOption.DistrictOption> invoke() {
        d.i.b.c_2<DeliveryOption.DistrictOption> relay = d.i.b.c_2.p();
        return relay;
    }
}
