/*
 * Request body holding a parent item type id, a tag list and two fetch-next numbers, each under
 * its own JSON key.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TagModel
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a caller may set only the ones it needs.
 */
@Parcelize
class GetItemTypesForSeminarListRequestModel(
    @SerializedName("item_type_id_parent")
    var itemTypeIdParent: Int? = null,
    @SerializedName("m_TAG")
    var tag: List<TagModel>? = null,
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,
    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null
) : BaseRequestModel(), Parcelable
