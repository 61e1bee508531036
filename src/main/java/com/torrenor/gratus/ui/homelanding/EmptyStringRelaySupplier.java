/*
 * Stateless zero-argument Kotlin function, shared through INSTANCE, whose invoke returns
 * d.i.b.c_2.p() typed as c_2 over String.
 */
package com.torrenor.gratus.ui.homelanding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyStringRelaySupplier extends Lambda<d.i.b.c_2<String>>
    implements
        Function0<d.i.b.c_2<String>> {

    public static final EmptyStringRelaySupplier INSTANCE = new EmptyStringRelaySupplier();

    @Override
    public final d.i.b.c_2<String> invoke() {
        return d.i.b.c_2.p();
    }

    EmptyStringRelaySupplier() {
        super(0);
    }
}
