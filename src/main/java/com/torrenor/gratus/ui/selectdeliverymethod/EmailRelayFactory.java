/*
 * A zero-argument Kotlin function returning d.i.b.c_2.p() typed for String values. It holds no
 * fields, so one shared INSTANCE serves all callers.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmailRelayFactory
        extends Lambda<d.i.b.c_2<String>>
        implements Function0<d.i.b.c_2<String>> {
    public static final EmailRelayFactory INSTANCE = new EmailRelayFactory();

    EmailRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<String> invoke() {
        d.i.b.c_2<String> relay = d.i.b.c_2.p();
        return relay;
    }
}
