/*
 * Package item callback that ignores its item: invoke hands it to onPackageItem, which returns
 * Unit.
 */
package com.torrenor.gratus.compose.delegates

internal object PackageItemNoOpConsumer : (NFTDetailSeriesDelegate.NFTDetailPackageItem) -> Unit {
    override fun invoke(item: NFTDetailSeriesDelegate.NFTDetailPackageItem) {
        onPackageItem(item)
    }

    fun onPackageItem(item: NFTDetailSeriesDelegate.NFTDetailPackageItem) = Unit
}
