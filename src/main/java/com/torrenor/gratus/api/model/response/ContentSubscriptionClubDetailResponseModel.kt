/*
 * Holds one subscription club content item as Gson decodes it: name, description, ids and media
 * list.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Description is read only from the key conten_desc exactly as written; any other key leaves it
 * null.
 */
@Parcelize
class ContentSubscriptionClubDetailResponseModel(
        @SerializedName("conten_desc") var contenDesc: String? = null,
        @SerializedName("content_id") var contentId: Int? = null,
        @SerializedName("content_name") var contentName: String? = null,
        @SerializedName("item_type_subscription") var itemTypeSubscription: Int? = null,
        @SerializedName("m_MULTIMEDIA") var multimedia: MutableList<MultimediaResponseModel>? = null
) : BaseResponseModel(), Parcelable
