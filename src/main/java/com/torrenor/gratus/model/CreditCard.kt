/*
 * Describes one saved card as Gson reads it: masked number, Braintree token, and nullable flags
 * for default, expiry, validity, selection and deletion.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize parcels only these constructor properties, not state kept by the base class.
 */
@Parcelize
data class CreditCard(
    @SerializedName("is_allow_select")
    val isAllowSelect: Boolean?,
    @SerializedName("is_default")
    val isDefault: Boolean?,
    @SerializedName("is_expired")
    val isExpired: Boolean?,
    @SerializedName("is_invalid")
    val isInvalid: Boolean?,
    @SerializedName("mask_number")
    val maskNumber: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("token_braintree")
    val tokenBraintree: String?,
    @SerializedName("is_able_to_delete")
    val isAbleToDelete: Boolean?
) : BaseTrackingResponse()
