/*
 * True only for NextButtonItem; SmsCodeSentMapper passes it to removeAll to strip the continue
 * button.
 */
package com.torrenor.gratus.ui.newskinsnap

internal object NextButtonItemPredicate : (NewSkinSnapControllerItem) -> Boolean {
    override fun invoke(controllerItem: NewSkinSnapControllerItem): Boolean {
        return (controllerItem is NewSkinSnapControllerItem.NextButtonItem)
    }
}
