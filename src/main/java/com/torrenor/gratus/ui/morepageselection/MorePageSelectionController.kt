/*
 * Epoxy controller that turns a list of selection items into RecyclerView models and exposes taps
 * through relays. Each selection item becomes a white title row with a right arrow, followed by a
 * 1dp gray divider. A retry item becomes a retry view. A row tap pushes that row's url into
 * selectionClickRelay, and a retry tap pushes Unit into btnRetryClickRelay, so callers subscribe
 * to the relays instead of attaching listeners.
 */
package com.torrenor.gratus.ui.morepageselection

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_

class MorePageSelectionController : TypedEpoxyController<List<MorePageSelectionControllerItem>>() {
    /**
     * PublishRelay never terminates and emits only to current subscribers, so taps made before
     * anyone subscribes are lost.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }
    val selectionClickRelay by lazy { PublishRelay.create<String>() }

    override fun buildModels(data: List<MorePageSelectionControllerItem>?) {
        // A null list adds no models, so the list shows nothing.
        data?.forEach { controllerItem ->
            when (controllerItem) {
                is MorePageSelectionControllerItem.SelectionItem -> {

                    add(ChainedTitleImageViewModel_().apply {
                        // Ids are built from the name resource int, so names must be unique across
                        // items; otherwise two rows, and their dividers, would share ids.
                        id("selection_chained_title_image_${controllerItem.name}")
                        title(controllerItem.name)
                        imageResource(R.drawable.arrow_right)
                        chainStyle(1)
                        keyedOnClickListener(
                                KeyedListener.create(controllerItem.url, View.OnClickListener {
                                    // The row emits its url, not its name, so subscribers receive
                                    // the page address directly.
                                    selectionClickRelay.accept(controllerItem.url)
                                }))
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_xl)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                    }
                        }
                    })

                    add(DividerViewModel_().apply {
                        // Uses the same name suffix as its row, keeping each divider paired with
                        // and distinct from the other rows.
                        id("selection_divider_${controllerItem.name}")
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                    .dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder
                                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .layoutHeightDp(1)
                                                .backgroundRes(R.color.gray8)
                                    }
                        }
                    })
                }

                is MorePageSelectionControllerItem.RetryItem -> {
                    add(RetryViewModel_().apply {
                        // A fixed id means the list should hold at most one RetryItem.
                        id("retry")
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }
            }
        }
    }

}
