/*
 * Each invoke returns a fresh PublishRelay of Boolean, and the object is visible only inside this
 * file.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object BooleanRelayProvider : () -> PublishRelay<Boolean> {
    override fun invoke(): PublishRelay<Boolean> = PublishRelay.create()
}
