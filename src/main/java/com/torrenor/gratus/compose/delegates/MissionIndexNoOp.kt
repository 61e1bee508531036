/*
 * Index callback that returns Unit for every index, with no side effects.
 */
package com.torrenor.gratus.compose.delegates

internal object MissionIndexNoOp : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
