/*
 * Finds the price area in the treatment item list and decides whether to show it. An item counts
 * as a price section when it is a visible PriceItemList, PriceItemGroupBy or ItemTypeItems. The
 * index lookup takes the first such item and scans the adapter's current models for the one that
 * heads it. The model is matched by title, by tag or by a fixed hashed id, depending on the
 * section kind.
 */
package com.torrenor.gratus.ui.treatment

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.IdUtils
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_

/**
 * Adapter position of the model heading the first visible price section, or -1 if there is none.
 */
fun List<TreatmentControllerItem>.getPriceEpoxyModelIndex(
        context: Context,
        adapter: EpoxyControllerAdapter): Int {
    // List order decides the winner. For example, with a hidden PriceItemList followed by a
    // visible ItemTypeItems, the ItemTypeItems is used.
    val priceItem = this.firstOrNull {
        (it is TreatmentControllerItem.PriceItemList && it.isVisible)
                || (it is TreatmentControllerItem.PriceItemGroupBy && it.isVisible)
                || (it is TreatmentControllerItem.ItemTypeItems && it.isVisible)
    }

    return if (priceItem != null) {
        when (priceItem) {
            is TreatmentControllerItem.PriceItemList -> {
                adapter.copyOfModels.forEachIndexed { index, epoxyModel ->
                    val priceItemList = priceItem as TreatmentControllerItem.PriceItemList
                    // This compares the resolved title text, so the first TitleViewModel_ in
                    // adapter order whose title equals the list title is returned.
                    if (epoxyModel is TitleViewModel_ &&
                            epoxyModel.getTitle(context) == priceItemList.title) return index
                }

                -1
            }

            is TreatmentControllerItem.PriceItemGroupBy -> {
                adapter.copyOfModels.forEachIndexed { index, epoxyModel ->
                    val priceItemGroupBy = priceItem as TreatmentControllerItem.PriceItemGroupBy
                    // When groupItems is empty, the right side is null, so only a container whose
                    // tag is null can match.
                    if (epoxyModel is VerticalContainerViewModel_ &&
                            epoxyModel.tag() == priceItemGroupBy.groupItems.firstOrNull()?.id) return index
                }

                -1
            }

            is TreatmentControllerItem.ItemTypeItems -> {
                // The hashed constant matches only a model whose id was set from this same string.
                adapter.copyOfModels.forEachIndexed { index, epoxyModel ->
                    if (epoxyModel is TitleViewModel_ &&
                            epoxyModel.id() == IdUtils.hashString64Bit("item_types_item_types_price_title")) return index
                }

                -1
            }

            else -> -1
        }
    } else {
        -1
    }
}

/**
 * View.VISIBLE when any price section is visible, otherwise View.GONE.
 */
fun List<TreatmentControllerItem>.priceVisibility(): Int {
    return if (this.any {
                (it is TreatmentControllerItem.PriceItemList && it.isVisible)
                        || (it is TreatmentControllerItem.PriceItemGroupBy && it.isVisible)
                        || (it is TreatmentControllerItem.ItemTypeItems && it.isVisible)
            }) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
