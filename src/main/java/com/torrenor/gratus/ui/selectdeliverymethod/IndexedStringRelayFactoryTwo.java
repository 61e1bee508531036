/*
 * A zero-argument Kotlin function returning d.i.b.c_2.p() typed for Integer-String pairs. Its body
 * matches IndexedStringRelayFactory's, and holding no fields, its one INSTANCE is shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IndexedStringRelayFactoryTwo
        extends Lambda<d.i.b.c_2<Pair<? extends Integer, ? extends String>>>
        implements Function0<d.i.b.c_2<Pair<? extends Integer, ? extends String>>> {
    public static final IndexedStringRelayFactoryTwo INSTANCE = new IndexedStringRelayFactoryTwo();

    IndexedStringRelayFactoryTwo() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<Pair<? extends Integer, ? extends String>> invoke() {
        d.i.b.c_2<Pair<? extends Integer, ? extends String>> relay = d.i.b.c_2.p();
        return relay;
    }
}
