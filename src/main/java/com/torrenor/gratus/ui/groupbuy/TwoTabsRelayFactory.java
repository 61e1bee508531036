/*
 * Creates the PublishRelay of TwoTabsOption that the controller's lazy delegate stores. It is
 * invoked once per controller instance, and the shared singleton keeps no relay itself.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TwoTabsRelayFactory extends Lambda<PublishRelay<GroupBuyItem.TwoTabsOption>>
        implements Function0<PublishRelay<GroupBuyItem.TwoTabsOption>> {
    @Override
    public final PublishRelay<GroupBuyItem.TwoTabsOption> invoke() {
        return PublishRelay.create();
    }

    public static final TwoTabsRelayFactory INSTANCE;

    static {
        TwoTabsRelayFactory instance = new TwoTabsRelayFactory();
        INSTANCE = instance;
    }

    TwoTabsRelayFactory() {
        super(0);
    }
}
