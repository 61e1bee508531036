/*
 * Supplies a new PublishRelay of TermAndConditionItem values per invoke; no value is kept, so
 * subscribers see only later accepts.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.PublishRelay

internal class TermAndConditionRelayFactory private constructor() : Function0<PublishRelay<ProductControllerItem.TermAndConditionItem>> {

    override fun invoke(): PublishRelay<ProductControllerItem.TermAndConditionItem> = PublishRelay.create()

    companion object {
        val instance = TermAndConditionRelayFactory()
    }
}
