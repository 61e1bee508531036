/*
 * Creates the PublishRelay behind the controller's question relay. The lazy delegate calls invoke
 * once per controller, and the shared singleton itself holds no relay.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class QuestionRelayFactory extends Lambda<PublishRelay<GroupBuyItem.QuestionOption>>
        implements Function0<PublishRelay<GroupBuyItem.QuestionOption>> {
    @Override
    public final PublishRelay<GroupBuyItem.QuestionOption> invoke() {
        return PublishRelay.create();
    }

    public static final QuestionRelayFactory INSTANCE;

    static {
        QuestionRelayFactory instance = new QuestionRelayFactory();
        INSTANCE = instance;
    }

    QuestionRelayFactory() {
        // Arity 0, matching Function0.
        super(0);
    }
}
