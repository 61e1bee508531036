/*
 * Stateless zero-argument Kotlin function, shared through INSTANCE, whose invoke returns
 * d.i.b.c_2.p() typed as c_2 over Object.
 */
package com.torrenor.gratus.ui.homelanding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyObjectRelaySupplier extends Lambda<d.i.b.c_2<Object>>
    implements Function0<d.i.b.c_2<Object>> {
    public static final EmptyObjectRelaySupplier INSTANCE = new EmptyObjectRelaySupplier();

    @Override
    public final d.i.b.c_2<Object> invoke() {
        return d.i.b.c_2.p();
    }

    EmptyObjectRelaySupplier() {
        super(0);
    }
}
