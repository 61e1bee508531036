/*
 * Routes a package button click to the model's onPackageItemClick handler, paired with the
 * delegate's composeController, through a private helper.
 */
package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.model.GetNftCategoryForNftResponse

internal class PackageButtonClickAction(
    private val model: NFTDetailSeriesDelegate.Model,
    private val delegate: NFTDetailSeriesDelegate
) : (GetNftCategoryForNftResponse.Button) -> Unit {
    override fun invoke(button: GetNftCategoryForNftResponse.Button) {
        onPackageButton(button)
    }

    private fun onPackageButton(buttons: GetNftCategoryForNftResponse.Button) {
        // The ?. call means a model without this handler drops the click silently.
        model.onPackageItemClick?.invoke(delegate.composeController, buttons)
    }
}
