/*
 * Holds one invoice parsed from JSON by Gson, with every field nullable and defaulting to null,
 * and moves it between Android components through a hand-written Parcel layout. The companion
 * Parceler supplies that layout. Write emits the fields in constructor order, and create reads
 * them back in the same order and passes them positionally to the constructor. Each nullable
 * number, boolean and list is preceded by a presence int of 1 or 0, while strings rely on Parcel's
 * own null handling. Any change to the field list must be made identically in write, create and
 * the constructor, or every later field is read out of step.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Because the companion implements Parceler, the parcelize plugin routes writeToParcel and the
 * CREATOR through write and create below instead of generating its own layout.
 */
@Parcelize
class InvoiceResponseModel(

    @SerializedName("brand_code")
    var brandCode: String? = null,

    @SerializedName("brand_id_mdb")
    var brandIdMdb: Int? = null,

    @SerializedName("currency_code")
    var currencyCode: String? = null,

    @SerializedName("currency_id_price")
    var currencyIdPrice: Int? = null,

    @SerializedName("delivery_charge_amt")
    var deliveryChargeAmt: Double? = null,

    @SerializedName("delivery_dt_actual")
    var deliveryDtActual: String? = null,

    @SerializedName("discount_amt")
    var discountAmt: Double? = null,

    @SerializedName("discount_amt_voucher")
    var discountAmtVoucher: Int? = null,

    @SerializedName("discount_rate")
    var discountRate: Double? = null,

    @SerializedName("discounted_price")
    var discountedPrice: Int? = null,

    @SerializedName("discounted_price_message")
    var discountedPriceMessage: String? = null,

    @SerializedName("file_content")
    var fileContent: String? = null,

    @SerializedName("full_paid_dt")
    var fullPaidDt: String? = null,

    @SerializedName("invoice_amt_subtotal")
    var invoiceAmtSubtotal: Double? = null,

    @SerializedName("invoice_amt_subtotal_discounted")
    var invoiceAmtSubtotalDiscounted: Double? = null,

    @SerializedName("invoice_amt_total")
    var invoiceAmtTotal: Double? = null,

    @SerializedName("invoice_desc")
    var invoiceDesc: String? = null,

    @SerializedName("invoice_dt")
    var invoiceDt: String? = null,

    @SerializedName("invoice_dtl_qty_total")
    var invoiceDtlQtyTotal: Int? = null,

    @SerializedName("invoice_id")
    var invoiceId: Int? = null,

    @SerializedName("invoice_no")
    var invoiceNo: String? = null,

    @SerializedName("invoice_offer")
    var invoiceOffer: List<InvoiceOfferResponseModel>? = null,

    @SerializedName("invoice_type_id")
    var invoiceTypeId: Int? = null,

    @SerializedName("is_allow_change_delivery")
    var isAllowChangeDelivery: Boolean? = null,

    @SerializedName("is_allow_ebooking")
    var isAllowEbooking: Boolean? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @SerializedName("m_TAG")
    var tag: List<TagResponseModel>? = null,

    @SerializedName("member_point_earned_amt")
    var memberPointEarnedAmt: Double? = null,

    @SerializedName("member_point_used_amt_invoice")
    var memberPointUsedAmtInvoice: Double? = null,

    @SerializedName("member_point_used_amt_total")
    var memberPointUsedAmtTotal: Double? = null,

    @SerializedName("original_price")
    var originalPrice: Int? = null,

    @SerializedName("original_price_message")
    var originalPriceMessage: String? = null,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("status_id")
    var statusId: Int? = null,

    @SerializedName("status_name")
    var statusName: String? = null,

    @SerializedName("t_DELIVERY_ORDER")
    var deliveryOrder: List<DeliveryOrderResponseModel>? = null,

    @SerializedName("t_INVOICE_DTL")
    var invoiceDtl: List<InvoiceDtlResponseModel>? = null,

    @SerializedName("voucher_amt_total")
    var voucherAmtTotal: Double? = null,

    @SerializedName("work_order_id")
    var workOrderId: Int? = null

) : BaseResponseModel() {

  // Write and create must mirror each other exactly, since a Parcel carries no field names, only a
  // sequence of values.
  companion object : Parceler<InvoiceResponseModel> {
    /**
     * Inside with(parcel), the bare writeInt and writeDouble calls go to the same parcel as
     * parcel.writeInt. For example, brandIdMdb = 42 writes 1 then 42, while null writes only 0, so
     * the reader must test the flag before reading a value.
     */
    override fun InvoiceResponseModel.write(parcel: Parcel, flags: Int) = with(parcel) {
      // writeString accepts null and readString restores it, so strings need no presence flag.
      writeString(brandCode)
      brandIdMdb?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      writeString(currencyCode)
      currencyIdPrice?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      // Doubles follow the same scheme: a flag of 1 and then the double, or a lone 0 for null.
      deliveryChargeAmt?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      writeString(deliveryDtActual)
      discountAmt?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      discountAmtVoucher?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      discountRate?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      discountedPrice?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      // These three strings are read back as the three consecutive readString() arguments after
      // discountedPrice.
      writeString(discountedPriceMessage)
      writeString(fileContent)
      writeString(fullPaidDt)
      invoiceAmtSubtotal?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      invoiceAmtSubtotalDiscounted?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      invoiceAmtTotal?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      writeString(invoiceDesc)
      writeString(invoiceDt)
      invoiceDtlQtyTotal?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      invoiceId?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      writeString(invoiceNo)
      // A list writes a flag of 1, then its size, then each element through its own writeToParcel.
      // Two offers give 1, 2, offer bytes, offer bytes. An empty list writes 1 and 0 and comes
      // back empty, not null.
      invoiceOffer?.let {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { each -> each.writeToParcel(parcel, flags) }
      } ?: parcel.writeInt(0)
      invoiceTypeId?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)

      // Booleans become an int after the flag: true writes 1,1, false writes 1,0 and null writes
      // 0. Create turns the second int back with readInt() != 0.
      isAllowChangeDelivery?.let {
        parcel.writeInt(1)
        writeInt(if (it) 1 else 0)
      } ?: parcel.writeInt(0)

      isAllowEbooking?.let {
        parcel.writeInt(1)
        writeInt(if (it) 1 else 0)
      } ?: parcel.writeInt(0)
      // Multimedia and tag lists use the same flag, size and element layout as invoiceOffer. Their
      // element creators in create must match these element types.
      multimedia?.let {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { each -> each.writeToParcel(parcel, flags) }
      } ?: parcel.writeInt(0)
      tag?.let {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { each -> each.writeToParcel(parcel, flags) }
      } ?: parcel.writeInt(0)
      memberPointEarnedAmt?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      memberPointUsedAmtInvoice?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      memberPointUsedAmtTotal?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      originalPrice?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      // These two strings sit between originalPrice and statusId, matching the two readString()
      // arguments in create.
      writeString(originalPriceMessage)
      writeString(remark)
      statusId?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
      writeString(statusName)
      // this@write names the invoice, the extension receiver, explicitly instead of the Parcel
      // receiver of with. It reads the same properties the unqualified names above reach.
      this@write.deliveryOrder?.let {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { each -> each.writeToParcel(parcel, flags) }
      } ?: parcel.writeInt(0)
      this@write.invoiceDtl?.let {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { each -> each.writeToParcel(parcel, flags) }
      } ?: parcel.writeInt(0)
      this@write.voucherAmtTotal?.let {
        parcel.writeInt(1)
        writeDouble(it)
      } ?: parcel.writeInt(0)
      // This is the last value written. Create's final argument reads this flag and int, so any
      // new field must be appended at the end of both functions and the constructor alike.
      this@write.workOrderId?.let {
        parcel.writeInt(1)
        writeInt(it)
      } ?: parcel.writeInt(0)
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so the reads happen in exactly the
     * order write produced them. Each readInt() == 0 consumes the presence flag. When the flag is
     * 1, the next read fetches the value. For lists, that next read is the size, and
     * MutableList(size) calls the element creator once per index, consuming each element's bytes
     * in turn.
     */
    override fun create(parcel: Parcel): InvoiceResponseModel = with(parcel) {
      // Arguments are positional and must follow the constructor's parameter order. Two adjacent
      // fields of the same shape, such as invoiceDtlQtyTotal and invoiceId, would silently swap if
      // reordered here.
      InvoiceResponseModel(
          readString(),
          if (readInt() == 0) null else readInt(),
          readString(),
          if (readInt() == 0) null else readInt(),
          if (readInt() == 0) null else readDouble(),
          readString(),
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readInt(),
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readInt(),
          readString(),
          readString(),
          readString(),
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readDouble(),
          readString(),
          readString(),
          if (readInt() == 0) null else readInt(),
          if (readInt() == 0) null else readInt(),
          readString(),
          if (readInt() == 0) null else MutableList(readInt()) { parcelableCreator<InvoiceOfferResponseModel>().createFromParcel(parcel) },
          if (readInt() == 0) null else readInt(),
          if (readInt() == 0) null else readInt() != 0,
          if (readInt() == 0) null else readInt() != 0,
          if (readInt() == 0) null else MutableList(readInt()) { parcelableCreator<MultimediaResponseModel>().createFromParcel(parcel) },
          if (readInt() == 0) null else MutableList(readInt()) { parcelableCreator<TagResponseModel>().createFromParcel(parcel) },
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readInt(),
          readString(),
          readString(),
          if (readInt() == 0) null else readInt(),
          readString(),
          if (readInt() == 0) null else MutableList(readInt()) { parcelableCreator<DeliveryOrderResponseModel>().createFromParcel(parcel) },
          if (readInt() == 0) null else MutableList(readInt()) { parcelableCreator<InvoiceDtlResponseModel>().createFromParcel(parcel) },
          if (readInt() == 0) null else readDouble(),
          if (readInt() == 0) null else readInt()
      )
    }
  }

}
