/*
 * Describes a voucher parsed by Gson: an enable flag, url, button text, description, logo image
 * and name. It is Parcelable so it can be passed between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * url has no SerializedName, so Gson matches it to the JSON key "url" by the property name.
 */
@Parcelize
data class Voucher(
    @SerializedName("is_enable")
    val isEnable: Boolean?,
    val url: String?,
    @SerializedName("voucher_button")
    val voucherButton: String?,
    @SerializedName("voucher_description")
    val voucherDescription: String?,
    @SerializedName("voucher_logo_image")
    val voucherLogoImage: Image?,
    @SerializedName("voucher_name")
    val voucherName: String?
): TrackingResponse(), Parcelable
