/*
 * Supplies a fresh PublishRelay of action-button events on each invoke, and its single shared
 * instance serves as a lazy initializer.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import com.jakewharton.rxrelay2.PublishRelay

internal class ActionButtonClickRelaySupplier private constructor() : () -> PublishRelay<MyFollowingChannelControllerItem.BtnAction> {
    override fun invoke(): PublishRelay<MyFollowingChannelControllerItem.BtnAction> {
        return PublishRelay.create()
    }

    companion object {
        val instance = ActionButtonClickRelaySupplier()
    }
}
