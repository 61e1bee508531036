/*
 * Holds a parsed JSON reply and its nested blocks as immutable data classes. Each @SerializedName
 * gives the exact JSON key a property is read from, so renaming a Kotlin property leaves the wire
 * format unchanged, while editing a key string does not. Data nests from the outer response
 * through ResponseResult into one GetContentsForNewGratusPassChangePlan, which groups the card,
 * banner, plan-list, unsubscribe and renewal blocks. Only PlanAndPrivilege and ButtonRight are
 * Parcelable, so a plan row and its button can travel in an Android Bundle or Intent.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse members, so shared response handling can read them.
 * responseResult is nullable and must be checked before the nested content is reached.
 */
data class GetContentsForNewGratusPassChangePlanResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Contents_For_New_Gratus_Pass_Change_Plan")
        val getContentsForNewGratusPassChangePlan: GetContentsForNewGratusPassChangePlan?
    )

    /**
     * Every field is nullable. Dates such as expDt, effDtCancel and updateDtPlan stay raw Strings,
     * and nothing in this class parses or formats them.
     */
    data class GetContentsForNewGratusPassChangePlan(
        @SerializedName("credit_card")
        val creditCard: CreditCard?,
        @SerializedName("eff_dt_cancel")
        val effDtCancel: String?,
        @SerializedName("exp_dt")
        val expDt: String?,
        @SerializedName("m_BANNER")
        val banners: List<MultiMedia>?,
        @SerializedName("m_PLAN_AND_PRIVIEGE")
        val planAndPrivileges: List<PlanAndPrivilege>?,
        @SerializedName("m_UNSUBSCRIBE")
        val unsubscribe: Unsubscribe?,
        @SerializedName("popup_message")
        val popupMessage: String?,
        @SerializedName("update_dt_plan")
        val updateDtPlan: String?,
        @SerializedName("text_change_plan")
        val textChangePlan: String?,
        @SerializedName("text_current_plan")
        val textCurrentPlan: String?,
        @SerializedName("m_PENDING_TO_RENEW")
        val pendingToRenew: PendingToRenew?
    )

    /**
     * Carries only a masked number and a token string, with three nullable status flags beside
     * them.
     */
    data class CreditCard(
        @SerializedName("is_default")
        val isDefault: Boolean?,
        @SerializedName("is_expired")
        val isExpired: Boolean?,
        @SerializedName("is_invalid")
        val isInvalid: Boolean?,
        @SerializedName("mask_number")
        val maskNumber: String?,
        @SerializedName("token_braintree")
        val tokenBraintree: String?
    )

    /**
     * Parcelize builds the parcel code from the primary constructor properties alone. The nested
     * ButtonRight is itself Parcelable, which that generated code needs in order to write it.
     */
    @Parcelize
    data class PlanAndPrivilege(
        @SerializedName("button_right")
        val buttonRight: ButtonRight?,
        @SerializedName("is_basic_plan")
        val isBasicPlan: Boolean?,
        @SerializedName("is_in_use")
        val isInUse: Boolean?,
        @SerializedName("plan_desc")
        val planDesc: String?,
        @SerializedName("plan_desc_treatment")
        val planDescTreatment: String?,
        @SerializedName("plan_name")
        val planName: String?,
        @SerializedName("plan_regular_price")
        val planRegularPrice: String?,
        @SerializedName("popup_image")
        val popupImage: String?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("schedule_dt")
        val scheduleDt: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("text_schedule_plan")
        val textSchedulePlan: String?
    ) : TrackingResponse(), Parcelable

    data class Unsubscribe(
        @SerializedName("is_prompt_popup")
        val isPromptPopup: Boolean?,
        @SerializedName("is_unsubscribe")
        val isUnsubscribe: Boolean?,
        @SerializedName("text_revoke_plan")
        val textRevokePlan: String?
    )

    /**
     * The flags are Boolean? rather than Boolean. A check such as isShow == true therefore treats
     * a missing value the same as false.
     */
    @Parcelize
    data class ButtonRight(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_prompt_popup")
        val isPromptPopup: Boolean?,
        @SerializedName("is_revoke_unsub")
        val isRevokeUnsub: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Kept as a separate nullable object, so code must null-check pendingToRenew before reading
     * isPendingToRenew or redirectUrl.
     */
    data class PendingToRenew(
        @SerializedName("is_pending_to_renew")
        val isPendingToRenew: Boolean?,
        @SerializedName("is_save")
        val isSave: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("title")
        val title: String?
    )
}
