/*
 * Returns a newly created PublishRelay for PartItem values on each invocation, so separate callers
 * never share a relay.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

internal object PartItemRelayProvider : () -> PublishRelay<InBodyControllerItem.PartItem> {
    override fun invoke(): PublishRelay<InBodyControllerItem.PartItem> {
        return PublishRelay.create()
    }
}
