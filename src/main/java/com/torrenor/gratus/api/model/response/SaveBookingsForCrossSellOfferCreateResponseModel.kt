/*
 * Gson fills each property from the JSON key named in its @SerializedName, including the nested
 * bookings, item_types_tr and multimedia_treatment_course lists, and @Parcelize generates the
 * Parcelable code so the parsed result can be passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so a key missing from the response leaves its
 * field null and callers must check before use; it also extends BaseResponseModel.
 */
@Parcelize
class SaveBookingsForCrossSellOfferCreateResponseModel(

    @SerializedName("biz_unit_id_mdb")
    var bizUnitIdMdb: Int? = null,

    @SerializedName("booking_request_set_id")
    var bookingRequestSetId: Int? = null,

    @SerializedName("booking_request_set_status_id")
    var bookingRequestSetStatusId: Int? = null,

    @SerializedName("bookings")
    var bookings: MutableList<BookingsResponseModel>? = null,

    @SerializedName("brand_id_mdb")
    var brandIdMdb: Int? = null,

    @SerializedName("brand_name_mdb")
    var brandNameMdb: String? = null,

    @SerializedName("campaign_code")
    var campaignCode: String? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("item_type_name")
    var itemTypeName: String? = null,

    @SerializedName("item_types_tr")
    var itemTypesTr: MutableList<ItemTypesTrResponseModel>? = null,

    @SerializedName("multimedia_treatment_course")
    var multimediaTreatmentCourse: MutableList<MultimediaResponseModel>? = null,

    @SerializedName("shop_id_wem")
    var shopIdWem: Int? = null,

    @SerializedName("shop_name_display")
    var shopNameDisplay: String? = null,

    @SerializedName("tr_start_dt")
    var trStartDt: String? = null

): BaseResponseModel(), Parcelable
