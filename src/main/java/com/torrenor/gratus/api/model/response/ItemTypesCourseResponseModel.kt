/*
 * Wraps one optional course id, read by Gson from the item_type_id_course key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesCourseResponseModel(
        @SerializedName("item_type_id_course")
        var itemTypeIdCourse: Int? = null
) : BaseResponseModel()
