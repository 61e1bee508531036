/*
 * Each call returns a new PublishRelay of Boolean values.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.jakewharton.rxrelay2.PublishRelay

object BooleanRelayFactory : () -> PublishRelay<Boolean>
    by { PublishRelay.create<Boolean>() }
