/*
 * Computes whether the done button is dimmed; it is false unless the mission's button status
 * reports dim as exactly true.
 */
package com.torrenor.gratus.ui.gratusclubmission

import com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentViewModel.DataSource

internal object DimDoneButtonMapper : Function1<DataSource, Boolean> {

    override fun invoke(source: DataSource): Boolean {
        return source.model
                ?.buttonMissionStatus
                ?.isDim == true
    }
}
