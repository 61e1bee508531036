/*
 * Accepts an Int and ignores it; invoking it has no effect.
 */
package com.torrenor.gratus.page.payment.fragment

internal object NoOpIntListener : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
