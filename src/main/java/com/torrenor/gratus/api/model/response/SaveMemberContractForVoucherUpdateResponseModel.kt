/*
 * Keeps only the numeric member_contract_id from the reply.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Int is nullable and is null when the key is missing or JSON null.
 */
@Parcelize
class SaveMemberContractForVoucherUpdateResponseModel(

    @SerializedName("member_contract_id")
    var memberContractId: Int? = null

) : BaseResponseModel(), Parcelable
