/*
 * A request type that declares no fields of its own and only extends BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetCredentialForOssUploadRequest : BaseRequestModel()
