/*
 * Creates a new PublishRelay of button items on each call, and the companion instance is shared
 * for lazy delegates.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import com.jakewharton.rxrelay2.PublishRelay

internal class ButtonClickRelayFactory : () -> PublishRelay<GratusClubMyRewardControllerItem.Button> {
    override fun invoke(): PublishRelay<GratusClubMyRewardControllerItem.Button> = PublishRelay.create()

    companion object {
        val instance = ButtonClickRelayFactory()
    }
}
