/*
 * Turns a home-contents response into a new mall view state by appending one JTBD type, built from
 * the response's first content, to the existing JTBD contents section. It reads the model's
 * current view state, copies the controller item list, builds item rows whose visibility follows
 * the section's selected filter, and swaps in an updated copy of the section. The result pairs the
 * stored scroll position and the new state with a 500 ms delay, the triple that delayedSendEvent
 * takes.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.model.GetContentsForHomeResponse

class JtbdContentsMapper(
    private val scrollPosition: Int,
    private val model: MallViewModel,
    private val items: List<MallControllerItem>
) : Function1<GetContentsForHomeResponse, Triple<Int, MallViewState, Long>> {
  override fun invoke(response: GetContentsForHomeResponse): Triple<Int, MallViewState, Long> {
    val jtbdContent = response.responseResult?.getContentsForHome?.contents?.firstOrNull()

    // The model's view state must already be set; a null value throws here.
    val viewState = model.viewStateLiveData().value!!
    val updatedControllerItems = items.toMutableList()
    val jtbdContentsSectionIndex = updatedControllerItems.indexOfFirst { it is MallControllerItem.JtbdContentsSection }

    // With no JTBD section, the copied list goes back unchanged inside the new state.
    if (jtbdContentsSectionIndex != -1) {
      val jtbdContentsSection = updatedControllerItems[jtbdContentsSectionIndex] as MallControllerItem.JtbdContentsSection
      val updatedJtbdTypes = jtbdContentsSection.jtbdTypes.toMutableList()

      val jtbdItems = jtbdContent?.itemTypes?.map {
        // Null flags count as false, missing ids become -1 and missing strings become empty.
        val isProduct = it.isProduct == true
        val isTreatment = it.isTreatment == true
        val brandName = it.brandName ?: ""
        val itemTypeName = it.itemTypeName ?: ""

        MallControllerItem.JtbdItem(
            brandId = it.brandId ?: -1,
            brandName = brandName,
            isProduct = isProduct,
            isTreatment = isTreatment,
            isVisible = when (jtbdContentsSection.selectedFilterType) {
              JTBDFilterType.ALL -> true
              JTBDFilterType.PRODUCT -> isProduct
              JTBDFilterType.TREATMENT -> isTreatment
            },
            itemTypeCatId = it.itemTypeCatId ?: -1,
            itemTypeId = it.itemTypeId ?: -1,
            itemTypeImage = it.itemTypeImage?.value ?: "",
            itemTypeName = itemTypeName,
            recommendationGuid = it.recommendationGuid ?: "",
            url = it.url ?: "",
            offerTitle = buildString {
              // Example: brand "A" with type "B" gives "A B"; a blank brand gives " B", which trim
              // turns into "B".
              if (brandName.isNotBlank()) { append(brandName) }
              if (itemTypeName.isNotBlank()) { append(" ").append(itemTypeName) }
            }.trim(),
            clickAction = "jtbd_item",
            clickTrackingObject = it.trackingObject,
            impressionAction = "jtbd_item",
            impressionTrackingObject = it.trackingObject,
            appPageSectionId = 42130,
            trackingProperties = model.getTrackingProperties()
        )
      } ?: emptyList()

      // A type is appended even when the response has no content, then with tag -1, an empty name
      // and no items, so it is hidden.
      updatedJtbdTypes.add(MallControllerItem.JtbdType(
          tagId = jtbdContent?.tagId ?: -1,
          tagName = jtbdContent?.tagName ?: "",
          jtbds = jtbdItems,
          isVisible = jtbdItems.any { it.isVisible }
      ))

      updatedControllerItems[jtbdContentsSectionIndex] = jtbdContentsSection.copy(
          jtbdTypes = updatedJtbdTypes
      )
    }

    return Triple(scrollPosition, viewState.copy(
        controllerItems = updatedControllerItems,
        isScrollToTop = false
    ), 500L)
  }
}
