/*
 * Maps the JSON reply for a pass voucher's contents onto nested Kotlin classes, and Gson matches
 * each field by its @SerializedName key. Data flows down one chain: response_result, then
 * Get_Contents_For_Gratus_Pass_Voucher, m_CONTENT, content and finally voucher, whose lists hold
 * usage steps and voucher line items. Every nested field is nullable, and Gson leaves a missing
 * key as null, so callers must null-check each level. Only Content and the classes below it are
 * @Parcelize, so only that subtree can be written to a Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so shared response handling can
 * read the status without knowing this payload. responseResult is null when its key is absent.
 */
data class GetContentsForGratusPassVoucherResponse(
   @SerializedName("response_code")
   override val responseCode: Int,
   @SerializedName("response_message")
   override val responseMessage: String,
   @SerializedName("response_result")
   val responseResult: ResponseResult?
) : BaseResponse() {

   /**
    * This class and the next two only mirror one JSON nesting level each. They are not parcelable,
    * so unwrap down to Content before passing data between screens.
    */
   data class ResponseResult(
      @SerializedName("Get_Contents_For_Gratus_Pass_Voucher")
      val getContentsForGratusPassVoucher: GetContentsForGratusPassVoucher?
   )

   data class GetContentsForGratusPassVoucher(
      @SerializedName("m_CONTENT")
      val content: MContent?
   )

   data class MContent(
      @SerializedName("content")
      val content: Content?
   )

   @Parcelize
   data class Content(
      @SerializedName("content_id")
      val contentId: Int?,
      @SerializedName("content_type_id")
      val contentTypeId: Int?,
      @SerializedName("voucher")
      val voucher: Voucher?
   ) : TrackingResponse()

   /**
    * howToUse and voucherDetails may each be null as well as empty, so treat null as having no
    * items.
    */
   @Parcelize
   data class Voucher(
      @SerializedName("file_path")
      val filePath: String?,
      @SerializedName("gratus_pass_remarks")
      val gratusPassRemarks: String?,
      @SerializedName("header")
      val header: String?,
      @SerializedName("how_to_use")
      val howToUse: List<HowToUse>?,
      @SerializedName("invoice_detail")
      val invoiceDetail: InvoiceDetail?,
      @SerializedName("subheader")
      val subheader: String?,
      @SerializedName("use_desc")
      val useDesc: String?,
      @SerializedName("voucher_details")
      val voucherDetails: List<VoucherDetail>?
   ) : TrackingResponse()

   @Parcelize
   data class HowToUse(
      @SerializedName("file_path")
      val filePath: String?,
      @SerializedName("is_enabled")
      val isEnabled: Boolean?,
      @SerializedName("is_show")
      val isShow: Boolean?,
      @SerializedName("multimedia_desc")
      val multimediaDesc: String?,
      @SerializedName("multimedia_id")
      val multimediaId: Int?,
      @SerializedName("multimedia_name")
      val multimediaName: String?
   ) : TrackingResponse()

   @Parcelize
   data class InvoiceDetail(
      @SerializedName("is_enabled")
      val isEnabled: Boolean?,
      @SerializedName("is_show")
      val isShow: Boolean?,
      @SerializedName("multimedia_desc")
      val multimediaDesc: String?,
      @SerializedName("multimedia_id")
      val multimediaId: Int?,
      @SerializedName("url")
      val url: String?,
      @SerializedName("used_desc")
      val usedDesc: String?
   ) : TrackingResponse()

   /**
    * Dates and status arrive as raw strings next to their ids and display descriptions, and
    * nothing here parses or checks them. itemTypePrice is a whole Int.
    */
   @Parcelize
   data class VoucherDetail(
      @SerializedName("currency_desc")
      val currencyDesc: String?,
      @SerializedName("item_id")
      val itemId: Int?,
      @SerializedName("item_type_desc")
      val itemTypeDesc: String?,
      @SerializedName("item_type_id")
      val itemTypeId: Int?,
      @SerializedName("item_type_image")
      val itemTypeImage: String?,
      @SerializedName("item_type_price")
      val itemTypePrice: Int?,
      @SerializedName("redeem_end_dt")
      val redeemEndDt: String?,
      @SerializedName("redeem_end_dt_desc")
      val redeemEndDtDesc: String?,
      @SerializedName("redeem_start_dt")
      val redeemStartDt: String?,
      @SerializedName("status")
      val status: String?,
      @SerializedName("status_id")
      val statusId: Int?
   ) : TrackingResponse()
}
