/*
 * Holds a member's treatment booking details as one immutable value, with contact data, age,
 * gender, date, timeslot, shop, item type, campaign code and opt-out flag. Gson reads and writes
 * each property under the snake_case key in its SerializedName annotation.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties. Every
 * property is nullable, and by default Gson omits null properties from the JSON it writes.
 */
@Parcelize
data class SaveMemberTreatmentBookingRequestForSkinCvAndInBodyRequest(
        @SerializedName("age")
        val age:String?,
        @SerializedName("booking_date")
        val bookingDate: String?,
        @SerializedName("booking_timeslot_id")
        val bookingTimeslotId: Int?,
        @SerializedName("campaign_code_new_lead")
        val campaignCodeNewLead: String?,
        @SerializedName("gender")
        val gender:String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("member_email")
        val memberEmail: String?,
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("member_tel_no")
        val memberTelNo: String?,
        @SerializedName("shop_id_wem")
        val shopIdWem: String?,
        @SerializedName("opt_out_company")
        val optOutCompany: Boolean?
        ) : BaseRequestModel() {

}
