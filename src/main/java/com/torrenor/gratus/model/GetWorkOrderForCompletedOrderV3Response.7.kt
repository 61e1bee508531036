package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    @Parcelize
    data class GetWorkOrderForCompletedOrderV3(
        @SerializedName("button")
        val button: Button?,
        @SerializedName("payment_trx_id")
        val paymentTrxId: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("ProcedureDates")
        val procedureDates: String?,
        @SerializedName("clinic_name")
        val clinicName: String?,
        @SerializedName("clinic_address")
        val clinicAddress: String?,
        @SerializedName("clinic_city")
        val clinicCity: String?,
        @SerializedName("is_address_hide")
        val isAddressHide: Int?,
        @SerializedName("erx_credit_icon")
        val erxCreditIcon: String?,
        @SerializedName("erx_credit_amount")
        val erxCreditAmount: Int?,
        @SerializedName("teaser")
        val teaser: String?,
        @SerializedName("is_need_add_character_count")
        val isNeedAddCharacterCount: Boolean?,
        @SerializedName("is_need_add_character_count_split")
        val isNeedAddCharacterCountSplit: Boolean?,
        @SerializedName("is_message_banning")
        val isMessageBanning: Boolean?,

        // Group Buy
        @SerializedName("group_buy_comment_layout")
        val groupBuyCommentLayout: GroupBuyCommentContent?,
        @SerializedName("group_buy_in_progress_layout")
        val groupBuyInProgressContent: GroupBuyInProgressContent?,
        @SerializedName("group_buy_share_layout")
        val groupBuyShareContents: List<GroupBuyShareContent>?,
        @SerializedName("offer_content_list")
        val offerContentList: List<OfferContent>?,
        @SerializedName("offer_content_layout")
        val offerContent: SkinCvOfferContent?,
        @SerializedName("reminder_content_list")
        val reminderContentList: List<SkinSnapReminderContent>?,
        @SerializedName("recurring_workorder_details")
        val recurringWorkOrderDetails: ItemTypeTreatment?,
        @SerializedName("m_ITEM_TYPE_TREATMENT")
        val mItemTypeTreatments: List<ItemTypeTreatment>?,
        @SerializedName("m_WORK_ORDER_DTL")
        val mWorkOrderDtls: List<WorkOrderDtl>?,
        @SerializedName("term_condition_link")
        val termConditionLink: String?,
        @SerializedName("term_condition_link_v2")
        val termConditionLinkV2: String?,
        @SerializedName("m_webinar")
        val mWebinar: String?,
        @SerializedName("m_webinar_link_url")
        val mWebinarLinkUrl: String?,
        @SerializedName("m_reminder_id")
        val mReminderId: Int?,
        @SerializedName("workOrderStatus")
        val workOrderStatus: String?,
        @SerializedName("m_PICK_UP_QR_CODE")
        val mPickUpQrCode: String?,
        @SerializedName("t_BOOKING")
        val booking: Booking?,

        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("delivery_status")
        val deliveryStatus: String?,
        @SerializedName("delivery_status_detail")
        val deliveryStatusDetail: String?,
        @SerializedName("is_rating_availability")
        val isRatingAvailability: Boolean?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("auto_select_reminder_option")
        val autoSelectReminderOption: Boolean?,

        @SerializedName("cta_download_ereceipt_label")
        val ctaDownloadEreceiptLabel: String?,
        @SerializedName("message_download_ereceipt")
        val messageDownloadEreceipt: String?,
        @SerializedName("url_download_ereceipt")
        val urlDownloadEreceipt: String?,
        @SerializedName("url_true_wallet_payment_logo")
        val urlTrueWalletPaymentLogo: String?,

        // Web Series
        @SerializedName("web_series")
        val webSeries: GetContentsForWebuyTailResponse.GroupBuyCampaignItem?
    ) : TrackingResponse()



    // Group Buy
    @Parcelize
    data class GroupBuyCommentContent(
        @SerializedName("button_right")
        val buttonRight: List<ButtonRight>?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?,
        @SerializedName("message_error_banned_words")
        val messageErrorBannedWords: String?,
        @SerializedName("message_error_not_enough_text")
        val messageErrorNotEnoughText: String?,
        @SerializedName("message_success")
        val messageSuccess: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable



}
