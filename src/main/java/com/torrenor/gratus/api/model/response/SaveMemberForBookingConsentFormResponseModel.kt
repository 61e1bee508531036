/*
 * Gson reads a booking consent reply into this Parcelable object: a check-in QR code URL and a QR
 * code string, two true/false flags, and lists of booking sets and term-and-condition links.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The flags are Boolean?, so a missing key gives null rather than false and callers must handle
 * all three values.
 */
@Parcelize
class SaveMemberForBookingConsentFormResponseModel(

    @SerializedName("check_in_qrcode_url")
    var checkInQrcodeUrl: String? = null,

    @SerializedName("is_all_tnc_agreed")
    var isAllTncAgreed: Boolean? = null,

    @SerializedName("is_no_booking_on_selected_date")
    var isNoBookingOnSelectedDate: Boolean? = null,

    @SerializedName("qr_code")
    var qrCode: String? = null,

    @SerializedName("t_BOOKING_SET")
    var bookingSet: List<BookingSetResponseModel>? = null,

    @SerializedName("t_BOOKING_TERM_AND_CONDITION_ASSOC")
    var bookingTermAndConditionAssoc: List<BookingTermAndConditionAssocResponseModel>? = null

) : BaseResponseModel(), Parcelable
