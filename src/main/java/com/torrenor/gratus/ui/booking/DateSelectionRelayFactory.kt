/*
 * Built the same way as DateRelayFactory: each call returns a new, separate PublishRelay of Date.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay
import java.util.Date

internal object DateSelectionRelayFactory : () -> PublishRelay<Date> {
    override fun invoke(): PublishRelay<Date> = PublishRelay.create()
}
