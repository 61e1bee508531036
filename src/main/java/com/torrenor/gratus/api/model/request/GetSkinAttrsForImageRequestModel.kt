/*
 * Pairs one attribute type id with a list of report ids, both nullable and keyed for JSON by
 * SerializedName.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A null list and an empty list are distinct values here.
 */
@Parcelize
class GetSkinAttrsForImageRequestModel(
    @SerializedName("skin_attr_type_id")
    var skinAttrTypeId: Int? = null,
    @SerializedName("visia_report_ids")
    var visiaReportIds: List<Int>? = null
) : BaseRequestModel()
