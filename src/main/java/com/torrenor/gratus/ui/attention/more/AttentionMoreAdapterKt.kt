@file:JvmName("AttentionMoreAdapterKt")

package com.torrenor.gratus.ui.attention.more

import com.torrenor.gratus.ui.attention.AttentionControllerItem

/**
 * Keeps order, and gives every menu name a fixed two-line label. An empty list maps to an empty
 * list.
 */
fun List<AttentionControllerItem.MenuItem>.toAttentionMoreList(): List<AttentionMore> {
    return this.map { item ->
        AttentionMore(
            item.imageUrl,
            item.url,
            item.menuName,
            2
        )
    }
}
