/*
 * Copies the fields of a Gson map, JSON object or an array's first element into a Bundle as
 * strings, and reads ints with Int.MIN_VALUE meaning absent.
 */
package com.torrenor.gratus.utils

import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap

fun Bundle.addToBundle(any: Any) {
    if (any is LinkedTreeMap<*, *>) {
        any.keys.forEach {
            this.putString(it.toString(), any[it].toString())
        }
    } else if (any is JsonObject) {
        any.keySet().forEach {
            // Primitives use their raw string, so JSON strings lose their quotes, while nested
            // values keep their JSON text.
            this.putString(it.toString(), any.get(it).let { v -> if (v.isJsonPrimitive) v.asString else v.toString() })
        }
    } else if (any is JsonArray) {
        // Only the first element is copied; an empty array adds nothing.
        any.firstOrNull()?.let {
            this.addToBundle(it)
        }
    }
}

fun Bundle.getIntOrNull(key: String): Int? {
    val defaultValue = Int.MIN_VALUE
    val value = this.getInt(key, defaultValue)
    return if (value != defaultValue) value else null
}
