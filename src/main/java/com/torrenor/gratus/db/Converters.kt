/*
 * Lets Room store a GetContentsForHomeResponse as one JSON text column: each call creates a Gson
 * and converts with the explicit class, so reading back a stored string rebuilds the object.
 */
package com.torrenor.gratus.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.torrenor.gratus.model.GetContentsForHomeResponse

class Converters {
    @TypeConverter
    fun fromGetContentsForHomeResponse(value: GetContentsForHomeResponse): String {
        return Gson().toJson(value, GetContentsForHomeResponse::class.java)
    }

    @TypeConverter
    fun toGetContentsForHomeResponse(value: String): GetContentsForHomeResponse {
        return Gson().fromJson(value, GetContentsForHomeResponse::class.java)
    }

}
