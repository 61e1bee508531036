/*
 * Maps a JSON object that holds only a content_id, which stays null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentIdsDetailModel (

	@SerializedName("content_id") var contentId : Int? = null

): BaseResponseModel(), Parcelable
