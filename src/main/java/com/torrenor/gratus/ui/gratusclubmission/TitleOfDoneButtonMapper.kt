/*
 * Uses the mission button's name as the done-button title. It falls back to "-" when the model,
 * the status or the name is null.
 */
package com.torrenor.gratus.ui.gratusclubmission

import com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentViewModel.DataSource

internal object TitleOfDoneButtonMapper : Function1<DataSource, String> {

    override fun invoke(source: DataSource): String {
        return source.model
                ?.buttonMissionStatus
                ?.buttonName
                ?: "-"
    }
}
