/*
 * Zero-argument Kotlin function whose invoke returns d.i.b.c_2.p(), typed as c_2 over Pairs of a
 * String and an o_2. It keeps no state and is shared through INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyPairRelayProvider extends Lambda<d.i.b.c_2<Pair<? extends String, ? extends o_2>>>
    implements
        Function0<d.i.b.c_2<Pair<? extends String, ? extends o_2>>> {
    public static final EmptyPairRelayProvider INSTANCE = new EmptyPairRelayProvider();

    @Override
    public final d.i.b.c_2<Pair<? extends String, ? extends o_2>> invoke() {
        return d.i.b.c_2.p();
    }

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    EmptyPairRelayProvider() {
        super(0);
    }
}
