/*
 * Each call makes a new PublishRelay of share button items that does not replay earlier emissions
 * to late subscribers.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object ShareButtonRelayFactory
    : Function0<PublishRelay<MallControllerItem.ShareButtonItem>> {
    override fun invoke(): PublishRelay<MallControllerItem.ShareButtonItem> = PublishRelay.create()
}
