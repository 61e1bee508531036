/*
 * Success callback that discards the member action response, paired with MemberActionErrorIgnorer
 * when a member action is saved.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

internal object MemberActionSink : (SaveMemberActionForMemberActionResponseModel) -> Unit {
    override fun invoke(p1: SaveMemberActionForMemberActionResponseModel) {
        // No-Op
    }
}
