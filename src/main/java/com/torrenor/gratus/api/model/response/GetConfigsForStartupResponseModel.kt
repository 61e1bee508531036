/*
 * Reads the startup "is_app_encryption" flag, where null means the response omitted that key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetConfigsForStartupResponseModel(
	@SerializedName("is_app_encryption")
	var isAppEncryption: Boolean? = null) : BaseResponseModel()
