/*
 * Factory that the controller's lazy delegate invokes for the three-tabs relay, which carries the
 * TabOption picked by one of the three tab listeners. Each invoke creates a new PublishRelay.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThreeTabsRelayFactory extends Lambda<PublishRelay<GroupBuyItem.TabOption>>
        implements Function0<PublishRelay<GroupBuyItem.TabOption>> {
    @Override
    public final PublishRelay<GroupBuyItem.TabOption> invoke() {
        return PublishRelay.create();
    }

    public static final ThreeTabsRelayFactory INSTANCE;

    static {

        ThreeTabsRelayFactory instance = new ThreeTabsRelayFactory();
        INSTANCE = instance;
    }


    ThreeTabsRelayFactory() {
        // Arity zero, as required for a Function0.
        super(0);
    }
}
