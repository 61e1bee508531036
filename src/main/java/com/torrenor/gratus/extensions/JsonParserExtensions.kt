package com.torrenor.gratus.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import java.io.Reader

/**
 * Same as [JsonParser.parse], but returns null instead of throwing when parsing fails.
 */
fun JsonParser.parseOrNull(json: String): JsonElement? = try {
    this.parse(json)
} catch (e: Exception) {
    null
}

/**
 * The Reader and JsonReader overloads follow the same rule: any exception during parsing yields
 * null.
 */
fun JsonParser.parseOrNull(json: Reader): JsonElement? = try {
    this.parse(json)
} catch (e: Exception) {
    null
}

fun JsonParser.parseOrNull(json: JsonReader): JsonElement? = try {
    this.parse(json)
} catch (e: Exception) {
    null
}
