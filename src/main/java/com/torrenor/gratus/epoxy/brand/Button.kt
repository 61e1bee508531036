/*
 * Immutable data class describing one button's label, state flags, item type ids and url, compared
 * by value.
 */
package com.torrenor.gratus.epoxy.brand

data class Button(
    val buttonName: String,
    val isEnable: Boolean,
    val isShow: Boolean,
    val isAddToCart: Boolean,
    val itemTypeId: Int,
    val itemTypeIdParent: Int,
    val url: String
)
