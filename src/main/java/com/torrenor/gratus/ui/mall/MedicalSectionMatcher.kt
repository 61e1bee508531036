package com.torrenor.gratus.ui.mall

/**
 * Predicate that matches a controller item equal to the given medical section.
 */
class MedicalSectionMatcher(private val section: MallControllerItem.MedicalSection) : Function1<MallControllerItem, Boolean> {
  override fun invoke(it: MallControllerItem): Boolean = it == section
}
