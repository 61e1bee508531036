/*
 * Builds Gson tracking objects from named string lists and merges several into one; merging
 * concatenates arrays per key, lets later nested objects replace earlier ones and keeps the first
 * value of any other kind.
 */
package com.torrenor.gratus.extensions

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun buildTrackingObject(
    gson: Gson,
    primaryPair: Pair<String, ArrayList<String>>?,
    secondaryPairs: ArrayList<Pair<String, ArrayList<String>>>? = null
): JsonObject {
    val json = JsonObject()
    try {
        // The primary name is stored under ids_key and its array under both ids_value and its own
        // name, as one shared array instance.
        primaryPair?.let {
            val jsonArray = gson.fromJson(gson.toJson(it.second), JsonArray::class.java)
            json.addProperty("ids_key", it.first)
            json.add("ids_value", jsonArray)
            json.add(it.first, jsonArray)
        }
        secondaryPairs?.forEach {
            json.add(
                it.first,
                gson.fromJson(gson.toJson(it.second), JsonArray::class.java)
            )
        }
    } catch (e: Throwable) {
        // failures are ignored; whatever was added so far is returned
    }
    return json
}

fun List<JsonObject?>?.toMergedTrackingObject(): JsonObject {
    val mergedObj = JsonObject()
    this?.forEach { trackingPropObj ->
        trackingPropObj?.keySet()?.forEach { key ->
            when (val value = trackingPropObj.get(key)) {
                is JsonArray -> {
                    if (mergedObj.getAsJsonArray(key) != null) {
                        mergedObj.getAsJsonArray(key).addAll(value)
                    } else {
                        // Copies into a fresh array so later appends never change the input
                        // objects; e.g. {a:[1]} then {a:[2,3]} gives a:[1,2,3].
                        mergedObj.add(key, JsonArray().apply { addAll(value) })
                    }
                }
                is JsonObject -> {
                    mergedObj.add(key, value)
                }
                else -> {
                    if (mergedObj.get(key) == null) {
                        mergedObj.add(key, value)
                    }
                }
            }
        }
    }
    return mergedObj
}
