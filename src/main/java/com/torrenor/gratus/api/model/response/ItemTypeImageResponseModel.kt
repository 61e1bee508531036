/*
 * Describes one media entry for an item type from JSON: a multimedia id and type id, a file path,
 * a url and a value string.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes these five constructor properties when the object is passed through an Intent
 * or a Bundle.
 */
@Parcelize
class ItemTypeImageResponseModel(
        @SerializedName("file_path")
        var filePath: String? = null,
        @SerializedName("multimedia_id")
        var multimediaId: Int? = null,
        @SerializedName("multimedia_type_id")
        var multimediaTypeId: Int? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("value")
        var value: String? = null
): BaseResponseModel()
