/*
 * Each call returns a new PublishRelay of String values.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.jakewharton.rxrelay2.PublishRelay

object SecondStringRelayFactory : () -> PublishRelay<String>
    by { PublishRelay.create<String>() }
