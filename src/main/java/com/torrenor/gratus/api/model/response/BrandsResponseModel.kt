/*
 * Gson-mapped entry that pairs a brand (its id, its name and a nested logo image object) with a
 * content item's ids, name, type, display_seq and url, plus a recommendation_guid. All fields are
 * nullable vars that default to null, so callers must null-check each field before use.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BrandsResponseModel(
    @SerializedName("brand_id") var brandId: Int? = null,
    @SerializedName("brand_logo_image") var brandLogoImage: BrandLogoImageResponseModel? = null,
    @SerializedName("brand_name") var brandName: String? = null,
    @SerializedName("content_id") var contentId: Int? = null,
    @SerializedName("content_id_offer") var contentIdOffer: Int? = null,
    @SerializedName("content_name") var contentName: String? = null,
    @SerializedName("content_type_id") var contentTypeId: Int? = null,
    @SerializedName("display_seq") var displaySeq: Int? = null,
    @SerializedName("recommendation_guid") var recommendationGuid: String? = null,
    @SerializedName("url") var url: String? = null
) : BaseResponseModel()
