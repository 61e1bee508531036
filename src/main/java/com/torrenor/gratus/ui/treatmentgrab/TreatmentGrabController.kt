/*
 * Turns a list of screen items into Epoxy models, one per item and in list order, and reports
 * button taps through three relays. Callers pass a list with setData, which leads Epoxy to call
 * buildModels. The host subscribes to btnReBookClick, btnRescheduleClick and btnBookNowClick to
 * react to taps. Each relay carries either the tapped row's queryString or the whole operator
 * item, so handlers need no view state.
 */
package com.torrenor.gratus.ui.treatmentgrab

import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayoutModel_
import com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsViewModel_

class TreatmentGrabController : TypedEpoxyController<List<TreatmentGrabControllerItem>>() {

    /**
     * Emits the rebook row's queryString on each tap. A PublishRelay only reaches subscribers that
     * exist when it emits, so taps made before anyone subscribes are lost.
     */
    val btnReBookClick: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val btnRescheduleClick: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Emits the whole OperatorItem, so subscribers get its id, title and operator in one value.
     */
    val btnBookNowClick: PublishRelay<TreatmentGrabControllerItem.OperatorItem> by lazy {
        PublishRelay.create<TreatmentGrabControllerItem.OperatorItem>()
    }

    /**
     * A null list adds no models, and an empty list gives an empty screen. Each item adds exactly
     * one model, so the row order follows the order of data.
     */
    override fun buildModels(data: List<TreatmentGrabControllerItem>?) {
        data?.forEach {
            when (it) {
                is TreatmentGrabControllerItem.TopBar -> {
                    add(TreatmentFourStepsViewModel_().apply {
                        // This id is a fixed string, so a second TopBar in the same list would
                        // share it with the first.
                        id("treatmentFourStepsView")
                        styleBuilder { s ->
                            s.paddingTopRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is TreatmentGrabControllerItem.Remark -> {
                    add(TitleViewModel_().apply {
                        id("remarks")
                        title(it.remark)
                        styleBuilder { s ->
                            s.titleStyle {
                                // Here it is the style builder passed to titleStyle, not the list
                                // item, because the inner lambda shadows the outer it.
                                it.add(R.style.TextAppearance_Title_Medium).gravity(Gravity.CENTER_HORIZONTAL)
                            }
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is TreatmentGrabControllerItem.ReBookButton -> {
                    add(TitleViewModel_().apply {
                        id("rebook")
                        title(it.text)
                        styleBuilder { s ->
                            s.titleStyle(R.style.Button_Primary)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                        }
                        // The listener is keyed on this row's queryString, and the lambda captures
                        // this item, so a tap emits the queryString of the row that was tapped.
                        keyedOnClickListener(KeyedListener.create(it.queryString, View.OnClickListener { _ ->
                            btnReBookClick.accept(it.queryString)
                        }))
                    })
                }

                is TreatmentGrabControllerItem.RescheduleButton -> {
                    add(TitleViewModel_().apply {
                        id("reschedule")
                        title(it.text)
                        styleBuilder { s ->
                            s.titleStyle(R.style.Button_Primary)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                        }
                        keyedOnClickListener(KeyedListener.create(it.queryString, View.OnClickListener { _ ->
                            btnRescheduleClick.accept(it.queryString)
                        }))
                    })
                }

                is TreatmentGrabControllerItem.OperatorItem -> {
                    add(CertificatesLayoutModel_().apply {
                        // Operator rows take their Int id from the item, so ids must differ across
                        // operators in one list.
                        id(it.id)
                        title(it.title)
                        certificates(it)
                        // Emits the captured item itself, not just its operator.
                        bookNowClickListener { _ -> btnBookNowClick.accept(it) }
                        styleBuilder {
                            s -> s.layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    })
                }
            }
        }
    }
}
