/*
 * Carries one member contract detail line (its dates, quantity and the ids of its item, price,
 * schedules and terms), read from JSON by Gson and parceled between components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor that
 * Gson can call; the dates stay as the raw JSON strings here.
 */
@Parcelize
class MemberContractDtlResponseModel(

    @SerializedName("contract_dt_end")
    var contractDtEnd: String? = null,

    @SerializedName("contract_dt_start")
    var contractDtStart: String? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("member_contract_dtl_id")
    var memberContractDtlId: Int? = null,

    @SerializedName("member_contract_id")
    var memberContractId: Int? = null,

    @SerializedName("price_type_id")
    var priceTypeId: Int? = null,

    @SerializedName("qty")
    var qty: Int? = null,

    @SerializedName("schedule_id_delivery")
    var scheduleIdDelivery: Int? = null,

    @SerializedName("schedule_id_payment")
    var scheduleIdPayment: Int? = null,

    @SerializedName("term_and_condition_type_id")
    var termAndConditionTypeId: Int? = null

) : BaseResponseModel()
