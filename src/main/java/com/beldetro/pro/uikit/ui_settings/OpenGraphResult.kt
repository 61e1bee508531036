/*
 * Finds the first web address in a piece of text and fetches that page on a new background thread
 * with Jsoup. It reads the page's og: meta tags into an OpenGraphResult and posts that result to
 * the main thread's listener. Any exception produces a result with every field null. If the text
 * has no address, no thread starts and the listener is never called. Two extension functions write
 * title, description, image and url, plus an empty favicon, as JSON: one nested under link-preview
 * keys and one flat.
 */
package com.beldetro.pro.uikit.ui_settings

import android.os.Handler
import android.os.Looper
import android.util.Patterns
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import java.util.regex.Matcher

/**
 * Each field holds the content of one og: tag, or null when the tag is missing or the fetch
 * failed.
 */
data class OpenGraphResult(
        var title: String? = null,
        var description: String? = null,
        var url: String? = null,
        var image: String? = null,
        var siteName: String? = null,
        var type: String? = null
) {
    companion object {

        const val PROPERTY = "property"
        const val OPEN_GRAPH_KEY = "content"
        const val OG_TITLE = "og:title"
        const val OG_DESCRIPTION = "og:description"
        const val OG_URL = "og:url"
        const val OG_IMAGE = "og:image"
        const val OG_SITE_NAME = "og:site_name"
        const val OG_TYPE = "og:type"
        /**
         * Matches meta elements whose property attribute starts with "og:". Every lookup in
         * getLinkPreview searches only this set.
         */
        const val DOC_SELECT_QUERY = "meta[property^=og:]"
        const val DOC_SELECT_DESCRIPTION = "meta[name=description]"
        const val AGENT = "gratusBot"
        const val REFERRER = "http://www.google.com"
        /**
         * Milliseconds for Jsoup, so requests give up after 10 seconds.
         */
        const val TIMEOUT = 10 * 1000

        /**
         * Returns at once. The listener later runs on the main thread, and only when content
         * contains an address.
         */
        fun getLinkPreview(content: String,
                           listener: (OpenGraphResult) -> Unit) {
            val matcher: Matcher = Patterns.WEB_URL.matcher(content)
            if (matcher.find()) {
                val url: String = matcher.group(1).let { if (it.contains("://")) it else "http://$it" }
                val thread = Thread(Runnable {
                    val result: OpenGraphResult = try {
                        // ignoreContentType makes Jsoup parse non-HTML responses instead of
                        // rejecting them, and redirects are followed to the final page before
                        // parsing.
                        val doc: Document = Jsoup.connect(url).ignoreContentType(true).userAgent(AGENT)
                                .referrer(REFERRER)
                                .timeout(TIMEOUT)
                                .followRedirects(true)
                                .execute()
                                .parse()
                        val docElementsWithOGTags: Elements = doc.select(DOC_SELECT_QUERY)
                        doc.select(DOC_SELECT_DESCRIPTION)
                        // When a page repeats a tag, the first occurrence wins. A matched tag
                        // without a content attribute gives "" rather than null.
                        val description: Element? = docElementsWithOGTags.firstOrNull { it.attr(PROPERTY) == OG_TITLE }
                        val title: String? = description?.attr(OPEN_GRAPH_KEY)
                        val summary: Element? = docElementsWithOGTags.firstOrNull { it.attr(PROPERTY) == OG_DESCRIPTION }
                        val content: String? = summary?.attr(OPEN_GRAPH_KEY)
                        val url: Element? = docElementsWithOGTags.firstOrNull { it.attr(PROPERTY) == OG_URL }
                        val urlContent: String? = url?.attr(OPEN_GRAPH_KEY)
                        val image: Element? = docElementsWithOGTags.firstOrNull { it.attr(PROPERTY) == OG_IMAGE }
                        val imageUrl: String? = image?.attr(OPEN_GRAPH_KEY)
                        val site_name: Element? = docElementsWithOGTags.firstOrNull { it.attr(PROPERTY) == OG_SITE_NAME }
                        val site_name_content: String? = site_name?.attr(OPEN_GRAPH_KEY)
                        val type: Element? = docElementsWithOGTags.firstOrNull { it.attr(PROPERTY) == OG_TYPE }
                        val type_content: String? = type?.attr(OPEN_GRAPH_KEY)
                        OpenGraphResult(title, content, urlContent, imageUrl, site_name_content, type_content)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val result = OpenGraphResult()
                        result
                    }
                    // Posting to the main looper lets the listener update UI directly.
                    Handler(Looper.getMainLooper()).post {
                        listener(result)
                    }
                })
                thread.start()
            }
        }
    }
}

fun OpenGraphResult.toJSONObject(): JSONObject {


    return JSONObject().apply {
        put("@injected", JSONObject().apply {
            put("extensions", JSONObject().apply {
                put("link-preview", JSONObject().apply {
                    put("links", JSONArray().apply {
                        put(JSONObject().apply {
                            // JSONObject.put with a null value drops the key, so fields that are
                            // null are left out of the entry.
                            put("description", description)
                            put("image", image)
                            put("title", title)
                            put("url", url)
                            put("favicon", "")
                        })

                    })
                })
            })
        })
    }
}

/**
 * Writes the same keys as the inner link entry of toJSONObject, without the wrapping objects.
 */
fun OpenGraphResult.toMetadata(): JSONObject {
    return JSONObject().apply {
        put("description", description)
        put("image", image)
        put("title", title)
        put("url", url)
        put("favicon", "")
    }
}
