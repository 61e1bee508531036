/*
 * Each invocation returns a fresh PublishRelay of Date, so separate calls get separate relays.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay
import java.util.Date

internal object DateRelayFactory : () -> PublishRelay<Date> {
    override fun invoke(): PublishRelay<Date> = PublishRelay.create()
}
