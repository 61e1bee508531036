/*
 * Gson fills these fields from the reply's cookie_guid and t_TOKEN keys, and a missing key leaves
 * its field null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveLoginForResetPasswordResponseModel(

	@SerializedName("cookie_guid")
	var cookieGuid: String? = null,

	@SerializedName("t_TOKEN")
	var token:TokenResponseModel? = null

) : BaseResponseModel()
