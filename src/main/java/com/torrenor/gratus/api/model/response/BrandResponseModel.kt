/*
 * Gson-mapped model of one brand record, with its ids, names, type and tag, plus nested multimedia
 * and recommendation lists that Gson fills from the m_MULTIMEDIA and t_RECOMMEND arrays. Every
 * field is a nullable var that defaults to null, so any key missing from the JSON leaves its field
 * null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BrandResponseModel(
    @SerializedName("brand_code") var brandCode: String? = null,
    @SerializedName("brand_id") var brandId: Int? = null,
    @SerializedName("brand_id_mdb") var brandIdMdb: Int? = null,
    @SerializedName("brand_name") var brandName: String? = null,
    @SerializedName("brand_name_with_bar") var brandNameWithBar: String? = null,
    @SerializedName("brand_type_id") var brandTypeId: Int? = null,
    @SerializedName("m_MULTIMEDIA") var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("remark_brand") var remarkBrand: String? = null,
    @SerializedName("t_RECOMMEND") var recommend: List<RecommendResponseModel>? = null,
    @SerializedName("tag_id") var tagId: Int? = null,
    @SerializedName("tag_name") var tagName: String? = null
): BaseResponseModel()
