/*
 * Pairs the banner URL list given at construction with each string passed in, unchanged.
 */
package com.torrenor.gratus.ui.community

class BannerUrlToPairMapper(private val bannerUrls: List<String>): (String) -> Pair<List<String>, String> {
    override fun invoke(postThumbnailFilePath: String): Pair<List<String>, String> =
            bannerUrls to postThumbnailFilePath
}
