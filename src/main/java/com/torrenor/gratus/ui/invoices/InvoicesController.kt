/*
 * Turns an ordered list of invoice, centered-title and retry items into Epoxy models, and turns
 * taps on them into events on three public relays. Invoice taps first go to the inherited
 * click-tracking relay. They then go to either the PDF relay or the invoice relay, depending on
 * the invoice type id. Visibility changes go to the inherited enter and leave tracking relays.
 * PublishRelay does not replay, so events sent before a subscriber attaches are lost.
 */
package com.torrenor.gratus.ui.invoices

import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.InvoiceViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class InvoicesController : GratusController<List<InvoicesControllerItem>>() {

    /**
     * Created on first access; each relay emits only to subscribers present at the time and keeps
     * no past value.
     */
    val invoiceClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    /**
     * Pairs invoiceTypeId with invoiceNumber, so a tap on a type 8 invoice numbered "X" emits (8,
     * "X").
     */
    val pdfInvoiceClickRelay: PublishRelay<Pair<Int, String>> by lazy { PublishRelay.create<Pair<Int, String>>() }
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: List<InvoicesControllerItem>?) {

        // Null data builds no models, leaving the list empty. The index is used only to give the
        // first row extra top spacing.
        data?.forEachIndexed { index, item ->
            when (item) {
                is InvoicesControllerItem.InvoiceItem ->
                    add(InvoiceViewModel_().apply {
                        // The id comes from item.id, so two items sharing an id would give Epoxy
                        // duplicate model ids.
                        id("invoice_invoice_${item.id}")
                        invoiceType(item.invoiceTypeStringResource)
                        invoiceTypeImageResource(item.invoiceTypeImageResource)
                        paymentStatus(item.paymentStatus)
                        invoiceDate(item.invoiceDate)
                        invoiceNumber(item.invoiceNumber)
                        quantity(item.quantity)
                        quantityVisibility(item.quantityVisibility)
                        image1Url(item.image1Url)
                        image2Url(item.image2Url)
                        image3Url(item.image3Url)
                        moreImagesVisibility(item.moreImagesVisibility)
                        isBorderVisible(item.isBorderVisible)
                        keyedOnClickListener(KeyedListener.create(Triple(item.invoiceId, item.invoiceTypeId, item.invoiceNumber), View.OnClickListener {
                            // Every tap emits to the tracking relay before one of the two routing
                            // relays, so tracking subscribers see the click first.
                            trackingSubjectClickRelay.accept(item)
                            // Invoice types 7 and 8 are opened as PDF
                            if (item.invoiceTypeId == 7 || item.invoiceTypeId == 8) {
                                // The invoice number, not the invoice id, is sent here, together
                                // with the type.
                                pdfInvoiceClickRelay.accept(item.invoiceTypeId to item.invoiceNumber)
                            } else {
                                invoiceClickRelay.accept(item.invoiceId)
                            }
                        }))
                        // Only VISIBLE and INVISIBLE are forwarded; all other visibility states
                        // fall through the when and are ignored.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                        styleBuilder {
                            // The first row gets a padding_l top margin and every later row gets
                            // none, so rows are spaced only by their bottom margins.
                            it.backgroundRes(R.color.white)
                                    .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    })
                is InvoicesControllerItem.CenteredTitleItem ->
                    add(TitleViewModel_().apply {
                        // This id is fixed, so more than one CenteredTitleItem in the data would
                        // produce duplicate model ids.
                        id("centered_title_title")
                        title(item.titleStringResource)
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                        }
                    })
                is InvoicesControllerItem.RetryItem ->
                    add(RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            })
            }
        }
    }
}
