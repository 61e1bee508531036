/*
 * Holds one log entry tied to a member and a masked card number, read from JSON by key and
 * parcelable between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The record status is kept as a raw integer id.
 */
@Parcelize
class MemberUpdateCreditCardDefaultLogResponseModel(

    @SerializedName("credit_card_mask_no")
    var creditCardMaskNo: String? = null,

    @SerializedName("member_id")
    var memberId: Int? = null,

    @SerializedName("member_update_credit_card_default_log_id")
    var memberUpdateCreditCardDefaultLogId: Int? = null,

    @SerializedName("record_status_id")
    var recordStatusId: Int? = null
) : Parcelable, BaseResponseModel()
