/*
 * Singleton factory creating a new BehaviorRelay for MemberSurpriseItem values on each call.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.BehaviorRelay

internal class MemberSurpriseRelayFactory private constructor() : Function0<BehaviorRelay<AttentionControllerItem.MemberSurpriseItem>> {
    /**
     * A BehaviorRelay replays its latest item to each new subscriber.
     */
    override fun invoke(): BehaviorRelay<AttentionControllerItem.MemberSurpriseItem> = BehaviorRelay.create()

    companion object {
        val instance = MemberSurpriseRelayFactory()
    }
}
