/*
 * Kotlin zero-argument function object whose invoke returns c_2.p(), typed for Pair values with a
 * String first element. It mirrors IntegerRelaySupplier except for that key type.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StringRelaySupplier extends Lambda<d.i.b.c_2<Pair<? extends String, ? extends o_2>>>
        implements Function0<d.i.b.c_2<Pair<? extends String, ? extends o_2>>> {
    public static final StringRelaySupplier instance = new StringRelaySupplier();

    @Override
    public final d.i.b.c_2<Pair<? extends String, ? extends o_2>> invoke() {
        return d.i.b.c_2.p();
    }

    StringRelaySupplier() {
        super(0);
    }
}
