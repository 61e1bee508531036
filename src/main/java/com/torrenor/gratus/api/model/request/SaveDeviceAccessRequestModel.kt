/*
 * Declares no fields of its own, so its payload is whatever BaseRequestModel holds.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveDeviceAccessRequestModel: BaseRequestModel() {
}
