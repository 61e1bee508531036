/*
 * Parcelable request type declaring no fields beyond those of BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForGamificationLevelAndPrivilegeRequest : BaseRequestModel()
