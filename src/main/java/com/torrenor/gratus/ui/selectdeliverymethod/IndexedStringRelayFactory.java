/*
 * A zero-argument Kotlin function returning d.i.b.c_2.p() typed for pairs of an Integer and a
 * String. It holds no fields, so one shared INSTANCE serves every caller.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IndexedStringRelayFactory
        extends Lambda<d.i.b.c_2<Pair<? extends Integer, ? extends String>>>
        implements Function0<d.i.b.c_2<Pair<? extends Integer, ? extends String>>> {
    public static final IndexedStringRelayFactory INSTANCE = new IndexedStringRelayFactory();

    IndexedStringRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<Pair<? extends Integer, ? extends String>> invoke() {
        d.i.b.c_2<Pair<? extends Integer, ? extends String>> relay = d.i.b.c_2.p();
        return relay;
    }
}
