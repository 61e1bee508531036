/*
 * Creates a new PublishRelay of String on every invoke, and the object is visible only in this
 * file.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object StringRelayCreator : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
