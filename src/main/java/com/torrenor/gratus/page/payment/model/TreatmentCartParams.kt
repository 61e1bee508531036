/*
 * Gathers a treatment cart's data in one Parcelable object; only countryCode, phone and isMember
 * lack defaults, so they must be supplied.
 */
package com.torrenor.gratus.page.payment.model

import android.os.Parcelable

import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId

import kotlinx.parcelize.Parcelize

/**
 * shoppingCartTypeId defaults to the TREATMENT value; isFromCart defaults to true, isFreeTrial to
 * false.
 */
@Parcelize
data class TreatmentCartParams(
    var shoppingCartTypeId: Int? = ShoppingCartTypeId.TREATMENT.value,
    var formTypeId: Int? = null,
    var isFreeTrial: Boolean = false,
    val countryCode: String,
    val phone: String,
    val isMember: Boolean,
    var verificationCode: String? = null,
    var termAndConditions: List<TermAndConditionResponseModel>? = null,
    var email: String? = null,
    var isOptOut: Boolean? = null,
    var nonce: String? = null,
    var isFromCart: Boolean = true
) : Parcelable
