/*
 * Pushes the banner at the selected index into the fragment's banner relay; missing banners push
 * nothing.
 */
package com.torrenor.gratus.ui.skinsnapreport

internal class FloatingBannerSelectListener(private val state: SkinSnapReportViewState, private val fragment: SkinSnapReportFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.floatingBanners?.getOrNull(index)?.run {
            fragment.bannerRelay.accept(this)
        }
    }
}
