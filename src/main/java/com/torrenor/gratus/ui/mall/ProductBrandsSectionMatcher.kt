package com.torrenor.gratus.ui.mall

/**
 * Predicate that matches a controller item equal to the given product-brands section.
 */
class ProductBrandsSectionMatcher(private val section: MallControllerItem.ProductBrandsSection) : Function1<MallControllerItem, Boolean> {
  override fun invoke(it: MallControllerItem): Boolean = it == section
}
