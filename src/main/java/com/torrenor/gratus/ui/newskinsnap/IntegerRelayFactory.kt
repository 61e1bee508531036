/*
 * Each call returns a new PublishRelay of Int values.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.jakewharton.rxrelay2.PublishRelay

object IntegerRelayFactory : () -> PublishRelay<Int>
    by { PublishRelay.create<Int>() }
