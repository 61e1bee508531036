/*
 * Forwards a clicked mission index to the model's onMissionClick with the delegate's
 * composeController; a null handler drops it.
 */
package com.torrenor.gratus.compose.delegates

internal class MissionIndexClickAction(
    private val model: NFTDetailSeriesDelegate.Model,
    private val delegate: NFTDetailSeriesDelegate
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        model.onMissionClick?.invoke(delegate.composeController, idx)
    }
}
