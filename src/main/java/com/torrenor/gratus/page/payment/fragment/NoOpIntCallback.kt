/*
 * An Int callback that ignores its argument and does nothing.
 */
package com.torrenor.gratus.page.payment.fragment

internal object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
