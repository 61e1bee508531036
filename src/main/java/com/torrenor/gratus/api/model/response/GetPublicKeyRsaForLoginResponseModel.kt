/*
 * Wraps the s_CONFIG object of a login response, left null when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetPublicKeyRsaForLoginResponseModel(@SerializedName("s_CONFIG")
                                           var sConfig: SConfigResponseModel? = null) : BaseResponseModel()
