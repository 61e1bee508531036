/*
 * Gson helpers that add tracking values wrapped in # markers and strip action fields from a copy.
 */
package com.torrenor.gratus.extensions

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun JsonObject.addTrackingKeyValue(key: String, value: String): JsonObject =
        addTrackingKeyValues(key, listOf(value))

/**
 * Example: values ["a","b"] store ["#a#","#b#"] under key, replacing any existing member; returns
 * the receiver for chaining.
 */
fun JsonObject.addTrackingKeyValues(key: String, values: List<String>): JsonObject {
    add(key, JsonArray().apply {
        values.forEach { add("#$it#") }
    })

    return this
}

fun JsonObject.withoutActionProperty(): JsonObject {
    // The receiver stays untouched because the fields are removed from the copy's nested
    // for_root_level object.
    val copy = deepCopy()
    copy.getAsJsonObject("for_root_level").apply {
        remove("action")
        remove("action_type")
        remove("session_id")
    }
    return copy
}

/**
 * The member as an object, or null when it is missing or not an object.
 */
fun JsonObject.getAsJsonObjectOrNull(memberName: String): JsonObject? =
        get(memberName)?.takeIf { it.isJsonObject }?.asJsonObject
