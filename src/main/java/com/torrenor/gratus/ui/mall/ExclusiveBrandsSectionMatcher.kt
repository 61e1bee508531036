/*
 * Predicate that matches a controller item equal to the given exclusive-brands section.
 */
package com.torrenor.gratus.ui.mall

class ExclusiveBrandsSectionMatcher(private val section: MallControllerItem.ExclusiveBrandsSection) : Function1<MallControllerItem, Boolean> {
  override fun invoke(it: MallControllerItem): Boolean = it == section
}
