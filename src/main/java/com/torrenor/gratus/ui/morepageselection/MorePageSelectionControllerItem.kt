/*
 * Selection list entries: a titled row linking to a url, or one retry placeholder.
 */
package com.torrenor.gratus.ui.morepageselection

import androidx.annotation.StringRes

sealed class MorePageSelectionControllerItem {
    data class SelectionItem(@StringRes val name: Int, val url: String) : MorePageSelectionControllerItem()
    object RetryItem : MorePageSelectionControllerItem()
}
