package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Wrapper response type. The payload is the nested class, and this outer class adds nothing beyond
 * what it inherits from BaseResponse.
 */
class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    /**
     * Parcelize writes only primary-constructor properties to the Parcel. Any state inherited from
     * TrackingResponse is therefore not carried across a parcel round trip. Every property type,
     * including Button and the content classes, must be parcelable for this to compile. Every
     * field is nullable because Gson fills these from JSON and can leave a property null when its
     * key is absent, despite the Kotlin types. Each SerializedName string must match the server
     * key exactly, including case (for example "m_CONTENT_GROUPBUY_SHARE" against
     * "m_CONTENT_GROUP_BUY_COMMENT"). Renaming a property is harmless, but editing a key silently
     * yields null. "m_ITEM_TYPE_TREATMENT" and "m_ITEM_TYPES_TREATMENT" are separate keys holding
     * one item and a list.
     */
    @Parcelize
    data class GetWorkOrderForCompletedOrderV3(
        @SerializedName("button")
        val button: Button?,
        @SerializedName("contact_email")
        val contactEmail: String?,
        @SerializedName("dba_name")
        val dbaName: String?,
        @SerializedName("delivery_dt_preferred")
        val deliveryDtPreferred: String?,
        @SerializedName("gratus_pass_change_plan")
        val gratusPassChangePlan: String?,
        @SerializedName("header")
        val header: String?,
        @SerializedName("installment_plan_name")
        val installmentPlanName: String?,
        @SerializedName("invoice_amt_total")
        val invoiceAmtTotal: Int?,
        @SerializedName("invoice_no")
        val invoiceNo: String?,
        @SerializedName("invoice_type_id")
        val invoiceTypeId: Int?,
        @SerializedName("invoice_type_name")
        val invoiceTypeName: String?,
        @SerializedName("is_authorized_amt")
        val isAuthorizedAmt: Boolean?,
        @SerializedName("is_contain_treatment")
        val isContainTreatment: Boolean?,
        @SerializedName("is_show_treatment_center")
        val isShowTreatmentCenter: Boolean?,
        @SerializedName("m_CONTENT_GROUP_BUY_COMMENT")
        val groupBuyCommentContent: GroupBuyCommentContent?,
        @SerializedName("m_CONTENT_GROUP_BUY_IN_PROGRESS")
        val groupBuyInProgressContent: GroupBuyInProgressContent?,
        @SerializedName("m_CONTENT_GROUPBUY_SHARE")
        val groupBuyShareContents: List<GroupBuyShareContent>?,
        @SerializedName("m_CONTENT_OFFER")
        val offerContents: List<OfferContent>?,
        @SerializedName("m_CONTENT_SKIN_CV_OFFER")
        val skinCvOfferContent: SkinCvOfferContent?,
        @SerializedName("m_CONTENT_SKIN_SNAP_REMINDER")
        val skinSnapReminderContent: List<SkinSnapReminderContent>?,
        @SerializedName("m_ITEM_TYPE_TREATMENT")
        val itemTypeTreatment: ItemTypeTreatment?,
        @SerializedName("m_ITEM_TYPES_TREATMENT")
        val itemTypesTreatment: List<ItemTypeTreatment>?,
        @SerializedName("m_WORK_ORDER_DTL")
        val workOrderDtls: List<WorkOrderDtl>?,
        @SerializedName("message_group_buy_redirection")
        val messageGroupBuyRedirection: String?,
        @SerializedName("message_group_buy_redirection_url_text")
        val messageGroupBuyRedirectionUrlText: String?,
        @SerializedName("message_group_buy_redirection_url")
        val messageGroupBuyRedirectionUrl: String?,

        @SerializedName("message_redirection")
        val messageRedirection: String?,
        @SerializedName("message_redirection_url_text")
        val messageRedirectionUrlText: String?,
        @SerializedName("message_redirection_url")
        val messageRedirectionUrl: String?,

        @SerializedName("order_amt_total")
        val orderAmtTotal: Int?,
        @SerializedName("payment_reminder")
        val paymentReminder: String?,
        @SerializedName("t_BOOKING")
        val booking: Booking?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("transaction_dt")
        val transactionDt: String?,
        @SerializedName("trx_no")
        val trxNo: String?,
        @SerializedName("work_order_no")
        val workOrderNo: String?,

        @SerializedName("reminder_desc")
        val reminderDesc: String?,
        @SerializedName("reminder_title")
        val reminderTitle: String?,
        @SerializedName("button_action")
        val buttonAction: Button?,
        @SerializedName("is_redirect")
        val isRedirect: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("reward_desc")
        val rewardDesc: String?,
        @SerializedName("redirect_desc")
        val redirectDesc: String?,
        @SerializedName("auto_redirect_url")
        val autoRedirectUrl: String?,
        @SerializedName("group_buy_campaign_item")
        val groupBuyCampaignItems: GetContentsForWebuyTailResponse.GroupBuyCampaignItem?
    ) : TrackingResponse(), Parcelable
}
