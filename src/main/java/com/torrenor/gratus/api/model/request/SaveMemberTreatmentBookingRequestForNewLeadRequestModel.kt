/*
 * Holds the fields of a treatment booking for a new lead, ready to be sent as JSON and passed
 * between Android components. Gson maps each property to the snake_case key in its annotation, and
 * every field is nullable with a null default, so callers fill in only what they have.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the properties of this primary constructor into the parcel, not anything
 * inherited from BaseRequestModel; as a plain class, equality is by reference.
 */
@Parcelize
class SaveMemberTreatmentBookingRequestForNewLeadRequestModel(
        @SerializedName("age")
        var age: Int? = null,
        @SerializedName("booking_date")
        var bookingDate: String? = null,
        @SerializedName("booking_timeslot_id")
        var bookingTimeslotId: Int? = null,
        @SerializedName("campaign_code_new_lead")
        var campaignCodeNewLead: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("member_email")
        var memberEmail: String? = null,
        @SerializedName("member_name")
        var memberName: String? = null,
        @SerializedName("member_tel_no")
        var memberTelNo: String? = null,
        @SerializedName("opt_out_company")
        var optOutCompany: Boolean? = null,
        @SerializedName("shop_id_wem")
        var shopIdWem: Int? = null,
        @SerializedName("show_up_gift_new_lead")
        var showUpGiftNewLead: String? = null
) : BaseRequestModel(), Parcelable
