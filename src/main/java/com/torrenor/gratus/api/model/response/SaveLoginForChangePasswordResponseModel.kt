/*
 * Parcelable response adding no fields of its own to BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForChangePasswordResponseModel : BaseResponseModel()
