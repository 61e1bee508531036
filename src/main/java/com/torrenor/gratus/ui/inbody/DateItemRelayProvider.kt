/*
 * Returns a freshly created PublishRelay of DateItem each time it is invoked; no instance is
 * cached or reused.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

internal object DateItemRelayProvider : () -> PublishRelay<InBodyControllerItem.DateItem> {
    override fun invoke(): PublishRelay<InBodyControllerItem.DateItem> {
        return PublishRelay.create()
    }
}
