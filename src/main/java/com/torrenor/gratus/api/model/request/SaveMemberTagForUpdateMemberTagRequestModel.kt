/*
 * Wraps a list of tag id entries, sent under the key tag_ids, as a Parcelable request body.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TagIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTagForUpdateMemberTagRequestModel(@SerializedName("tag_ids")
                                                  var tagIds: List<TagIdsModel>? = null) : BaseRequestModel(), Parcelable
