/*
 * Carries the revoke-unsubscribe, scheduled-plan and unsubscribe flags for a contract and its
 * detail row, both named by id, under Gson's snake_case keys.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Because the flags are nullable Booleans, an unset flag stays null rather than false, so Gson
 * omits it.
 */
@Parcelize
data class SaveMemberContractForGratusPassResumeOrUnsubRequest(
    @SerializedName("is_revoke_unsub")
    val isRevokeUnsub: Boolean?,
    @SerializedName("is_scheduled_plan")
    val isScheduledPlan: Boolean?,
    @SerializedName("is_unsub")
    val isUnsub: Boolean?,
    @SerializedName("member_contract_dtl_id")
    val memberContractDtlId: Int?,
    @SerializedName("member_contract_id")
    val memberContractId: Int?
) : BaseRequestModel(), Parcelable
