/*
 * Each invoke returns a fresh PublishRelay of triples holding two Strings and a Boolean.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object StringBooleanTripleRelaySupplier : () -> PublishRelay<Triple<String, String, Boolean>> {
    override fun invoke(): PublishRelay<Triple<String, String, Boolean>> = PublishRelay.create()
}
