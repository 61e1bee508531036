/*
 * Maps one upcoming-booking JSON object onto nullable properties, with the brand logo, icon,
 * centre image and view-all data nested as their own response models that Gson fills in the same
 * pass.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor
 * that Gson can call, and keys missing from the JSON stay null. The generated Parcel code covers
 * only these constructor properties, not any state kept in BaseResponseModel.
 */
@Parcelize
class UpcomingBookingsResponseModel(

    @SerializedName("booking_date")
    var bookingDate: String? = null,

    @SerializedName("booking_date_desc")
    var bookingDateDesc: String? = null,

    @SerializedName("booking_time")
    var bookingTime: String? = null,

    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("brand_logo_image")
    var brandLogoImage: BrandLogoImageResponseModel? = null,

    @SerializedName("brand_name")
    var brandName: String? = null,

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_id_offer")
    var contentIdOffer: Int? = null,

    @SerializedName("content_name")
    var contentName: String? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("display_seq")
    var displaySeq: Int? = null,

    @SerializedName("icon_image")
    var iconImage: IconImageResponseModel? = null,

    @SerializedName("location_name")
    var locationName: String? = null,

    @SerializedName("reminder")
    var reminder: String? = null,

    @SerializedName("treatment_center_image")
    var treatmentCenterImage: TreatmentCenterImageResponseModel? = null,

    @SerializedName("treatment_name")
    var treatmentName: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("view_all")
    var viewAll: ViewAllResponseModel? = null

) : BaseResponseModel()
