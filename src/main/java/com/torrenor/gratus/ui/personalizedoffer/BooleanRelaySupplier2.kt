/*
 * Supplies a new PublishRelay of Boolean each time it is invoked.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object BooleanRelaySupplier2 : () -> PublishRelay<Boolean> {

    override fun invoke(): PublishRelay<Boolean> {
        return PublishRelay.create()
    }

}
