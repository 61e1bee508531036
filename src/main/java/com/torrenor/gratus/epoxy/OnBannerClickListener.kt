package com.torrenor.gratus.epoxy

/**
 * Tap on a banner of a [BannerSliderView], with the banner's position. Usable wherever the slider
 * takes a plain `(Int) -> Unit`.
 */
interface OnBannerClickListener : (Int) -> Unit {
    fun onClick(position: Int)

    override fun invoke(position: Int) = onClick(position)
}
