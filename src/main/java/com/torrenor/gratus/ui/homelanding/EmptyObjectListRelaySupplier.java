/*
 * Zero-argument Kotlin function whose invoke returns d.i.b.c_2.p(), typed as c_2 over Object. It
 * keeps no state and is shared through INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyObjectListRelaySupplier extends Lambda<d.i.b.c_2<Object>>
    implements Function0<d.i.b.c_2<Object>> {
    public static final EmptyObjectListRelaySupplier INSTANCE = new EmptyObjectListRelaySupplier();

    @Override
    public final d.i.b.c_2<Object> invoke() {
        return d.i.b.c_2.p();
    }

    EmptyObjectListRelaySupplier() {
        super(0);
    }
}
