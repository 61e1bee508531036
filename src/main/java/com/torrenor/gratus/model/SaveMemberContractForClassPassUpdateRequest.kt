/*
 * Holds a contract id and an unsubscribe flag, serialized by Gson under snake_case keys.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveMemberContractForClassPassUpdateRequest(
    @SerializedName("is_unsub")
    val isUnsub: Boolean?,
    @SerializedName("member_contract_id")
    val memberContractId: Int?
)
