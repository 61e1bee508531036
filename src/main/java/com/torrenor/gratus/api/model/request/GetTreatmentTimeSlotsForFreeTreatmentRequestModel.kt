/*
 * Gson writes each constructor property under the JSON key in its SerializedName annotation, and
 * Parcelize generates parcel code from the same properties.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * All eight properties are nullable and default to null; the expected start and finish times are
 * plain strings that are not checked here.
 */
@Parcelize
class GetTreatmentTimeSlotsForFreeTreatmentRequestModel(
    @SerializedName("biz_unit_id_mdb") var bizUnitIdMdb: Int? = null,
    @SerializedName("expected_dt_tr_finish") var expectedDtTrFinish: String? = null,
    @SerializedName("expected_dt_tr_start") var expectedDtTrStart: String? = null,
    @SerializedName("item_type_id") var itemTypeId: Int? = null,
    @SerializedName("item_types_tr") var itemTypesTr: List<ItemTypesTrModel>? = null,
    @SerializedName("loc_id_mdb") var locIdMdb: Int? = null,
    @SerializedName("location_id") var locationId: Int? = null,
    @SerializedName("query_string") var queryString: String? = null
) : BaseRequestModel()
