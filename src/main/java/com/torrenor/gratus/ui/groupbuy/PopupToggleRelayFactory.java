/*
 * Zero-argument function that GroupBuyController's lazy delegate calls to create its popup toggle
 * relay. The singleton is shared, but each invoke returns a new PublishRelay, so controllers do
 * not share relays.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupToggleRelayFactory extends Lambda<PublishRelay<GroupBuyItem.PopupToggleItem>>
        implements Function0<PublishRelay<GroupBuyItem.PopupToggleItem>> {
    @Override
    public final PublishRelay<GroupBuyItem.PopupToggleItem> invoke() {
        return PublishRelay.create();
    }

    public static final PopupToggleRelayFactory INSTANCE;

    static {
        PopupToggleRelayFactory instance = new PopupToggleRelayFactory();
        INSTANCE = instance;
    }

    PopupToggleRelayFactory() {
        // 0 is the arity passed to Lambda, matching Function0.
        super(0);
    }
}
