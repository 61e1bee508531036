/*
 * Holds tracking parameters as a Gson JsonObject whose values are arrays of strings each wrapped
 * in '#'. It is built from a key/value pair or from parsed JSON, and add extends it. It is read
 * through deep copies or forEach, and it crosses a Parcel as JSON text that createFromParcel
 * parses back.
 */
package com.torrenor.gratus.tracking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class TrackingObject : Parcelable {
    /**
     * Stores the key under "ids_key" and the '#'-wrapped value under both "ids_value" and the key itself.
     */
    constructor(key: String, value: String) {
        json = JsonObject().apply {
            addProperty("ids_key", key)
            add("ids_value", JsonArray().apply { add("#${value}#") })
            add(key, JsonArray().apply { add("#${value}#") })
        }
    }

    /**
     * Null or non-object input, such as a JSON array or primitive, gives an empty object rather
     * than an error.
     */
    constructor(jsonElement: JsonElement?) {
        json = if (jsonElement != null && jsonElement.isJsonObject && jsonElement.asJsonObject != null) {
            jsonElement.asJsonObject
        } else {
            JsonObject()
        }
    }

    private val json: JsonObject

    fun add(key: String, value: Any) {
        add(key, listOf(value))
    }

    /**
     * Replaces any entry already under key; add("id", listOf(3, 7)) stores "id": ["#3#","#7#"],
     * and an empty list stores an empty array.
     */
    fun add(key: String, values: List<Any>) {
        json.add(key, JsonArray().also { jsonArray ->
            values.forEach {
                jsonArray.add("#${it}#")
            }
        })
    }

    /**
     * Callers get a copy, so their edits never reach this object; if copying throws, they get an
     * empty object.
     */
    fun asJsonObject(): JsonObject {
        return try {
            json.deepCopy()
        } catch (e: Exception) {
            JsonObject()
        }
    }

    /**
     * Each value is passed as its JSON text, so an entry ["#3#"] arrives with brackets and quotes
     * included.
     */
    fun forEach(action: (String, String) -> Unit) {
        val keys = asJsonObject().keySet()
        keys.forEach {
            action.invoke(it.toString(), json[it].toString())
        }
    }

    // Parcelled as its JSON text, so the screens' @Parcelize arguments can carry it.
    override fun describeContents(): Int = 0

    /**
     * createFromParcel must read back exactly this single string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(json.toString())

    companion object CREATOR : Parcelable.Creator<TrackingObject> {
        // Parsing goes through the JsonElement constructor, so text that is not a JSON object
        // restores as an empty object.
        override fun createFromParcel(source: Parcel): TrackingObject = TrackingObject(JsonParser.parseString(source.readString()))

        override fun newArray(size: Int): Array<TrackingObject?> = arrayOfNulls(size)
    }
}
