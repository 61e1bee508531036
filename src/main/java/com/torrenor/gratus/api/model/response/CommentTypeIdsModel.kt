/*
 * Wraps one nullable comment type id that Gson fills from comment_type_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CommentTypeIdsModel(
    @SerializedName("comment_type_id") var commentTypeId: Int? = null
): BaseResponseModel()
