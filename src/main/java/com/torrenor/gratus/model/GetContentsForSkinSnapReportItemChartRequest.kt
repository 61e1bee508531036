/*
 * Holds two nullable ids for a skin snap report item chart request, each sent under its snake_case
 * JSON key.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@Parcelize
data class GetContentsForSkinSnapReportItemChartRequest(

    @SerializedName("item_type_id_packing")
    val itemTypeIdPacking: Int?

    ,@SerializedName("app_page_section_id")
    val appPageSectionId: Int?

) : BaseRequestModel(), Parcelable
