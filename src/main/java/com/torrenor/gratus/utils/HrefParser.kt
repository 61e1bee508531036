/*
 * Packs a deep link or image URL together with a tracking object's JSON into one prefixed href
 * string. It later splits such strings back into the target and the tracking JsonObject. The
 * builders and both parsers must agree on the _DEEP_LINK and _IMAGE prefixes and the
 * _DELIMITER_OBJECT_STRING separator. Quotes in the JSON are written as %22 and turned back before
 * parsing.
 */
package com.torrenor.gratus.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonElement
import com.torrenor.gratus.tracking.TrackingObject
import java.net.URLEncoder

class HrefParser {

    companion object {
        fun getDeepLinkHref(deepLink: String, gson: Gson, trackingObject: TrackingObject? = null): String {
            // Without a tracking object, an empty string is serialized as the JSON text "".
            // parseTrackingObject reads this as a non-object and returns null.
            val objectString = gson.toJson((trackingObject?.asJsonObject() ?: "") ?: "")
            return "_DEEP_LINK${deepLink}_DELIMITER_OBJECT_STRING${objectString.replace("\"", "%22")}"
        }

        fun getImageHref(imageUrl: String, gson: Gson, trackingObject: TrackingObject? = null): String {
            val objectString = gson.toJson((trackingObject?.asJsonObject() ?: "") ?: "")
            return "_IMAGE${imageUrl}_DELIMITER_OBJECT_STRING${objectString.replace("\"", "%22")}"
        }

        fun getPdfHref(url: String): String {
            // The url is encoded so its own query parameters stay part of it.
            return "http://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}"
        }

        fun isDeepLink(href: String): Boolean {
            return href.startsWith("_DEEP_LINK")
        }

        fun isImage(href: String): Boolean {
            return href.startsWith("_IMAGE")
        }

        fun parse(href: String): String {
            // Everything from the first delimiter on is dropped, leaving the bare link or URL; any
            // other href passes through unchanged.
            val hrefOfFormat = when {
                href.startsWith("_DEEP_LINK") -> {
                    href
                        .split("_DELIMITER_OBJECT_STRING")
                        .first()
                        .removePrefix("_DEEP_LINK")
                }
                href.startsWith("_IMAGE") -> {
                    href
                        .split("_DELIMITER_OBJECT_STRING")
                        .first()
                        .removePrefix("_IMAGE")
                }
                else -> href
            }
            return hrefOfFormat
        }

        fun parseTrackingObject(href: String, gson: Gson): JsonObject? {
            return href.run {
                if(this.contains("_DELIMITER_OBJECT_STRING")) {
                    this.split("_DELIMITER_OBJECT_STRING").let {
                        // it[1] is the text between the first delimiter and any second one.
                        gson.fromJson(it[1].replace("%22", "\""), JsonElement::class.java)
                            ?.takeIf { element -> element.isJsonObject }?.asJsonObject
                    }
                }
                else { null }
            }
        }
    }
}
