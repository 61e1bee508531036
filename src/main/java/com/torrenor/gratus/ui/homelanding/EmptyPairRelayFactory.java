/*
 * Zero-argument Kotlin function whose invoke returns d.i.b.c_2.p(), typed as c_2 over Pairs of a
 * String and an o_2. Its body matches EmptyPairRelayCache, it keeps no state, and INSTANCE is
 * shared.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyPairRelayFactory extends Lambda<d.i.b.c_2<Pair<? extends String, ? extends o_2>>>
    implements Function0<d.i.b.c_2<Pair<? extends String, ? extends o_2>>> {
    public static final EmptyPairRelayFactory INSTANCE = new EmptyPairRelayFactory();

    @Override
    public final d.i.b.c_2<Pair<? extends String, ? extends o_2>> invoke() {
        return d.i.b.c_2.p();
    }

    EmptyPairRelayFactory() {
        super(0);
    }
}
