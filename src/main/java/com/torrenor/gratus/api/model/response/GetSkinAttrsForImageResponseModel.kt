/*
 * Receives a list of SkinAttrImageListResponseModel entries from the "skin_attr_image_list" key,
 * and a missing key leaves it null rather than empty.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinAttrsForImageResponseModel(

    @SerializedName( "skin_attr_image_list" )
    var skinAttrImageList: List<SkinAttrImageListResponseModel>? = null

) : BaseResponseModel(), Parcelable
