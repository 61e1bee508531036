/*
 * Each call builds a new PublishRelay of Calendar values, never a shared instance.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay
import java.util.Calendar

internal object CalendarRelayFactory : () -> PublishRelay<Calendar> {
    override fun invoke(): PublishRelay<Calendar> {
        return PublishRelay.create()
    }
}
