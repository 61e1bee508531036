/*
 * Zero-argument factory typed over DeliveryOption.DeliveryDateOption. Its invoke returns the
 * result of d.i.b.c_2.p(), and the INSTANCE keeps no fields, so every caller can share it.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

final class LocationRelayFactory extends k.c0.d.k_2<d.i.b.c_2<DeliveryOption.DeliveryDateOption>> implements k.c0.c.a_2<d.i.b.c_2<DeliveryOption.DeliveryDateOption>> {
    public static final LocationRelayFactory INSTANCE = new LocationRelayFactory();

    LocationRelayFactory() {
        super(0);
    }

    @Override // k.c0.c.a_2
    public final d.i.b.c_2<DeliveryOption.DeliveryDateOption> invoke() {
        return d.i.b.c_2.p();
    }
}
