/*
 * Finds the file path of the first multimedia entry named "mission_pop_up_image". It yields null
 * when the model, the list or a match is missing.
 */
package com.torrenor.gratus.ui.gratusclubmission

import com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentViewModel.DataSource

internal object ImageUrlMapper : Function1<DataSource, String?> {

    override fun invoke(source: DataSource): String? {
        return source.model
                ?.multiMedias
                ?.find { multiMedia -> multiMedia.multimediaName == "mission_pop_up_image" }
                ?.filePath
    }
}
