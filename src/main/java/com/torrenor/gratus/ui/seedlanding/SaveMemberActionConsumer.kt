/*
 * Receives the response from saving a member action and forwards it unchanged to a private
 * handler, discarding any result.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

internal object SaveMemberActionConsumer : (SaveMemberActionForMemberActionResponseModel) -> Unit {
    override fun invoke(response: SaveMemberActionForMemberActionResponseModel) {
        onMemberActionSaved(response)
    }

    private fun onMemberActionSaved(response: SaveMemberActionForMemberActionResponseModel) {

    }
}
