/*
 * Singleton Int callback whose invoke ignores its argument entirely.
 */
package com.torrenor.gratus.page.payment.fragment

internal object IndexCallback : (Int) -> Unit {
        override operator fun invoke(p1: Int) {
        }
    }
