/*
 * Holds one treatment history record parsed by Gson, with the centre's name, location and phone
 * alongside; every field is nullable and defaults to null, so absent keys stay null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both dates stay plain strings and are never parsed here, so their format is whatever the JSON
 * carries; trCatDescChi and trCatDescEng are kept as two separate fields.
 */
@Parcelize
class TreatmentHistoryResponseModel(

    @SerializedName("item_type_id_wem_tr")
    var itemTypeIdWemTr : Int? = null,

    @SerializedName("start_dt")
    var startDt : String? = null,

    @SerializedName("tr_cat_desc_chi")
    var trCatDescChi : String? = null,

    @SerializedName("tr_cat_desc_eng")
    var trCatDescEng : String? = null,

    @SerializedName("tr_date")
    var trDate : String? = null,

    @SerializedName("tr_log_type_id")
    var trLogTypeId : Int? = null,

    @SerializedName("tr_name")
    var trName : String? = null,

    @SerializedName("tr_remark")
    var trRemark : String? = null,

    @SerializedName("tr_status_name")
    var trStatusName : String? = null,

    @SerializedName("centre_name")
    var centreName : String? = null,

    @SerializedName("location_desc")
    var locationDesc : String? = null,

    @SerializedName("tel")
    var tel : String? = null


): BaseResponseModel(), Parcelable
