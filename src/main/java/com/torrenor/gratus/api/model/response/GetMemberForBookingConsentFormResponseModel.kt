/*
 * Carries the booking consent-form reply: a QR code with its check-in URL, the agreement and
 * no-booking flags, and the booking sets and term associations. Each property is nullable, so
 * absent keys stay null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists are MutableList, so callers can edit them in place after parsing; unparcelling builds
 * new list objects rather than sharing the originals.
 */
@Parcelize
class GetMemberForBookingConsentFormResponseModel(

    @SerializedName("check_in_qrcode_url")
    var checkInQrcodeUrl: String? = null,

    @SerializedName("is_all_tnc_agreed")
    var isAllTncAgreed: Boolean? = null,

    @SerializedName("is_no_booking_on_selected_date")
    var isNoBookingOnSelectedDate: Boolean? = null,

    @SerializedName("qr_code")
    var qrCode: String? = null,

    @SerializedName("t_BOOKING_SET")
    var bookingSet: MutableList<BookingSetResponseModel>? = null,

    @SerializedName("t_BOOKING_TERM_AND_CONDITION_ASSOC")
    var bookingTermAndConditionAssoc: MutableList<BookingTermAndConditionAssocResponseModel>? = null,

    @SerializedName("title")
    var title: String? = null

) : BaseResponseModel(), Parcelable
