/*
 * Returns the list's first MenuSection, or null if it has none.
 */
package com.torrenor.gratus.ui.attention

fun List<AttentionControllerItem>.getMenu(): AttentionControllerItem.MenuSection? = this.firstOrNull { it is AttentionControllerItem.MenuSection } as? AttentionControllerItem.MenuSection
