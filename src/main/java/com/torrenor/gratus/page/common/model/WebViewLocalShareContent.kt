/*
 * Holds what a web page shares, with page, section, module and tracking fields.
 */
package com.torrenor.gratus.page.common.model

// Webview shareUrl data class
data class WebViewLocalShareContent(
    val title: String,
    val desc: String,
    val url: String,
    val thumbnail: String,
    val appPageId: String,
    val appPageSectionId: String,
    val module: String,
    val strTrackingJson: String
) {

    /**
     * Only title, desc, url and thumbnail are checked, so content with only tracking data counts
     * as empty.
     */
    fun isEmpty(): Boolean {
        return title.isEmpty() && desc.isEmpty() && url.isEmpty() && thumbnail.isEmpty()
    }
}
