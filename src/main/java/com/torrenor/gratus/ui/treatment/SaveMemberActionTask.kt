/*
 * Sends a save-member-action request carrying the given integer, which may be null, and returns
 * the response.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

private suspend fun saveMemberActionTask(
        model: TreatmentViewModel,
        integer: Int?
): SaveMemberActionForMemberActionResponseModel {

    // blockingFirst holds the calling thread until the first emission arrives and throws if the
    // stream errors or ends without an item.
    return model.apiManager
            .saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(integer))
            .blockingFirst()
}
