/*
 * Creates the PublishRelay of url strings behind the controller's terms relay.
 * GroupBuyController's lazy delegate invokes it once per controller.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TermsRelayFactory extends Lambda<PublishRelay<String>> implements Function0<PublishRelay<String>> {
    @Override
    public final PublishRelay<String> invoke() {
        return PublishRelay.create();
    }

    public static final TermsRelayFactory INSTANCE;

    static {
        TermsRelayFactory instance = new TermsRelayFactory();
        INSTANCE = instance;
    }

    TermsRelayFactory() {
        super(0);
    }
}
