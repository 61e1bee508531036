/*
 * Declares no fields of its own, so it carries only what BaseResponseModel holds.
 */
package com.torrenor.gratus.api.model.response

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberAddressForProfileResponseModel() : BaseResponseModel() {
}
