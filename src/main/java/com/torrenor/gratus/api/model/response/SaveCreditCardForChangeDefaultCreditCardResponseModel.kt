/*
 * Holds the Gson-parsed reply to changing the default credit card, adding one log object to
 * BaseResponseModel; the log stays null when the reply lacks that key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveCreditCardForChangeDefaultCreditCardResponseModel(
        
        @SerializedName("t_MEMBER_UPDATE_CREDIT_CARD_DEFAULT_LOG")
        var memberUpdateCreditCardDefaultLog: MemberUpdateCreditCardDefaultLogResponseModel? = null) : BaseResponseModel()
