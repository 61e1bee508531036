/*
 * Supplies a new PublishRelay of CommunityContentItem values per invoke; the relay drops values
 * while nobody subscribes and never emits an error.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class CommunityContentRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.CommunityContentItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.CommunityContentItem> = PublishRelay.create()

    companion object {
        val instance = CommunityContentRelayFactory()
    }
}
