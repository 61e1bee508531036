/*
 * Mission callback that discards each mission, since onMission, which invoke calls, only returns
 * Unit.
 */
package com.torrenor.gratus.compose.delegates

internal object MissionNoOpConsumerAlt : (NFTDetailSeriesDelegate.Mission) -> Unit {
    override fun invoke(mission: NFTDetailSeriesDelegate.Mission) {
        onMission(mission)
    }

    fun onMission(mission: NFTDetailSeriesDelegate.Mission) = Unit
}
