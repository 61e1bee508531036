/*
 * Holds the WeChat Pay request fields (app id, nonce, package, partner id, prepay id, signature,
 * timestamp), read by Gson and Parcelable for passing between components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * package is a Kotlin keyword, so the property name is escaped in backticks, and timestamp is kept
 * as a String.
 */
@Parcelize
data class WeChatPayParameters(
	@SerializedName("appid")
	val appid: String?,

	@SerializedName("noncestr")
	val noncestr: String?,

	@SerializedName("package")
	val `package`: String?,

	@SerializedName("partnerid")
	val partnerid: String?,

	@SerializedName("prepayid")
	val prepayid: String?,

	@SerializedName("sign")
	val sign: String?,

	@SerializedName("timestamp")
	val timestamp: String?
) : Parcelable
