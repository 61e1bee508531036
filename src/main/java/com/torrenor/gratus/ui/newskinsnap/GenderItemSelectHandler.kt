/*
 * Turns a selected index into the matching gender item and pushes it to the controller's
 * genderItemSelectRelay.
 */
package com.torrenor.gratus.ui.newskinsnap

class GenderItemSelectHandler(
    private val item : NewSkinSnapControllerItem,
    private val controller: NewSkinSnapController
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        // id/gender pairs are built but not used
        (item as NewSkinSnapControllerItem.GendersItem).genderItems.map { it.id to it.gender }
        // The item must be a GendersItem, and the index must be non-null and in range, or this
        // throws.
        controller.genderItemSelectRelay.accept((item as NewSkinSnapControllerItem.GendersItem).genderItems[index!!])
    }
}
