/*
 * Computes whether the done button is shown; it is false unless the mission's button status
 * reports show as exactly true.
 */
package com.torrenor.gratus.ui.gratusclubmission

import com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentViewModel.DataSource

internal object DoneButtonVisibleMapper : Function1<DataSource, Boolean> {

    override fun invoke(source: DataSource): Boolean {
        return source.model
                ?.buttonMissionStatus
                ?.isShow == true
    }
}
