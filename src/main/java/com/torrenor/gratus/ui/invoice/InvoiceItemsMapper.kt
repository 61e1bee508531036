/*
 * Turns an invoice-history detail response into the ordered list of InvoiceControllerItem rows
 * that the invoice screen renders. The single invoke call reads the nested invoice once, from top
 * to bottom: an optional repay or offline-payment banner, the invoice header, an optional
 * group-buy notice, swapped treatments, invoice lines, one block per invoice request, the first
 * delivery order, then the price summary, payment methods, terms and a download row. Labels,
 * colours, tracking properties and currency formatting all come from the InvoiceViewModel passed
 * in, and the mapper keeps no state of its own between calls. A null or partial response still
 * yields the header, the subtotal and total rows, the summary divider and the download row.
 */
package com.torrenor.gratus.ui.invoice

import android.app.Application
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.config.CancelStatusId
import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailResponse
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import java.math.BigDecimal

/**
 * Implements Function1, so an instance can be called like a function on a response. The only field
 * is the view model, which is read on every call and never changed. Each call builds and returns a
 * new list, so calling it again for a fresh response does not mix rows from an earlier call.
 */
internal class InvoiceItemsMapper(private val model: InvoiceViewModel) :
        Function1<GetInvoiceForInvoiceHistoryDetailResponse, List<InvoiceControllerItem>> {

    /**
     * Rows are appended in display order, so moving a block here moves it on screen. Ids such as
     * "invoice_amount_total" or "payment_by_0" are fixed strings or are built from indexes, so
     * they stay the same when the same response is mapped again.
     */
    override fun invoke(
            response: GetInvoiceForInvoiceHistoryDetailResponse): List<InvoiceControllerItem> {

        // Every level of the response is optional. From here on, a null invoice just skips each
        // block that checks it, and it is never treated as an error.
        val invoice = response.responseResult?.getInvoiceForInvoiceHistoryDetail?.invoice
        val currencyIdPrice = invoice?.currencyIdPrice
        val invoiceDtls = invoice?.invoiceDtls
        val invoiceRequests = invoice?.invoiceRequests
        // Only the first delivery order is mapped. Any further delivery orders in the response
        // produce no rows.
        val deliveryOrder = invoice?.deliveryOrders?.firstOrNull()
        val deliveryOrderDtls = deliveryOrder?.deliveryOrderDtls
        // Comparing with true turns a null flag into false. When both flags are true, every later
        // "when" or if/else chain picks the Gratus Dollar branch first.
        val isGratusDollarUsed = invoice?.isGratusDollarUsed == true
        val isGratusCreditUsed = invoice?.isGratusCreditUsed == true
        val repay = invoice?.repay

        val list = mutableListOf<InvoiceControllerItem>()

        // The FPS repay banner and the offline-payment notice are mutually exclusive, and the
        // repay banner wins when both apply. At most one banner row is added, and it comes before
        // the invoice header.
        if (invoice != null && repay != null && repay.isFpsRepay == true) {
            // Inside repay.apply, title, desc, buttonLeft and buttonRight resolve to repay's
            // members. The tracking object is read explicitly from invoice. Unlike the
            // offline-payment cancel button, both buttons take their enabled and shown state from
            // the server flags, and a missing button counts as neither clickable nor shown.
            repay.apply {
                // The description is converted from HTML and then flattened with toString, so any
                // markup styling is dropped and only plain text reaches the row. The two buttons
                // differ only in their source object and in the click actions "cancel" and
                // "repay".
                list.add(InvoiceControllerItem.FPSRepayPaymentItem(
                        title = title ?: "",
                        desc = desc?.fromHtml()?.toString() ?: "",
                        leftButton = InvoiceControllerItem.ButtonItem(
                                isClickable = buttonLeft?.isEnabled == true,
                                isShow = buttonLeft?.isShow == true,
                                text = buttonLeft?.buttonName ?: "",
                                textColor = model.getColor(R.color.theme),
                                backgroundResource = R.drawable.bg_button_red_border,
                                clickAction = "cancel",
                                clickTrackingObject = invoice.trackingObject,
                                appPageSectionId = 10063,
                                trackingProperties = model.getTrackingProperties()
                        ),
                        rightButton = InvoiceControllerItem.ButtonItem(
                                isClickable = buttonRight?.isEnabled == true,
                                isShow = buttonRight?.isShow == true,
                                text = buttonRight?.buttonName ?: "",
                                textColor = model.getColor(R.color.theme),
                                backgroundResource = R.drawable.bg_button_red_border,
                                clickAction = "repay",
                                clickTrackingObject = invoice.trackingObject,
                                appPageSectionId = 10063,
                                trackingProperties = model.getTrackingProperties()
                        ),
                        cancelStatusId = CancelStatusId.FPS.value))
            }
        } else if (invoice != null && invoice.isDisplayCancelOfflinePaymentNotice == true) {
            // Inside invoice.apply, the locals below have the same names as the invoice
            // properties. Their initializers read the raw properties, and the span code after them
            // uses the converted plain strings.
            invoice.apply {
                val cancelOfflinePaymentNoticeText =
                        cancelOfflinePaymentNoticeText?.fromHtml()?.toString() ?: ""
                val cancelOfflinePaymentNoticeTitleText =
                        cancelOfflinePaymentNoticeTitleText ?: ""
                // Inside this apply, length is the length of the SpannableString, so the
                // coerceAtMost cap can never go past the notice text. If the link text is empty,
                // indexOf returns 0 and the span covers no characters.
                val spannableString = SpannableString(cancelOfflinePaymentNoticeText).apply {
                    // A new span is built for each mapping, with the view model and the invoice
                    // whose notice it sits in.
                    val span =
                            CancelOfflinePaymentNoticeClickableSpan(model, invoice)
                    val cancelOfflinePaymentNoticeUrlText =
                            cancelOfflinePaymentNoticeUrlText?.fromHtml()?.toString() ?: ""
                    // Link text not found: the span starts at the beginning of the notice
                    var position2 = cancelOfflinePaymentNoticeText.indexOf(
                            cancelOfflinePaymentNoticeUrlText)
                    // A link text that is longer than the notice and not found inside it would
                    // span from 0 to the cap. For example, a 10-character notice with a
                    // 14-character link is spanned from 0 until 10.
                    if (position2 < 0) {
                        position2 = 0
                    }
                    // The end is the start plus the link length, capped at the notice length. For
                    // the notice "Tap here to cancel" and the link "here", the span covers 4 until 8.
                    setSpan(span, position2, (position2 + cancelOfflinePaymentNoticeUrlText.length).coerceAtMost(length),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
                // The cancel button here is always clickable and shown. Only its label comes from
                // the invoice, and its cancelStatusId is PAY_CENTER instead of the FPS value used
                // by the repay banner.
                list.add(
                        InvoiceControllerItem.CancelOfflinePaymentItem(
                                title = cancelOfflinePaymentNoticeTitleText,
                                spannableString = spannableString,
                                cancelButtonItem = InvoiceControllerItem.ButtonItem(
                                        isClickable = true,
                                        isShow = true,
                                        text = cancelOfflinePaymentNoticeButtonText ?: "",
                                        textColor = model.getColor(R.color.theme),
                                        backgroundResource = R.drawable.bg_button_red_border,
                                        clickAction = "cancel",
                                        clickTrackingObject = trackingObject,
                                        appPageSectionId = 10063,
                                        trackingProperties = model.getTrackingProperties()
                                ),
                                cancelStatusId = CancelStatusId.PAY_CENTER.value
                        )
                )
            }
        }

        // The header row is always added, even for a null invoice, in which case the number and
        // status are empty strings. The date is formatted with the pattern yyyy/MM/dd, for example
        // 2023/07/04.
        list.add(InvoiceControllerItem.InvoiceInfoItem(
                invoiceDate = invoice?.invoiceDt.formatDate("yyyy/MM/dd"),
                invoiceNumber = invoice?.invoiceNo ?: "",
                statusName = invoice?.statusName ?: ""
        ))

        // The group-buy notice is independent of the banner branch above, so it can appear
        // together with either banner, always below the header.
        if (invoice != null && invoice.isDisplayGroupBuyNotice == true) {
            invoice.apply {
                val groupBuyNoticeText = groupBuyNoticeText?.fromHtml()?.toString() ?: ""
                val spannableString = SpannableString(groupBuyNoticeText).apply {
                    // The span receives the same view model and invoice pair as the
                    // offline-payment span. Only its type differs.
                    val span = GroupBuyNoticeClickableSpan(model, invoice)
                    val groupBuyNoticeUrlText = groupBuyNoticeUrlText?.fromHtml()?.toString() ?: ""
                    // Link text not found: the span starts at the beginning of the notice
                    var position2 = groupBuyNoticeText.indexOf(groupBuyNoticeUrlText)
                    // Same fallback as the offline-payment notice: a link text that is not found
                    // is spanned from index 0 for its own length, capped at the notice length.
                    if (position2 < 0) {
                        // With the fallback to 0, a notice of "Join now" and a link text that is
                        // not found, such as "Join group", gives the span 0 until 8, because 0 +
                        // 10 is capped at the notice length of 8.
                        position2 = 0
                    }
                    setSpan(span, position2, (position2 + groupBuyNoticeUrlText.length).coerceAtMost(length),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
                // The group-buy row carries only the spanned text and has no title or button.
                list.add(
                        InvoiceControllerItem.GroupBuyNoticeItem(
                                spannableString = spannableString))
            }
        }

        // A null list is treated as empty, so the swap section is added only when at least one
        // swapped course exists.
        val swapCourseList = invoice?.swapCourseList ?: emptyList()
        if (swapCourseList.isNotEmpty()) {
            list.add(InvoiceControllerItem.TreatmentSwapSection(
                    id = "invoice_treatment_swap_section",
                    isSectionVisible = true,
                    swapItems = swapCourseList.map {
                        // toPlainString keeps BigDecimal quantities out of exponent notation. A
                        // missing quantity shows "-" rather than 0, so "unknown" stays visible as
                        // different from zero.
                        InvoiceControllerItem.TreatmentSwapItem(
                                id = "invoice_treatment_swap_section_${it.memberCourseDtlId}",
                                originalQuantity = it.remainingQuantityOrg?.toPlainString() ?: "-",
                                swapOutQuantity = it.swapQuantity?.toPlainString() ?: "-",
                                originComboName = it.itemTypeNameCourse ?: "",
                                remainingQuantity = it.remainingQuantity?.toPlainString() ?: "-",
                                courseName = "${model.getFormattedString2(R.string.treatment_suggestion_course)} ${it.itemTypeNameCourse ?: "-"}",
                                treatmentName = "${model.getFormattedString2(R.string.treatment_suggestion_treatment)} ${it.itemTypeNameTreatment ?: "-"}",
                                treatmentCode = it.itemTypeCodeTreatment ?: "-",
                                invoiceNumber = "${model.getFormattedString2(R.string.treatment_suggestion_original_invoice_no)} ${it.oriInvoiceNo ?: "-"}",
                                voidRemark = it.voidRemarks,
                                isVoidRemarkVisible = !it.voidRemarks.isNullOrBlank()
                        )
                    },
                    total = invoice?.treatmentAmtSwappedOut?.toPlainString() ?: "-"
            ))
        }

        // Checking isNullOrEmpty lets the compiler smart-cast invoiceDtls to a non-null list
        // inside this block. Each line's id is its list index, so ids restart at 0 in this section
        // and again in the delivery products section.
        if (invoice != null && !invoiceDtls.isNullOrEmpty()) {
            val dtlItems = invoiceDtls.mapIndexed { key, dtl ->
                val unitPriceFormatted = when {
                    // When Gratus Dollar or Gratus Credit was used, the unit price is the point
                    // value formatted with the fixed currency id 10000 or 10020. Otherwise it is
                    // the cash unit price in the invoice currency. The subtotal below follows the
                    // same three-way choice.
                    isGratusDollarUsed -> model.currencyManager.format(dtl.memberPointUnitPoint, 10000)
                    isGratusCreditUsed -> model.currencyManager.format(dtl.memberPointUnitPoint, 10020)
                    else -> model.currencyManager.format(dtl.unitPrice, currencyIdPrice)
                }
                // isShowUnitPrice checks the same field that was formatted, so a line paid in
                // points with no point unit value hides its unit price even if a cash unit price
                // exists. Discount and expiry are always hidden for invoice lines, and the
                // referral remark is shown only when it is non-empty.
                InvoiceControllerItem.DtlItem(
                        id = key.toString(),
                        imageUrl = dtl.multiMedias?.firstOrNull()?.filePath ?: "",
                        itemTypeName = dtl.itemTypeName ?: "",
                        subtotalAmount = if (isGratusDollarUsed) model.currencyManager.format(dtl.memberPointSubtotal, 10000) else
                            if (isGratusCreditUsed) model.currencyManager.format(dtl.memberPointSubtotal, 10020) else
                                model.currencyManager.format(dtl.subtotalAmt, currencyIdPrice),
                        subtotalAmountTextColor = ResourcesCompat.getColor(model.getApplication<Application>().resources, R.color.theme, null),
                        unitPrice = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_unit_price)} $unitPriceFormatted",
                        isShowUnitPrice = if (isGratusDollarUsed || isGratusCreditUsed) dtl.memberPointUnitPoint != null else dtl.unitPrice != null,
                        qty = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_qty)} ${dtl.qty ?: 0}",
                        discountAmount = "",
                        discountAmountVisibility = View.GONE,
                        expDt = "",
                        expDtVisibility = View.GONE,
                        remarkReferral = dtl.remarkReferral ?: "",
                        remarkReferralVisibility = if (dtl.remarkReferral.isNullOrEmpty()) View.GONE else View.VISIBLE,
                        voidRemark = dtl.voidRemarks,
                        isVoidRemarkVisible = !dtl.voidRemarks.isNullOrBlank(),
                        shopCodeRemark = dtl.shopCodeRemarks)
            }
            // The referral label is built from the sales admin id and name. For example, a label
            // of "Ref:" with id "A12" and a null name gives "Ref:A12 ", which keeps a trailing
            // space.
            val referralTitle = model.getFormattedString2(R.string.common_referral_ppl_code)
            val adminId = invoice.adminIdSales
            val adminName = invoice.adminName
            val adminRemark = "$referralTitle${adminId ?: ""} ${adminName ?: ""}"
            // The row is shown when either the id or the name is non-empty. When both are empty,
            // the label-only text is still built but hidden.
            val isShowAdminReferral = adminId.isNullOrEmpty().not() || adminName.isNullOrEmpty().not()

            list.add(InvoiceControllerItem.TreatmentsItem(
                    dtlItems = dtlItems,
                    staffId = adminRemark,
                    isStaffIdVisible = isShowAdminReferral))
        }

        // Each invoice request becomes one OmsItem, whose id is its position in the request list.
        if (!invoiceRequests.isNullOrEmpty()) {
            // The discount text prefers the amount over the rate. For example, discountAmt null
            // and discountRate 10.0 gives "-10.0%", and both null gives an empty string. Whether
            // the text is visible is decided separately at the OmsItem.
            invoiceRequests.forEachIndexed { index, invoiceRequest ->
                val discount = invoiceRequest.discountAmt
                        ?.let { discountAmt ->
                            "-${model.currencyManager.format(discountAmt, invoiceRequest.currencyIdPrice)}"
                        }
                        ?: invoiceRequest.discountRate
                                ?.let { discountRate ->
                                    "-$discountRate%"
                                }
                                .orEmpty()

                // Only the first swap of a request is mapped into swap rows.
                val invoiceRequestSwap = invoiceRequest.invoiceRequestSwaps?.firstOrNull()

                // Missing quantities count as zero, and the remaining quantity is the original
                // minus the swap. For example, 5 and 2 give "3", and a null swap quantity with
                // original 5 gives "5".
                val swapItems: List<InvoiceControllerItem.SwapItem> = invoiceRequestSwap?.let {
                    it.invoiceSwapCourseDtls?.mapIndexed { dtlIndex, courseDtl ->
                        val remainingQuantityOrg = courseDtl.remainingQuantityOrg ?: BigDecimal.ZERO
                        val swapQuantity = courseDtl.swapQuantity ?: BigDecimal.ZERO

                        // Swap row ids combine the request index and the course-line index, for
                        // example "1_0", so they do not clash across requests.
                        InvoiceControllerItem.SwapItem(
                                id = "${index}_${dtlIndex}",
                                itemTypeNameTreatment = courseDtl.itemTypeNameTreatment ?: "",
                                remainingQuantityOrg = remainingQuantityOrg.toString(),
                                swapQuantity = swapQuantity.toString(),
                                remainingQuantity = (remainingQuantityOrg - swapQuantity).toString(),
                                itemTypeNameCourseWithCode = "${model.getFormattedString2(R.string.treatment_suggestion_course)} ${courseDtl.itemTypeNameCourse ?: ""}(${courseDtl.itemTypeCodeCourse ?: ""})",
                                itemTypeNameTreatmentWithCode = "${model.getFormattedString2(R.string.treatment_suggestion_treatment)} ${courseDtl.itemTypeNameTreatment ?: ""}(${courseDtl.itemTypeCodeTreatment ?: ""})",
                                oriInvoiceNo = "${model.getFormattedString2(R.string.treatment_suggestion_original_invoice_no)} ${courseDtl.oriInvoiceNo ?: ""}"
                        )
                    }
                }.orEmpty()

                // Swap rows are marked visible whenever the request has any swap, even if the
                // first swap has no course lines and swapItems is empty.
                list.add(InvoiceControllerItem.OmsItem(
                        id = index.toString(),
                        isSwapItemsVisible = !invoiceRequest.invoiceRequestSwaps.isNullOrEmpty(),
                        swapItems = swapItems,
                        swapValue = model.currencyManager.format(invoiceRequest.invoiceRequestSwaps?.firstOrNull()?.swapValue, currencyIdPrice),
                        dtlItems = invoiceRequest.invoiceRequestDtls?.mapIndexed { dtlIndex, invoiceRequestDtl ->
                            InvoiceControllerItem.DtlItem(
                                    id = "${index}_${dtlIndex}",
                                    imageUrl = invoiceRequestDtl.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath
                                            ?: "",
                                    itemTypeName = invoiceRequestDtl.itemTypeName ?: "",
                                    subtotalAmount = model.currencyManager.format(invoiceRequestDtl.subtotalAmt, invoiceRequestDtl.currencyIdPrice),
                                    subtotalAmountTextColor = Color.BLACK,
                                    unitPrice = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_unit_price)} ${model.currencyManager.format(invoiceRequestDtl.unitPrice, invoiceRequestDtl.currencyIdPrice)}",
                                    isShowUnitPrice = invoiceRequestDtl.unitPrice != null,
                                    qty = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_qty)} ${invoiceRequestDtl.qty ?: 0}",
                                    discountAmount = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_discount_semicolon)} ${invoiceRequestDtl.discountAmt?.let { discountAmt -> "-${model.currencyManager.format(discountAmt, invoiceRequestDtl.currencyIdPrice)}" } ?: invoiceRequestDtl.discountRate?.let { discountRate -> "-$discountRate%" }.orEmpty()}",
                                    discountAmountVisibility = if ((invoiceRequestDtl.discountAmt
                                                    ?: 0.0) > 0.0 || (invoiceRequestDtl.discountRate ?: 0.0) > 0.0) View.VISIBLE else View.GONE,
                                    expDt = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_expiry_dt)} ${invoiceRequestDtl.expDt ?: ""}",
                                    expDtVisibility = if (invoiceRequestDtl.expDt?.isNotEmpty() == true) View.VISIBLE else View.GONE,
                                    remarkReferral = "",
                                    remarkReferralVisibility = View.GONE,
                                    voidRemark = invoiceRequestDtl.voidRemarks,
                                    isVoidRemarkVisible = !invoiceRequestDtl.voidRemarks.isNullOrBlank(),
                                    shopCodeRemark = null
                            )
                        }.orEmpty(),
                        invoiceAmountSubtotal = model.currencyManager.format(invoiceRequest.invoiceAmtSubtotal, invoiceRequest.currencyIdPrice),
                        invoiceAmountSubtotalDiscounted = model.currencyManager.format(invoiceRequest.invoiceAmtSubtotalDiscounted, invoiceRequest.currencyIdPrice),
                        discountAmount = discount,
                        isDiscountAmountVisible = (invoiceRequest.discountAmt
                                ?: 0.0) > 0.0 || (invoiceRequest.discountRate
                                ?: 0.0) > 0.0,
                        invoiceAmountTotal = model.currencyManager.format(invoiceRequest.invoiceAmtTotal, invoiceRequest.currencyIdPrice),
                        staffId = "${model.getFormattedString2(R.string.common_referral_ppl_code)}${invoiceRequest.adminIdSales
                                ?: ""} ${invoiceRequest.adminNameSales ?: ""}",
                        remarks = invoiceRequest.remarks ?: "",
                        isRemarksVisible = !invoiceRequest.remarks.isNullOrEmpty(),
                        termAndCondition = invoiceRequest.termsAndConditions?.joinToString("\n") {
                            // Each term is turned into text by TermAndConditionTextMapper, and the
                            // results are joined with newlines. A null or empty list gives an
                            // empty string and hides the section.
                            TermAndConditionTextMapper(it)
                        }.orEmpty(),
                        isTermAndConditionVisible = !invoiceRequest.termsAndConditions.isNullOrEmpty()
                ))
            }
        }

        // A non-null deliveryOrder already implies a non-null invoice. The explicit invoice check
        // lets invoice.trackingObject be used without a null check inside the block.
        if (invoice != null && deliveryOrder != null) {
            // Inside deliveryOrder.apply, names such as deliveryChargeAmt and fullAddress resolve
            // to the delivery order's fields. The invoice-level deliveryChargeAmt is used
            // separately in the summary below.
            deliveryOrder.apply {
                val isShowOrderNo = deliveryOrderNo.isNullOrEmpty().not()
                val isShowDeliveryStatus = deliveryStatusName.isNullOrEmpty().not()
                // A delivery charge is shown only when it is above zero, so a zero or missing
                // charge is hidden, while the text fields need only a non-empty string.
                val isShowDeliveryCharge = (deliveryChargeAmt ?: 0.0) > 0.0
                val isShowContact = contactPerson.isNullOrEmpty().not()
                val isShowContactNumber = contactNo.isNullOrEmpty().not()
                val isShowDeliveryMethod = deliveryMethodDesc.isNullOrEmpty().not()
                val isShowAddress = fullAddress.isNullOrEmpty().not()
                val isShowCompany = deliveryCompanyName.isNullOrEmpty().not()
                val isShowLogisticNumber = deliveryTrackingNo.isNullOrEmpty().not()
                val isShowRemark = deliveryCompanyRemark.isNullOrEmpty().not()
                val isShowCompanyNumber = deliveryTrackingTelNo.isNullOrEmpty().not()
                val isShowTracking = deliveryTrackingUrl.isNullOrEmpty().not()

                // Product lines use the first media file and the invoice currency. Their discount,
                // expiry and referral fields are always hidden.
                list.add(InvoiceControllerItem.ProductsItem(
                        dtlItems = deliveryOrderDtls?.mapIndexed { key, deliveryOrderDtl ->
                            InvoiceControllerItem.DtlItem(
                                    id = key.toString(),
                                    imageUrl = deliveryOrderDtl.multiMedias?.firstOrNull()?.filePath
                                            ?: "",
                                    itemTypeName = deliveryOrderDtl.itemTypeName ?: "",
                                    subtotalAmount = model.currencyManager.format(deliveryOrderDtl.subtotalAmt, currencyIdPrice),
                                    subtotalAmountTextColor = ResourcesCompat.getColor(model.getApplication<Application>().resources, R.color.theme, null),
                                    unitPrice = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_unit_price)} ${model.currencyManager.format(deliveryOrderDtl.unitPrice, currencyIdPrice)}",
                                    isShowUnitPrice = deliveryOrderDtl.unitPrice != null,
                                    qty = "${model.getFormattedString2(R.string.treatment_suggestion_invoice_request_item_qty)} ${deliveryOrderDtl.qty
                                            ?: 0}",
                                    discountAmount = "",
                                    discountAmountVisibility = View.GONE,
                                    expDt = "",
                                    expDtVisibility = View.GONE,
                                    remarkReferral = "",
                                    remarkReferralVisibility = View.GONE,
                                    voidRemark = deliveryOrderDtl.voidRemarks,
                                    isVoidRemarkVisible = !deliveryOrderDtl.voidRemarks.isNullOrBlank(),
                                    shopCodeRemark = null
                            )
                        }.orEmpty(),
                        isTopDividerVisible = deliveryOrderDtls.isNullOrEmpty().not(),
                        deliveryOrderNumber = deliveryOrderNo ?: "",
                        isDeliveryOrderNumberVisible = isShowOrderNo,
                        deliveryStatusName = deliveryStatusName ?: "",
                        isDeliveryStatusNameVisible = isShowDeliveryStatus,
                        deliveryChargeAmount = model.currencyManager.format(deliveryChargeAmt, currencyIdPrice),
                        isDeliveryChargeAmountVisible = isShowDeliveryCharge,
                        contactPerson = contactPerson ?: "",
                        isContactPersonVisible = isShowContact,
                        contactNumber = contactNo ?: "",
                        isContactNumberVisible = isShowContactNumber,
                        deliveryMethodDescription = deliveryMethodDesc ?: "",
                        isDeliveryMethodDescriptionVisible = isShowDeliveryMethod,
                        fullAddress = fullAddress ?: "",
                        isFullAddressVisible = isShowAddress,
                        deliveryCompanyName = deliveryCompanyName ?: "",
                        isDeliveryCompanyNameVisible = isShowCompany,
                        trackingNumber = deliveryTrackingNo ?: "",
                        isTrackingNumberVisible = isShowLogisticNumber,
                        deliveryTrackingTelNumber = deliveryTrackingTelNo ?: "",
                        isDeliveryTrackingTelNumberVisible = isShowCompanyNumber,
                        deliveryCompanyRemark = deliveryCompanyRemark ?: "",
                        isDeliveryCompanyRemarkVisible = isShowRemark,
                        trackDeliveryButtonItem = InvoiceControllerItem.ButtonItem(
                                isClickable = true,
                                isShow = true,
                                text = model.getFormattedString2(R.string.my_account_purchase_history_delivery_progress),
                                textColor = model.getColor(R.color.white),
                                backgroundResource = R.drawable.skittles_button_primary,
                                clickAction = "tracking",
                                clickTrackingObject = invoice.trackingObject,
                                appPageSectionId = 10063,
                                trackingProperties = model.getTrackingProperties()
                        ),
                        trackDeliveryUrl = deliveryTrackingUrl ?: "",
                        isTrackDeliveryButtonVisible = isShowTracking,
                        isBottomDividerVisible = isShowOrderNo ||
                                isShowDeliveryStatus ||
                                isShowDeliveryCharge ||
                                isShowContact ||
                                isShowContactNumber ||
                                isShowDeliveryMethod ||
                                isShowAddress ||
                                isShowCompany ||
                                isShowLogisticNumber ||
                                isShowCompanyNumber ||
                                isShowRemark ||
                                isShowTracking
                ))
            }
        }


        // The subtotal row is always added. It uses the point currency id 10000 or 10020 when
        // Gratus Dollar or Credit was used, and the invoice currency otherwise.
        list.add(InvoiceControllerItem.SummaryItem(
                id = "invoice_amount_subtotal",
                textColor = Color.BLACK,
                title = model.getFormattedString2(R.string.payment_prices_subtotal),
                summary = model.currencyManager.format(invoice?.invoiceAmtSubtotal, if (isGratusDollarUsed) 10000 else if (isGratusCreditUsed) 10020 else currencyIdPrice)))

        // Each optional summary row below is added only when its field is non-null. A zero value
        // still produces a row, for example "-" followed by the formatted zero. model.run lets
        // getFormattedString2 resolve on the view model.
        invoice?.discountAmtSubscriptionPrivilegeTotal?.also {
            model.run {
                list.add(InvoiceControllerItem.SummaryItem(
                        id = "discount_amt_subscription_privilege_total",
                        textColor = Color.BLACK,
                        title = getFormattedString2(R.string.payment_prices_gratus_pass_exclusive_offers),
                        summary = "-${model.currencyManager.format(it, currencyIdPrice)}"))
            }
        }

        // The invoice-level discount is shown with a leading minus, in the invoice currency.
        invoice?.discountAmt?.also {
            model.run {
                list.add(InvoiceControllerItem.SummaryItem(
                        id = "discount_amount",
                        textColor = Color.BLACK,
                        title = getFormattedString2(R.string.my_account_purchase_history_view_invoice_discount_amt),
                        summary = "-${model.currencyManager.format(it, currencyIdPrice)}"))
            }
        }

        // The voucher total is shown as a deduction, in the invoice currency.
        invoice?.voucherAmtTotal?.also {
            model.run {
                list.add(InvoiceControllerItem.SummaryItem(
                        id = "voucher_amount_total",
                        textColor = Color.BLACK,
                        title = getFormattedString2(R.string.common_voucher),
                        summary = "-${model.currencyManager.format(it, currencyIdPrice)}"))
            }
        }

        // The deducted treatment-dollar row needs all three values to be non-null, although only
        // the dollar cost appears in it. The cost is passed to the formatter as a plain string,
        // not as a number.
        val amtDollarCost = invoice?.treatmentDollarAmtTotal
        val amtDollarValue = invoice?.treatmentAmtSwappedOut
        val amtDollarEarned = invoice?.treatmentDollarEarned
        if (amtDollarCost != null && amtDollarValue != null && amtDollarEarned != null) {
            list.add(InvoiceControllerItem.SummaryItem(
                    id = "treatment_dollar_burned_summary",
                    textColor = Color.BLACK,
                    title = model.getFormattedString2(R.string.history_treatment_dollar_to_be_deducted),
                    summary = "-${model.currencyManager.format(amtDollarCost.toPlainString(), currencyIdPrice)}"
            ))
        }


        // The point deduction is titled by whichever point type was used, and the title is empty
        // when neither flag is set. The amount uses the same currency-id choice as the subtotal
        // row.
        invoice?.memberPointUsedAmtTotal?.also {
            val gratusDollarText =
                    when {
                        isGratusDollarUsed -> model.getFormattedString2(R.string.gratus_pass_gratus_dollar_to_be_deducted)
                        isGratusCreditUsed -> model.getFormattedString2(R.string.gratus_pass_gratus_credit_to_be_deducted)
                        else -> ""
                    }
            list.add(InvoiceControllerItem.SummaryItem(
                    id = "member_point_used_amount_total",
                    textColor = Color.BLACK,
                    title = gratusDollarText,
                    summary = "-${model.currencyManager.format(it, if (isGratusDollarUsed) 10000 else if (isGratusCreditUsed) 10020 else currencyIdPrice)}"))
        }

        // The deposit is shown as a deduction in the invoice currency.
        invoice?.depositAmtTotal?.also {
            model.run {
                list.add(InvoiceControllerItem.SummaryItem(
                        id = "deposit_amt_total",
                        textColor = Color.BLACK,
                        title = getFormattedString2(R.string.common_deposit),
                        summary = "-${model.currencyManager.format(it, currencyIdPrice)}"))
            }
        }

        // The company-paid amount is the only deduction formatted without a currency id.
        invoice?.companyPaidAmtTotal?.also {
            model.run {
                list.add(InvoiceControllerItem.SummaryItem(
                        id = "company_paid_amount_total",
                        textColor = Color.BLACK,
                        title = getFormattedString2(R.string.common_company_paid_discount),
                        summary = "-${model.currencyManager.format(it)}"))
            }
        }

        // The delivery charge and the tax are added amounts, so unlike the rows above they have no
        // minus sign.
        invoice?.deliveryChargeAmt?.also {
            model.run {
                list.add(InvoiceControllerItem.SummaryItem(
                        id = "delivery_charge_amount",
                        textColor = Color.BLACK,
                        title = getFormattedString2(R.string.my_account_purchase_history_product_detail_logistic_fee),
                        summary = model.currencyManager.format(it, currencyIdPrice)))
            }
        }

        // Tax is added whenever the field is non-null, including zero.
        invoice?.taxAmt?.also {
            model.run {
                list.add(InvoiceControllerItem.SummaryItem(
                        id = "tax_amt",
                        textColor = Color.BLACK,
                        title = getFormattedString2(R.string.payment_tax),
                        summary = model.currencyManager.format(it, currencyIdPrice)))
            }
        }



        // The total row is always added, in the theme colour, and always uses the invoice
        // currency, even when points were used for the subtotal.
        list.add(InvoiceControllerItem.SummaryItem(
                id = "invoice_amount_total",
                textColor = model.getColor(R.color.theme),
                title = model.getFormattedString2(R.string.my_account_purchase_history_view_invoice_total),
                summary = model.currencyManager.format(invoice?.invoiceAmtTotal, currencyIdPrice)))

        // This divider always closes the summary block, even when only the subtotal and total rows
        // were added.
        list.add(
                InvoiceControllerItem.DividerItem(
                        id = "summary_bottom",
                        hasExtraTopPadding = true))

        // A null or empty list adds nothing. Otherwise the block is a title row with an empty
        // summary, one row per method with ids "payment_by_0", "payment_by_1" and so on, and a
        // closing divider.
        invoice?.paymentMethods?.let { paymentMethods ->
            if (paymentMethods.isNotEmpty()) {
                list.add(
                        InvoiceControllerItem.SummaryItem(
                                id = "payment_by_title",
                                textColor = Color.BLACK,
                                title = model.getFormattedString2(R.string.my_account_purchase_history_payment_by),
                                summary = ""
                        )
                )

                // Each row shows the method description and the amount paid, in the invoice
                // currency.
                paymentMethods.forEachIndexed { index, it ->
                    list.add(InvoiceControllerItem.SummaryItem(
                            id = "payment_by_$index",
                            textColor = Color.BLACK,
                            title = it.paymentMethodDesc ?: "",
                            summary = model.currencyManager.format(it.paidAmt, currencyIdPrice)))
                }

                list.add(
                        InvoiceControllerItem.DividerItem(
                                id = "payment_by_bottom",
                                hasExtraTopPadding = true))
            }
        }

        // Invoice-level terms are joined with newlines into a single row. This uses
        // TermAndConditionDescriptionMapper, while the request blocks use
        // TermAndConditionTextMapper.
        invoice?.termsAndConditions?.let { termsAndConditions ->
            if (termsAndConditions.isNotEmpty()) {
                list.add(
                        InvoiceControllerItem.TermAndConditionItem(
                                termAndCondition = termsAndConditions.joinToString(separator = "\n") {
                                    TermAndConditionDescriptionMapper(it)
                                }))
            }
        }

        // The download row is always last and is added even for a null invoice, in which case its
        // tracking object is null.
        list.add(InvoiceControllerItem.DownloadInvoiceItem(
                clickAction = "download",
                clickTrackingObject = invoice?.trackingObject,
                appPageSectionId = 10063,
                trackingProperties = model.getTrackingProperties()))

        // The list is returned as built, with no sorting or removal of duplicates, so the order of
        // the add calls above is the display order.
        return list
    }
}
