/*
 * Converts any object to a Gson JsonObject or JsonArray tree. It falls back to an empty one when
 * serialization throws or the tree has the other shape; a null input becomes JsonNull and fails
 * the cast.
 */
package com.torrenor.gratus.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Gson.dataToJsonObjectWithSectionId(any: Any?, sectionId: Int): JsonObject {
    return try {
        val obj = (this.toJsonTree(any)) as JsonObject
        // The section id is added in both branches, so every result carries it.
        obj.addProperty("app_page_section_id", sectionId)
        obj
    } catch (e: Exception) {
        val obj = JsonObject()
        obj.addProperty("app_page_section_id", sectionId)
        obj
    }
}

fun Gson.dataToJsonObject(any: Any?): JsonObject {
    return try {
        val obj = (this.toJsonTree(any)) as JsonObject
        obj
    } catch (e: Exception) {
        val obj = JsonObject()
        obj
    }
}

fun Gson.dataToJsonArray(any: Any?): JsonArray {
    return try {
        val obj = (this.toJsonTree(any)) as JsonArray
        obj
    } catch (e: Exception) {
        val obj = JsonArray()
        obj
    }
}
