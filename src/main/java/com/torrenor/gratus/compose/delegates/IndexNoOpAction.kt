/*
 * Index callback whose invoke accepts any Int and does nothing.
 */
package com.torrenor.gratus.compose.delegates

internal object IndexNoOpAction : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
