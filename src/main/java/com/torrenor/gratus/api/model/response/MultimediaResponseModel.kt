/*
 * Describes a multimedia or content item as Gson reads it from JSON, and keeps every key optional
 * so that partial payloads still parse. An item can hold child items in the self-typed
 * m_MULTIMEDIA list, which forms a tree of any depth. Tags can come as a single tag_id and
 * tag_name pair or as an m_TAG list.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, and it writes the nested lists element by
 * element, so each level of the m_MULTIMEDIA tree adds to the Parcel. All properties are var, so
 * callers can change them after parsing.
 */
@Parcelize
class MultimediaResponseModel(

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_type_desc")
    var contentTypeDesc: String? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("display_seq")
    var displaySeq: Int? = null,

    @SerializedName("file_path")
    var filePath: String? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("item_type_id_ref")
    var itemTypeIdRef: Int? = null,

    @SerializedName("item_type_multimedia_assoc_type_id")
    var itemTypeMultimediaAssocTypeId: Int? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @SerializedName("m_TAG")
    var tag: List<TagResponseModel>? = null,

    @SerializedName("multimedia_desc")
    var multimediaDesc: String? = null,

    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("multimedia_name")
    var multimediaName: String? = null,

    @SerializedName("multimedia_type_id")
    var multimediaTypeId: Int? = null,

    @SerializedName("tag_id")
    var tagId: Int? = null,

    @SerializedName("tag_name")
    var tagName: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("value")
    var value: String? = null

) : BaseResponseModel()
