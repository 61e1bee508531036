/*
 * Applies tab, tag and community values parsed from a deep link to a HomeFragment.RequestBuilder
 * when invoked as a configuration function.
 */
package com.torrenor.gratus.ui.home

import com.torrenor.gratus.deeplink.DeepLinkModel

internal class DeepLinkRequestConfigurer(
    private val defaultTabIndex: Int?,
    private val tagIdCommunity: Int?,
    private val tagIdSubContent: Int?,
    private val deepLinkModel: DeepLinkModel,
    private val tabCommunity: String?
) : (HomeFragment.RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HomeFragment.RequestBuilder) {
        requestBuilder.defaultTabIndex = defaultTabIndex
        requestBuilder.tagIdCommunity = tagIdCommunity
        requestBuilder.tagIdSubContent = tagIdSubContent
        // The raw deep-link input becomes addItemUrl; this is the one field that differs from the
        // Bundle variant, which sets it to null.
        requestBuilder.addItemUrl = deepLinkModel.input
        requestBuilder.tabCommunity = tabCommunity
    }
}
