package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    /**
     * Gson fills these by reflection and ignores Kotlin nullability, so every property is nullable
     * and any key missing from the JSON stays null. The private properties are still filled by
     * Gson, written by Parcelize and counted in equals and hashCode. Only code inside the class
     * can read them. Kotlin names can be renamed freely, but each key string must match the JSON
     * exactly, including the irregular "m_CONTENT_GROUPBUY_SHARE".
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class GetWorkOrderForCompletedOrderV3(@SerializedName("dba_name") val dbaName: String?,
                                               @SerializedName("header") val header: String?,
                                               @SerializedName("button") private val button: Button?,
                                               @SerializedName("contact_email") private val contactEmail: String?,
                                               @SerializedName("delivery_dt_preferred") private val deliveryDtPreferred: String?,
                                               @SerializedName("gratus_pass_change_plan") private val gratusPassChangePlan: String?,
                                               @SerializedName("installment_plan_name") private val installmentPlanName: String?,
                                               @SerializedName("invoice_amt_total") private val invoiceAmtTotal: Int?,
                                               @SerializedName("invoice_no") private val invoiceNo: String?,
                                               @SerializedName("invoice_type_id") private val invoiceTypeId: Int?,
                                               @SerializedName("invoice_type_name") private val invoiceTypeName: String?,
                                               @SerializedName("is_authorized_amt") private val isAuthorizedAmt: Boolean?,
                                               @SerializedName("is_contain_treatment") private val isContainTreatment: Boolean?,
                                               @SerializedName("is_show_treatment_center") private val isShowTreatmentCenter: Boolean?,
                                               @SerializedName("m_CONTENT_GROUP_BUY_COMMENT") private val groupBuyCommentContent: GroupBuyCommentContent?,
                                               @SerializedName("m_CONTENT_GROUP_BUY_IN_PROGRESS") private val groupBuyInProgressContent: GroupBuyInProgressContent?,
                                               @SerializedName("m_CONTENT_GROUPBUY_SHARE") private val groupBuyShareContents: List<GroupBuyShareContent>?,
                                               @SerializedName("m_CONTENT_OFFER") private val offerContents: List<OfferContent>?,
                                               @SerializedName("m_CONTENT_SKIN_CV_OFFER") private val skinCvOfferContent: SkinCvOfferContent?) : TrackingResponse()

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class DiscountedPrice(@SerializedName("price") val price: Double?,
                               @SerializedName("price_type_id") val priceTypeId: Int?) : Parcelable

    /**
     * A null multiMedias (key absent) and an empty list are kept distinct.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentShare(@SerializedName("content_desc") val contentDesc: String?,
                            @SerializedName("content_id") val contentId: Int?,
                            @SerializedName("content_type_id") val contentTypeId: Int?,
                            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?) : Parcelable

    /**
     * Parcelize writes only primary-constructor properties, so any state held in TrackingResponse
     * is lost when this object is passed through a Parcel. The same holds for the class above.
     * is_disable and is_enable are separate keys, so either, both or neither may be present.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ButtonRight(@SerializedName("button_name") val buttonName: String?,
                           @SerializedName("campaign_group_guid") val campaignGroupGuid: String?,
                           @SerializedName("comment_type_id") val commentTypeId: Int?,
                           @SerializedName("is_disable") val isDisable: Boolean?,
                           @SerializedName("is_enable") val isEnable: Boolean?,
                           @SerializedName("is_show") val isShow: Boolean?,
                           @SerializedName("item_type_id") val itemTypeId: Int?,
                           @SerializedName("redirect_url") val redirectUrl: String?,
                           @SerializedName("url") val url: String?) : TrackingResponse()

}
