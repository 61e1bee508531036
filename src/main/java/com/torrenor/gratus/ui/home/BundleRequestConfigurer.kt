/*
 * Copies tab and tag values already parsed from a Bundle onto a HomeFragment.RequestBuilder when
 * invoked as a configuration function; unlike the deep-link variant, it sets addItemUrl to null.
 */
package com.torrenor.gratus.ui.home

internal class BundleRequestConfigurer(
    private val defaultTabIndex: Int?,
    private val tagIdCommunity: Int?,
    private val tagIdSubContent: Int?,
    private val tabCommunity: String?
) : (HomeFragment.RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HomeFragment.RequestBuilder) {
        requestBuilder.defaultTabIndex = defaultTabIndex
        requestBuilder.tagIdCommunity = tagIdCommunity
        requestBuilder.tagIdSubContent = tagIdSubContent
        requestBuilder.addItemUrl = null
        requestBuilder.tabCommunity = tabCommunity
    }
}
