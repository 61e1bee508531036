/*
 * Each call returns a new PublishRelay of Unit signals.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.jakewharton.rxrelay2.PublishRelay

object FourthUnitRelayFactory : () -> PublishRelay<Unit>
    by { PublishRelay.create<Unit>() }
