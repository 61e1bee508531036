/*
 * Gson model for a reply with the capitalised keys IsComplete, Percent and Sleep, which Gson
 * matches case-sensitively.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SleepStringModel(

    @SerializedName("IsComplete")
	var isComplete: Int? = null,

    @SerializedName("Percent")
	var percent: Int? = null,

    @SerializedName("Sleep")
	var sleep: String? = null

) : BaseResponseModel()
