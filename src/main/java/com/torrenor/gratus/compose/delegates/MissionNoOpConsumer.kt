/*
 * Mission callback that ignores its argument: invoke passes it to onMission, which does nothing.
 */
package com.torrenor.gratus.compose.delegates

internal object MissionNoOpConsumer : (NFTDetailSeriesDelegate.Mission) -> Unit {
    override fun invoke(mission: NFTDetailSeriesDelegate.Mission) {
        onMission(mission)
    }

    fun onMission(mission: NFTDetailSeriesDelegate.Mission) = Unit
}
