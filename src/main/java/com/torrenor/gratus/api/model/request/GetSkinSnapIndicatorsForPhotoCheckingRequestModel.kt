/*
 * Declares no properties, so its Parcel holds nothing of its own.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForPhotoCheckingRequestModel : BaseRequestModel()
