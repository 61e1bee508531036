/*
 * Stateless singleton that accepts an Int and does nothing.
 */
package com.torrenor.gratus.page.payment.fragment

internal object IntCallback : (Int) -> Unit {
        override operator fun invoke(p1: Int) {
        }
    }
