/*
 * Package item callback that discards every item, because onPackageItem, called by invoke, has no
 * effect.
 */
package com.torrenor.gratus.compose.delegates

internal object PackageItemNoOpConsumerAlt : (NFTDetailSeriesDelegate.NFTDetailPackageItem) -> Unit {
    override fun invoke(item: NFTDetailSeriesDelegate.NFTDetailPackageItem) {
        onPackageItem(item)
    }

    fun onPackageItem(item: NFTDetailSeriesDelegate.NFTDetailPackageItem) = Unit
}
