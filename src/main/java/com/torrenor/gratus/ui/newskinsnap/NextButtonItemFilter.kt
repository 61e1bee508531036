/*
 * Predicate that is true only for NextButtonItem instances, false for every other controller item.
 */
package com.torrenor.gratus.ui.newskinsnap

internal object NextButtonItemFilter : (NewSkinSnapControllerItem) -> Boolean {
    override fun invoke(controllerItem: NewSkinSnapControllerItem): Boolean {
        return (controllerItem is NewSkinSnapControllerItem.NextButtonItem)
    }
}
